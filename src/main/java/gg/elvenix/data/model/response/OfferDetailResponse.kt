/*
 * Carries a GameDetail parsed by Gson from the response's "data" key.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

import gg.elvenix.data.model.BaseResponse

data class OfferDetailResponse(
    @SerializedName("data")
    val gameDetailData: GameDetail?
) : BaseResponse()
