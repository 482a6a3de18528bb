/*
 * Holds a placement's header image address and its offer groups, both read by Gson from matching
 * JSON keys.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

data class Placement(
    @SerializedName("headerImageUrl")
    val headerImageUrl: String? = "",
    @SerializedName("offerGroups")
    var offerGroups: ArrayList<OfferGroup>? = ArrayList(),
)
