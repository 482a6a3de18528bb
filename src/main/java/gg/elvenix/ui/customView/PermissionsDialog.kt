/*
 * Full-screen dialog that asks for usage-stats access and closes itself once access is granted.
 * onCreate inflates the layout, binds it, marks the root secure, sets it as content and then calls
 * bindListeners. bindListeners wires the image to dismiss and the action button to the listener's
 * settings opener, then posts refreshPermissionState. That check runs again on each call and
 * either reloads placement details and dismisses, or sets the action button's text and enabled
 * state.
 */
package gg.elvenix.ui.customView

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.ButtonCardBinding
import gg.elvenix.ElveNix
import gg.elvenix.R
import gg.elvenix.ViewModelProviderInstance
import permission.PermissionStateListener
import app.util.SecureViewHelper
import io.selronix.zbdsdk.UsageStatsHelper

class PermissionsDialog(
    private val ctx: Context,
    private val permissionStateListener: PermissionStateListener,
) : AlertDialog(ctx, R.style.FullScreenAlertDialog) {

    /**
     * Null until onCreate binds the inflated view; listener wiring and button updates are skipped
     * while it is null.
     */
    private var binding: ButtonCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.dialog_permissions,
                null,
                false
            )
        val binding = ButtonCardBinding.bind(view)
        this.binding = binding
        SecureViewHelper.applySecureFlag(binding.root, ctx)
        setContentView(binding.root)
        bindListeners()
    }

    fun bindListeners() {
        binding?.let {
            it.imageView.setOnClickListener(::dismissOnClick)
            it.actionButton.setOnClickListener(::permitOnClick)
        }
        // Runs on every creation, once the dialog is showing, so a dialog opened while permission
        // is already granted refreshes offer walls and closes right away.
        binding?.root?.post(::refreshPermissionState)
    }

    private fun permitOnClick(view: View) {
        permissionStateListener.openUsageAccessSettings()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    fun refreshPermissionState() {
        if (UsageStatsHelper.hasUsageStatsPermission(ctx)) {
            refreshOfferWalls()
            dismiss()
            return
        }
        // The button state follows a second, fresh permission query.
        binding?.actionButton?.apply {
            if (UsageStatsHelper.hasUsageStatsPermission(ctx)) {
                isEnabled = false
                setText(R.string.permission_dialog_permitted)
            } else {
                isEnabled = true
                setText(R.string.permission_dialog_permit)
            }
        }
    }

    private fun refreshOfferWalls() {
        // Looks up the app-wide placement id through the games view model, passing null as the
        // third argument.
        ElveNix.placementId.let { ViewModelProviderInstance.getViewModelProvider().gamesViewModel.getPlacementDetailsByPlacementId(ctx, it, null) }
    }
}
