/*
 * Pairs a login token with the returned user profile.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("token") val token: String?,
    @SerializedName("user") val user: ProfileData?
) {
}
