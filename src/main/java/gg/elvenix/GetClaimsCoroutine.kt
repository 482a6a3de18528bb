/*
 * Fetches claim history newer than a stored timestamp. It first asks the server for its time and
 * seeds the stored timestamp with it when none is stored. It then requests claims and hands the
 * response to handleClaimsResponse on the main thread.
 */
package gg.elvenix

import android.util.Log
import gg.elvenix.data.model.response.Claim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getClaims(viewModel: ElveNixViewModel, callback: (ArrayList<Claim>?) -> Unit) {
    val responseTime = viewModel.apiRepository.getSystemTime()
    Log.d("getClaims", "System time : ${responseTime.body()?.systemTime}")
    if (responseTime.isSuccessful) {
        // -1 means no stored timestamp, and a reply without a time keeps it at -1.
        if (viewModel.prefManager.getLastClaimHistory() == -1L) {
            Log.d("getClaims", "prefManager.lastClaimHistoryCheck is -1, setting to System time : ${responseTime.body()?.systemTime}")
            viewModel.prefManager.setLastClaimHistory(responseTime.body()?.systemTime ?: -1)
        }
        Log.d("getClaims", "LastClaimHistoryBefore : ${viewModel.prefManager.getLastClaimHistory()}")
        val response = viewModel.apiRepository.getClaimsHistory(viewModel.prefManager.getLastClaimHistory())
        withContext(Dispatchers.Main) {
            handleClaimsResponse(response, viewModel, responseTime, callback)
        }
    } else {
        Log.e("getClaims", "systemTimeError")
    }
}
