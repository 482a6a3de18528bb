/*
 * Models one offer card as Gson fills it from JSON keys named by each SerializedName, with every
 * field nullable so absent keys stay null. Two methods turn its numbers into whole percentages:
 * one from the closest checkpoint's current and target values, the other from the user's total
 * earned coins, read from Profile.profileData, against premiumUnlockCoinAmount. Both substitute
 * defaults for nulls and return 0 when their try block throws.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

import gg.elvenix.data.model.Profile

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Only clickUrl is a var, so it can be reassigned after parsing.
 */
data class Offer(
    @SerializedName("bundleID")
    val bundleID: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subtitle: String?,
    @SerializedName("clickUrl")
    var clickUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("horizontalCardImageUrl")
    val horizontalCardImageUrl: String?,
    @SerializedName("verticalCardImageUrl")
    val verticalCardImageUrl: String?,
    @SerializedName("actionButtonTitle")
    val actionButtonTitle: String?,
    @SerializedName("targetValueOfClosestToFinishCheckpoint")
    val targetValueOfClosestToFinishCheckpoint: Double?,
    @SerializedName("currentValueOfClosestToFinishCheckpoint")
    val currentValueOfClosestToFinishCheckpoint: Double?,
    @SerializedName("cardBackgroundColor")
    val cardBackgroundColor: String?,
    @SerializedName("actionButtonBackgroundColor")
    val actionButtonBackgroundColor: String?,
    @SerializedName("actionButtonTextColor")
    val actionButtonTextColor: String?,
    @SerializedName("cardIconImageUrl")
    val cardIconImageUrl: String?,
    @SerializedName("titleTextColor")
    val titleTextColor: String?,
    @SerializedName("cardLabel")
    val cardLabel: String?,
    @SerializedName("cardLabelTextColor")
    val cardLabelTextColor: String?,
    @SerializedName("cardLabelBackgroundColor")
    val cardLabelBackgroundColor: String?,
    @SerializedName("cardLabelIconUrl")
    val cardLabelIconUrl: String?,
    @SerializedName("isPremiumOffer")
    val isPremiumOffer: Boolean?,
    @SerializedName("premiumUnlockCoinAmount")
    val premiumUnlockCoinAmount: Long?,
    @SerializedName("isPremiumUnlocked")
    val isPremiumUnlocked: Boolean?,


) {

    // Percentage of the closest checkpoint reached; 0 if it cannot be computed
    fun getViewProgress(): Int {
        // Nulls fall back to a current of 0.0 and a target of 1.0, so current 3.0 over target 4.0
        // gives 75, and a null target yields current times 100; toInt drops any fraction.
        return try {
            ((currentValueOfClosestToFinishCheckpoint ?: 0.0) / (targetValueOfClosestToFinishCheckpoint ?: 1.0) * 100).toInt()
        } catch (e: Exception) {
            0
        }
    }

    // Percentage of the unlock amount covered by the user's total earned coins
    fun getPremiumCoinViewProgress(): Int {
        return try {
            // The coin total is widened to Double to avoid integer division; ceil rounds up, so
            // 333 of 1000 coins shows 34, and totals above the amount exceed 100.
            ceil(
                (Profile.profileData?.totalEarnedCoins ?: 0L).toDouble() / (
                    premiumUnlockCoinAmount ?: 1L
                ) * 100
            ).roundToInt()
        } catch (e: Exception) {
            // When both coin values are zero the quotient is NaN, roundToInt throws, and this
            // returns 0.
            0
        }
    }



}
