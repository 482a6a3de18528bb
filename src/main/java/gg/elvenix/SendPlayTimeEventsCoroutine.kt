/*
 * Uploads recorded per-game playtimes. It reads the server time and turns each event into a
 * request holding seconds of play, the package name and an id generated from that time. It then
 * sends the request and hands the response to the result handler on the main thread. A failed
 * reply or a missing time goes to onError instead.
 */
package gg.elvenix

import android.util.Log
import app.util.RandomIdGenerator
import gg.elvenix.data.api.CommonException
import gg.elvenix.data.model.request.PlayTimeEventsRequest
import gg.elvenix.data.model.request.SendPlayTimeEventRequest
import gg.elvenix.data.model.response.Claim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.PlaytimeGameModel

suspend fun sendPlayTimeEvents(viewModel: ElveNixViewModel, events: MutableList<PlaytimeGameModel>?, onError: (Throwable) -> Unit, onSuccess: (Claim?) -> Unit) {
    val time = viewModel.apiRepository.getSystemTime()
    if (time.isSuccessful && time.body()?.systemTime != null) {
        val request = PlayTimeEventsRequest(
            events?.map {
                // Integer division turns milliseconds into whole seconds, e.g. 1500 becomes 1 and
                // 999 becomes 0. The filter then drops zero values, and a null events list leaves
                // a null list.
                SendPlayTimeEventRequest(
                    (it.playTime ?: 0L) / 1000,
                    it.packageName,
                    RandomIdGenerator.generateId(time.body()?.systemTime)
                )
            }?.filter {
                (it.playTime ?: 0L) > 0L
            }
        )

        val response = viewModel.apiRepository.sendPlayTimeEvents(request)
        withContext(Dispatchers.Main) {
            handleSendPlayTimeEventsResult(response, onSuccess, onError)
        }
    } else {
        withContext(Dispatchers.Main) { onError.invoke(CommonException(null)) }
        Log.e("getSystemTime", "error")
    }
}
