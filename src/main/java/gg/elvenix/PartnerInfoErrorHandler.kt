/*
 * Forwards each error it receives unchanged to the wrapped callback.
 */
package gg.elvenix

class PartnerInfoErrorHandler(private val callback: ((Throwable) -> Unit)) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback.invoke(e)
    }
}
