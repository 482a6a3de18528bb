/*
 * Wraps the profile found under the JSON key "data", extending BaseResponse.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName
import gg.elvenix.data.model.BaseResponse

data class ProfileResponse(
    @SerializedName("data") val profileData: ProfileData?,
) : BaseResponse()
