/*
 * Wraps the claim list read from the JSON data key.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName
import gg.elvenix.data.model.BaseResponse

/**
 * claims is null when data is absent.
 */
data class GetClaimsResponse(
    @SerializedName("data") val claims: ArrayList<Claim>?
) : BaseResponse() {
}
