/*
 * Performs a guest login, using the token-based call when a token is already stored, and forwards
 * the response to handlePartnerInfo on the main thread. Any thrown error goes to the callback. If
 * the target fragment has an activity, that activity shows a VPN dialog or an offers-unavailable
 * screen for the two matching exception types.
 */
package gg.elvenix

import gg.elvenix.data.api.DetectVpnException
import gg.elvenix.data.api.UserNotAuthorizedForIpqsScoreException
import gg.elvenix.data.model.DeviceInfo
import gg.elvenix.data.model.request.GuestLoginRequest
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.ui.base.BaseFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.PrefManager

suspend fun getPartnerInfo(store: PrefManager, viewModel: ElveNixViewModel, deviceInfo: DeviceInfo?, callback: (Throwable?) -> Unit) {
    try {
        val response =
            if (store.getToken().isNotEmpty()) {
                viewModel.apiRepository.guestLoginWithToken(GuestLoginRequest(deviceInfo))
            } else {
                viewModel.apiRepository.guestLogin(GuestLoginRequest(deviceInfo))
            }
        withContext(Dispatchers.Main) {
            handlePartnerInfo(response, store, viewModel, callback)
        }
    } catch (e: Throwable) {
        // A cancelled caller is not a failed login.
        if (e is CancellationException) throw e
        // The catch also covers errors thrown inside handlePartnerInfo, and the callback then runs
        // in the caller's context, not on Main.
        callback.invoke(e)
        val activity = (viewModel.getTargetRef() as BaseFragment<*>?)?.activity as? BaseActivity<*>
        activity?.let {
            when (e) {
                is DetectVpnException -> it.showVpnDialog()
                is UserNotAuthorizedForIpqsScoreException -> it.showOffersUnavailable()
            }
        }
    }
}
