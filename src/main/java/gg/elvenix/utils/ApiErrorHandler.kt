/*
 * Handles a failed API call as a Runnable. It logs the exception's message, and when showErrors is
 * set it shows UI for known failures through the view model's target: a retry offer for lost
 * connectivity, or a VPN dialog or offers-unavailable screen on the hosting activity. It then
 * passes the exception to onError.
 */
package gg.elvenix.utils

import android.util.Log
import app.fragments.BaseViewModel
import gg.elvenix.data.api.DetectVpnException
import gg.elvenix.data.api.NoInternetConnectivityException
import gg.elvenix.data.api.UserNotAuthorizedForIpqsScoreException
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.ui.base.BaseFragment
import helpers.ApiFragmentHost

class ApiErrorHandler(
    val exception: Throwable,
    val viewModel: BaseViewModel,
    val showErrors: Boolean,
    val onError: ((error: Throwable) -> Unit)?,
    val onRetry: (suspend () -> Unit)
) : Runnable {

    override fun run() {
        Log.e("APICall", exception.message.orEmpty())
        // Null when the target isn't an ApiFragmentHost, and then the no-internet retry offer is
        // skipped.
        val fragmentHost = viewModel.getTargetRef() as? ApiFragmentHost
        if (showErrors) {
            // With no connectivity an ApiFragmentHost is handed a retry of the call to offer the
            // user; onError is still called below.
            if (exception is NoInternetConnectivityException) {
                fragmentHost?.showNoInternet(exception.message, ApiCallRetry(viewModel, onError, showErrors, onRetry))
            }

            (viewModel.getTargetRef() as? ApiFragmentHost)?.let {
                (it as BaseFragment<*>).activity as? BaseActivity<*>
            }?.let { activity ->
                when (exception) {
                    is DetectVpnException ->
                        activity.showVpnDialog()
                    is UserNotAuthorizedForIpqsScoreException ->
                        activity.showOffersUnavailable()
                }
            }
        }
        // Runs whether or not showErrors is set, so callers learn of the failure even when no UI
        // was shown.
        this.onError?.invoke(exception)
    }
}
