package gg.elvenix.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One checkpoint of an offer detail, filled by Gson from the SerializedName keys. Parcelize lets a
 * checkpoint list travel in a Bundle to the see-all screen.
 */
@Parcelize
data class CheckPoint(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("isCountBased")
    val isCountBased: Boolean?,
    @SerializedName("targetValue")
    val targetValue: Double?,
    @SerializedName("targetCount")
    val targetCount: Double?,
    @SerializedName("currentCount")
    val currentCount: Double?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isBlocked")
    val isBlocked: Boolean?,
    @SerializedName("blockageType")
    val blockageType: String?,
    @SerializedName("blockedReasonText")
    val blockedReasonText: String?,
    @SerializedName("coinRewardAmount")
    val coinRewardAmount: Long?,
    @SerializedName("coinUpToAmount")
    val coinUpToAmount: Long?,
    @SerializedName("viewProgress")
    val viewProgress: Int,
    @SerializedName("checkpointType")
    val checkpointType: CheckpointViewType
) : Parcelable
