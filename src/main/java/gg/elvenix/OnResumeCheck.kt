package gg.elvenix

import android.content.Context
import app.util.DisplayUtils

internal class OnResumeCheck(private val context: Context,
                             private val viewModel: ElveNixViewModel,
                             private val manager: ClaimsManager) : () -> Unit {

    override fun invoke() {
        // Offline, the playtime claim is skipped and only the claims are fetched.
        if (DisplayUtils.isOnline(context)) {
            viewModel.submitPlaytimeClaim(context, OnResumeClaimCallback(manager), OnResumeErrorCallback(manager))
        } else {
            ClaimsManager.fetchClaims(manager)
        }

    }
}
