/*
 * Wraps a claim callback so that, before passing the claim on, it stores the device's current time
 * as the last playtime calculation.
 */
package gg.elvenix

import gg.elvenix.data.model.response.Claim
import java.util.Calendar

class CalculatePlaytimeCallback(private val viewModel: ElveNixViewModel, private val callback: ((Claim?) -> Unit)) : (Claim?) -> Unit {
    override fun invoke(responseClaim: Claim?) {
        val actualTimeMillis = Calendar.getInstance().timeInMillis
        viewModel.prefManager.setLastPlaytimeCalculation(actualTimeMillis)
        callback.invoke(responseClaim)
    }
}
