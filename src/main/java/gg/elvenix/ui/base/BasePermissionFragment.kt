package gg.elvenix.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import androidx.viewbinding.ViewBinding
import app.fragments.FragmentOfferwallRelaunchTask

abstract class BasePermissionFragment<VB : ViewBinding>: BaseFragment<VB>()  {
    /**
     * This Handler is created with the no-argument constructor, so it binds to the looper of the
     * thread that builds the fragment.
     */
    val handler = Handler()
    val permissionChecker = FragmentOfferwallRelaunchTask(this)

    /**
     * Opens the system "Usage Access" settings screen.
     *
     * Tries multiple fallback paths in case the default intent fails:
     * 1. Package-specific usage access settings
     * 2. Generic usage access settings
     * 3. Security settings
     *
     * Afterwards posts [permissionChecker] onto [handler].
     */
    fun openUsageAccessSettings() {
        // One intent object is reused: the first try sets its package data, and the second clears
        // it.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        try {
            // Try opening the usage access settings for this specific package
            intent.data = Uri.parse("package:${context?.packageName}")
            startActivity(intent)
        } catch (e: Throwable) {
            try {
                // Fallback: open generic usage access settings without package URI
                intent.data = null
                startActivity(intent)
            } catch (e: Throwable) {
                try {
                    // Fallback: open general security settings
                    val fallbackIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    // NEW_TASK is set only on the security-settings fallback.
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(fallbackIntent)
                } catch (e: Throwable) {
                    // Nothing else to do if all fallbacks fail
                }
            }
        }
        // This runs whichever settings screen opened, even when every attempt failed, so
        // permissionChecker always starts.
        handler.post(permissionChecker)
    }
}
