/*
 * Batches play-time events under the JSON key "playTimeEvents", even though the Kotlin property is
 * named playTimes.
 */
package gg.elvenix.data.model.request

import com.google.gson.annotations.SerializedName

data class PlayTimeEventsRequest(
    @SerializedName("playTimeEvents") val playTimes: List<SendPlayTimeEventRequest>?
)
