/*
 * Wraps the placement read from the JSON "data" key inside a BaseResponse subclass.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

import gg.elvenix.data.model.BaseResponse

data class PlacementResponse(
    @SerializedName("data")
    val placement: Placement?,
) : BaseResponse()
