/*
 * Hosts the offerwall's navigation graph, which starts at the games screen, and asks for
 * usage-access permission when UsageStatsHelper reports that it is missing. setupViews takes the
 * controller from the NavHostFragment, inflates and sets the graph, registers this activity as a
 * destination listener, and then may show a PermissionsDialog. openUsageAccessSettings is the
 * PermissionStateListener callback, and this activity is passed to the dialog as that listener. It
 * opens settings through settingsLauncher and posts a CheckPermissionTask on the handler. When the
 * user comes back from settings, the launcher callback makes the dialog re-read its permission
 * state.
 */
package gg.elvenix.ui.activities.offerwallActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.binding.FragmentContainerBinding
import permission.PermissionStateListener
import app.offerwall.CheckPermissionTask
import gg.elvenix.R
import gg.elvenix.ui.base.BaseActivity
import gg.elvenix.ui.customView.PermissionsDialog
import io.selronix.zbdsdk.UsageStatsHelper

internal class OfferwallActivity : BaseActivity<FragmentContainerBinding>(),
    NavController.OnDestinationChangedListener, PermissionStateListener {

    var navController: NavController? = null
    private var permissionDialog: PermissionsDialog? = null

    /**
     * A Handler built without a Looper binds to the constructing thread, which is the main thread
     * for an activity.
     */
    val handler = Handler()
    private val checkPermissionTask: Runnable = CheckPermissionTask(this)

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the API requires. Whatever result comes back, only the return matters: the dialog, if
     * present, refreshes its permission state.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        permissionDialog?.refreshPermissionState()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentContainerBinding
        get() = FragmentContainerBinding::inflate

    override fun setupViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        navController = navHostFragment.navController
        setupNavHost()
        navController?.addOnDestinationChangedListener(this)
        showPermissionsDialogIfNeeded()
    }

    /**
     * Registered in setupViews but takes no action on destination changes.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
    }

    private fun setupNavHost() {
        val controller = navController ?: return
        val navInflater = controller.navInflater
        val graph = navInflater.inflate(R.navigation.main_navigation)
        // The start destination is overridden before setGraph, so navigation always begins at
        // gamesFragment.
        graph.setStartDestination(R.id.gamesFragment)
        controller.setGraph(graph)
    }

    private fun showPermissionsDialogIfNeeded() {
        if (!UsageStatsHelper.hasUsageStatsPermission(this)) {
            // Any earlier dialog is dismissed so that only one permission dialog is showing at a
            // time.
            permissionDialog?.dismiss()
            permissionDialog = null

            val dialog = PermissionsDialog(this, this)
            permissionDialog = dialog
            dialog.show()
        }
    }

    override fun openUsageAccessSettings() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)

        // This is a three-step fallback. First it opens the usage-access screen scoped to this
        // package. If launching throws, it retries the same screen without package data. If that
        // also throws, it opens security settings in a new task. A failure in the last step stays
        // inside the returned Result and is not rethrown.
        runCatching {
            intent.data = Uri.parse("package:$packageName")
            settingsLauncher.launch(intent)
        }.recoverCatching {
            intent.data = null
            settingsLauncher.launch(intent)
        }.recoverCatching {
            val fallback = Intent(Settings.ACTION_SECURITY_SETTINGS)
            fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(fallback)
        }

        // The task is posted whichever step succeeded, including when every step failed.
        handler.post(checkPermissionTask)
    }
}
