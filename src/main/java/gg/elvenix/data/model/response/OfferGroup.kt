/*
 * Holds one titled group of offers as Gson reads it, each field filled from its serialized key and
 * possibly null when absent.
 */
package gg.elvenix.data.model.response

import com.google.gson.annotations.SerializedName

data class OfferGroup(
    @SerializedName("viewStyle")
    val viewStyle: GamesFragmentOfferType?,
    @SerializedName("groupTitle")
    val groupTitle: String?,
    @SerializedName("offers")
    var offers: ArrayList<Offer>?,
    @SerializedName("showTitle")
    val showTitle: Boolean?,
    @SerializedName("isActive")
    var isActive : Boolean?,
)
