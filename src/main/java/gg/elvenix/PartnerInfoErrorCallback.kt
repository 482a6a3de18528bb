package gg.elvenix

internal class PartnerInfoErrorCallback(private val callback: (Throwable?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null means success; any non-Throwable value makes this cast throw.
        val error = p1 as Throwable?
        callback.invoke(error)
    }

}
