/*
 * Extension helpers for pixel conversion, network and VPN checks, a bottom-margin property, a
 * tablet check, and launching an API call on its own IO coroutine scope. ApiCallRetry calls the
 * scope helper again with the same arguments to retry a call.
 */
package gg.elvenix.utils

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import app.fragments.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import prefs.PrefManager
import app.util.MainThreadExceptionHandler

fun Context.dpToPx(dp: Int): Int {
    val density = resources.displayMetrics.density
    // Truncates, so 3 dp at density 1.5 gives 4.5, returned as 4.
    return (dp * density).toInt()
}

fun BaseViewModel.getIOScopeForAPICall(
    onFailure: ((error: Throwable) -> Unit)? = null,
    showErrors: Boolean = true,
    execute: suspend () -> Unit
): CoroutineScope {
    // A new scope per call; SupervisorJob keeps one failed child from cancelling others, and
    // uncaught failures go to MainThreadExceptionHandler with the same callbacks and execute
    // block.
    val scope =
        CoroutineScope(
            Dispatchers.IO + SupervisorJob() + MainThreadExceptionHandler(
                CoroutineExceptionHandler.Key,
                this,
                showErrors,
                onFailure,
                execute
            )
        )
    scope.launch {
        execute()
    }

    return scope
}

fun Context.isNetworkAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // True only when the active network uses Wi-Fi, cellular or Ethernet; no active network or no
    // capabilities yields false.
    cm.activeNetwork?.let {
        cm.getNetworkCapabilities(it)?.let { capability ->
            return capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
    return false
}

fun Context.isVpnActive(prefManager: PrefManager): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java)
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // False when no network is active or its capabilities are unavailable.
    return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
}

inline var View.bottomMargin: Int
    inline get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    inline set(value) {
        // Unlike the getter, which falls back to 0, the setter requires MarginLayoutParams and
        // throws ClassCastException otherwise.
        val mlp = layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(
            mlp.leftMargin,
            mlp.topMargin,
            mlp.rightMargin,
            value
        )
        // Reassigning layoutParams requests a new layout so the margin takes effect.
        layoutParams = mlp
    }


fun Context.isTablet(): Boolean {
    try {
        // Large and xlarge screen-size buckets count as tablets.
        return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    } catch (e: Exception) {
        return false
    }
}
