/*
 * Adapts a lambda to a LiveData Observer and hands each value to it. Equality and hash follow the
 * wrapped function, so two wrappers of one lambda compare equal.
 */
package app.state

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: (r: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(r: Any?) {
        this.function(r)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
