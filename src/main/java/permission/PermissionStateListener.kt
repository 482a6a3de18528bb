package permission

/**
 * Opens the usage-access settings when the permissions dialog asks for it.
 */
interface PermissionStateListener {
    fun openUsageAccessSettings()
}
