/*
 * Holds one offer's details as read from JSON by Gson. Every field is nullable, so a missing key
 * leaves a null. It is Parcelable, so it can be passed in an Intent or a Bundle.
 */
package gg.elvenix.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameDetail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("bundleID")
    val bundleID: String?,
    @SerializedName("cardIconImageUrl")
    val cardIconImageUrl: String?,
    @SerializedName("offerDetailButtonLabel")
    val offerDetailButtonLabel: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("checkpoints")
    val checkpoints: ArrayList<CheckPoint>?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("clickUrl")
    val clickUrl: String?,
    @SerializedName("offerSource")
    val offerSource: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("clickId")
    val clickId: String?,
    @SerializedName("isPlaytimeHandledByOffer")
    val isPlaytimeHandledByOffer: Boolean?,
    @SerializedName("impressionURL")
    val impressionURL: String?
) : Parcelable
