/*
 * Single-method callback, usable as a lambda, invoked to request permissions.
 */
package gg.elvenix.interfaces

fun interface ElveNixPermissionRequestCallback {
    fun requestPermissions()
}
