package gg.elvenix

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import di.LifecycleCallbacks

/**
 * Lifecycle observer: when the app comes to the foreground it submits a playtime claim to ElveNix
 * and fetches the rewards; going to the background and being destroyed are only logged.
 *
 */
class ElveNixLifecycleObserver(private val lifecycleCallbacks: LifecycleCallbacks? = null) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Nothing happens without a LifecycleCallbacks; the default null makes this observer
            // inert.
            Lifecycle.Event.ON_START -> {
                lifecycleCallbacks?.let {
                    Log.d("ElveNix", "App is in the foreground")
                    val viewModel = ViewModelProviderInstance.getViewModelProvider().elveNixViewModel
                    val onResumeCheck = OnResumeCheck(it.context, viewModel, it.manager)
                    // Passing onResumeCheck makes the playtime claim and claims fetch run through
                    // the repository on every foreground start.
                    ViewModelProviderInstance.getViewModelProvider().gamesViewModel.getPlacementDetailsByPlacementId(it.context, it.placementId, onResumeCheck)
                }
            }
            // Background and destroy events only log; no session state changes.
            Lifecycle.Event.ON_STOP -> {
                lifecycleCallbacks?.let {
                    Log.d("ElveNix", "App is in the background")
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycleCallbacks?.let {
                    Log.d("ElveNix", "App is destroyed")
                }
            }
            else -> Unit
        }
    }
}
