package gg.elvenix.utils

import app.fragments.BaseViewModel

class ApiCallRetry(
    val apiCall: BaseViewModel,
    val onFailure: ((error: Throwable) -> Unit)?,
    val showErrors: Boolean,
    val onError: suspend (() -> Unit)
) : () -> Unit {

    /**
     * Re-runs the call through getIOScopeForAPICall, so each invoke starts a fresh scope with the
     * same failure callback and error setting.
     */
    override fun invoke() {
        apiCall.getIOScopeForAPICall(onFailure, showErrors, onError)
    }
}
