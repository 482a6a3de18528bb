/*
 * Runs once placement details load on app start. Online, it reports playtime and then fetches
 * claims after either success or error; offline, it fetches claims at once.
 */
package gg.elvenix

import android.content.Context
import gg.elvenix.utils.isNetworkAvailable

internal class OnResumeCheck(private val context: Context,
                             private val viewModel: ElveNixViewModel,
                             private val manager: ClaimsManager) : () -> Unit {

    override fun invoke() {
        if (context.isNetworkAvailable()) {
            viewModel.calculatePlaytime(context, OnResumeClaimCallback(manager), OnResumeErrorCallback(manager))
        } else {
            ClaimsManager.fetchClaims(manager)
        }

    }
}
