/*
 * Receives the outcome of the partner info request. A non-null Throwable marks the SDK as not
 * initialized and reports the error. Null counts as success: both branches register an
 * ElveNixLifecycleObserver, set isInitialized and request placement details with no callback. Only
 * the branch with a listener also calls initializationSuccess.
 */
package gg.elvenix

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import di.LifecycleCallbacks
import gg.elvenix.interfaces.ElveNixInitializationListener

internal class InitializeResultCallback(
    private val manager: ClaimsManager,
    private val listener: ElveNixInitializationListener?,
    private val context: Context,
    private val placementId: String) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result means no error; any value that is not a Throwable makes this cast throw
        // ClassCastException.
        val initializeError = result as Throwable?
        if (initializeError != null) {
            ElveNix.isInitialized = false
            listener?.initializationError(initializeError)
            return
        }
        listener?.let {
            val lifecycleCallbacks = LifecycleCallbacks(manager, context, placementId)
            ProcessLifecycleOwner.get().lifecycle.addObserver(ElveNixLifecycleObserver(lifecycleCallbacks))
            // isInitialized is set before initializationSuccess, so the listener already sees it
            // as true.
            ElveNix.isInitialized = true
            it.initializationSuccess()
            ViewModelProviderInstance.getViewModelProvider().gamesViewModel.getPlacementDetailsByPlacementId(context, placementId, null)
        } ?: run {
            val lifecycleCallbacks = LifecycleCallbacks(manager, context, placementId)
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                ElveNixLifecycleObserver(
                    lifecycleCallbacks
                )
            )
            ElveNix.isInitialized = true
            ViewModelProviderInstance.getViewModelProvider().gamesViewModel.getPlacementDetailsByPlacementId(context, placementId, null)
        }
    }

}
