/*
 * Gson-mapped claim with an id, display text, icon URL, coin reward and a free-form type string;
 * every field is nullable, so absent JSON keys deserialize to null.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

data class Claim (
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("coinRewardAmount") val coinRewardAmount: Long?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: String?
)
