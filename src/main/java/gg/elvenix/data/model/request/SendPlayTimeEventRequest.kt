/*
 * One play-time event: an amount of play time for an app, paired with a validation id; every field
 * is nullable.
 */
package gg.elvenix.data.model.request

import com.google.gson.annotations.SerializedName

data class SendPlayTimeEventRequest(
    @SerializedName("playTime") val playTime: Long?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("eventValidationId") val eventValidationId: String?
)
