/*
 * Passes the claim from a successful reply, which may be null, to onSuccess. Any unsuccessful
 * reply produces a CommonException for onError and a log entry.
 */
package gg.elvenix

import android.util.Log
import gg.elvenix.data.api.CommonException
import gg.elvenix.data.model.response.Claim
import gg.elvenix.data.model.response.ClaimResponse
import retrofit2.Response

fun handleSendPlayTimeEventsResult(response: Response<ClaimResponse>, onSuccess: (Claim?) -> Unit, onError: (Throwable) -> Unit) {
    if (response.isSuccessful) {
        onSuccess.invoke(response.body()?.claim)
    } else {
        onError.invoke(CommonException(null))
        Log.e("sendPlayTimeEvent", "error")
    }
}
