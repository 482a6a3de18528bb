/*
 * Extends BaseResponse, reading a single Claim from the JSON object under "data".
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName
import gg.elvenix.data.model.BaseResponse

data class ClaimResponse (
    @SerializedName("data") val claim: Claim?
) : BaseResponse()
