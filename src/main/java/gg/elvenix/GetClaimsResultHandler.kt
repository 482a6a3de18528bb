/*
 * Processes a claims-history response: on success it moves the stored timestamp forward and passes
 * any returned claims to the callback, and on failure it only logs.
 */
package gg.elvenix

import android.util.Log
import gg.elvenix.data.model.response.Claim
import gg.elvenix.data.model.response.GetClaimsResponse
import gg.elvenix.data.model.response.SystemTimeResponse
import retrofit2.Response

fun handleClaimsResponse(response: Response<GetClaimsResponse>, viewModel: ElveNixViewModel, responseTime: Response<SystemTimeResponse>, callback: (ArrayList<Claim>?) -> Unit) {
    if (response.isSuccessful) {
        // The new timestamp is server time plus the view model's offset, e.g. 1000 + 50 = 1050.
        // Without a server time it becomes -1, so the next getClaims seeds it again.
        val time = if (responseTime.body()?.systemTime != null) {
            viewModel.timeOffset + responseTime.body()?.systemTime!!
        } else {
            -1L
        }
        viewModel.prefManager.setLastClaimHistory(time)
        Log.d("getClaims", "LastClaimHistoryAfter : ${viewModel.prefManager.getLastClaimHistory()}")
        val body: GetClaimsResponse? = response.body()
        // The timestamp moves forward even when no claims list comes back.
        body?.claims?.let {
            Log.d("getClaims", "Claims : $it")
            callback.invoke(it)
        }
    } else {
        Log.e("getClaims", "error")
    }
}
