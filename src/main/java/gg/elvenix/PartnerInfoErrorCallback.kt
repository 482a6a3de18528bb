package gg.elvenix

/**
 * Casts the result to a nullable Throwable and forwards it; null means success.
 */
internal class PartnerInfoErrorCallback(private val callback: (Throwable?) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val error = result as Throwable?
        callback.invoke(error)
    }

}
