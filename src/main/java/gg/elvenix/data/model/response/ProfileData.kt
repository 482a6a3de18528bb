/*
 * Holds a user profile parsed by Gson from JSON. Every field is nullable, so absent keys stay
 * null. A few derived values turn those nulls into display strings and counts for the UI.
 */
package gg.elvenix.data.model.response

import android.content.Context
import com.google.gson.annotations.SerializedName
import gg.elvenix.R

/**
 * Gson binds JSON keys through the annotations, so property names can differ from keys, as "sex"
 * fills gender; the var fields can be changed after parsing.
 */
data class ProfileData(
    @SerializedName("id") val id: Int?,
    @SerializedName("invitedUserKeyId") val invitedUserKeyId: String?,
    @SerializedName("userKeyId") val userKeyId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("age") val age: Int?,
    @SerializedName("sex") val gender: Int?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("isEmailVerified") val isEmailVerified: Boolean?,
    @SerializedName("isGuest") val isGuest: Boolean?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("isAutoOptimizationRewardAvailable") val isAutoOptimizationRewardAvailable: Boolean?,
    @SerializedName("isCompleteProfileRewardAvailable") val isCompleteProfileRewardAvailable: Boolean?,
    @SerializedName("dailyRewardAvailable") val dailyRewardAvailable: Boolean?,
    @SerializedName("coins") val coins: Int?,
    @SerializedName("consecutiveDailyRewardDays") var consecutiveDailyRewardDays: Int?,
    @SerializedName("hasPassword") val hasPassword: Boolean?,
    @SerializedName("isDailyRewardClaimed") val isDailyRewardClaimed: Boolean?,
    @SerializedName("passwordAvailable") var passwordAvailable: Boolean?,
    @SerializedName("numSpins") var numSpins: Int?,
    @SerializedName("numRewardedSpins") var numRewardedSpins: Int?,
    @SerializedName("countryCode") var countryCode: String?,
    @SerializedName("cid") val cid: String?,
    @SerializedName("totalEarnedCoins") val totalEarnedCoins: Long?,
    @SerializedName("isEnforcedVerificationPassed") val isEnforcedVerificationPassed: Boolean?,
) {
    // A null coin count shows as "0".
    internal val displayCurrentCoin: String
        get() = (coins ?: 0).toString()

    // Only an explicit false for isGuest shows the email; true or null shows the anonymous label
    // from resources instead.
    internal fun getDisplayEmail(context: Context): String? =
        if (isGuest == false) email else context.getString(R.string.profile_anonymous_user)

    // A null username yields just "@".
    internal val displayUserName: String
        get() = "@${username.orEmpty()}"

    // Nulls count as zero, so 3 spins and null rewarded spins give 3.
    internal val totalSpinAvailable: Int
        get() = (numSpins ?: 0).plus(numRewardedSpins ?: 0)
}
