/*
 * Reports whether consuming a claim succeeded, or its error message.
 */
package gg.elvenix.interfaces

interface ConsumeClaimResultListener {
    fun onSuccess()
    fun onError(message: String?)
}
