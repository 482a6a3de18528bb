/*
 * Wraps an API call as a no-argument function; each invoke relaunches it via getIOScopeForAPICall
 * with the same options.
 */
package gg.elvenix.utils

import app.fragments.BaseViewModel

class ApiCallRetry(
    val viewModel: BaseViewModel,
    val onFailure: ((error: Throwable) -> Unit)?,
    val showErrors: Boolean,
    val execute: suspend (() -> Unit)
) : () -> Unit {

    override fun invoke() {
        viewModel.getIOScopeForAPICall(onFailure, showErrors, execute)
    }
}
