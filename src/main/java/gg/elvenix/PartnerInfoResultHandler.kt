/*
 * Handles a guest-login response. A successful reply that carries a token stores the user profile
 * and the token, starts a call to register any extra user id from the SDK options, and reports
 * success with null. Otherwise it reports a CommonException and passes another one to the error
 * display.
 */
package gg.elvenix

import android.util.Log
import gg.elvenix.data.api.CommonException
import gg.elvenix.data.api.DetectVpnException
import gg.elvenix.data.api.UserNotAuthorizedForIpqsScoreException
import gg.elvenix.data.model.Profile
import gg.elvenix.data.model.response.LoginResponse
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.ui.base.BaseFragment
import gg.elvenix.utils.getIOScopeForAPICall
import prefs.PrefManager
import retrofit2.Response

// The callback gets null on success and the error otherwise.
fun handlePartnerInfo(response: Response<LoginResponse>, store: PrefManager, viewModel: ElveNixViewModel, callback: (Throwable?) -> Unit) {
    val loginResult = response.body()

    // A successful status alone is not enough: a missing body, or a missing or empty token, counts
    // as failure.
    if (response.isSuccessful && loginResult != null && !loginResult.loginData?.token.isNullOrEmpty()) {
        Profile.profileData = loginResult.loginData?.user
        Log.d("ElveNix", "${Profile.profileData}")
        store.setToken(loginResult.loginData?.token ?: "")
        val userId = ElveNix.options?.getUserId()
        viewModel.getIOScopeForAPICall { setExtraUserId(viewModel, userId) }
        callback.invoke(null)
    } else {
        callback.invoke(CommonException(null))
        val e = CommonException(null)
        Log.e("guestLogin", "error")
        val activity = (viewModel.getTargetRef() as BaseFragment<*>?)?.activity as? BaseActivity<*>
        activity?.let { a -> showPartnerError(a, e) }
    }
}

/**
 * Maps the two known exception types to their screens, and any other error shows nothing.
 */
private fun showPartnerError(activity: BaseActivity<*>, e: Throwable) {
    when (e) {
        is DetectVpnException -> activity.showVpnDialog()
        is UserNotAuthorizedForIpqsScoreException -> activity.showOffersUnavailable()
        else -> {}
    }
}
