/*
 * Reports whether initialization succeeded, or the Throwable that made it fail.
 */
package gg.elvenix.interfaces

interface ElveNixInitializationListener {

    fun initializationSuccess()
    fun initializationError(throwable: Throwable)
}
