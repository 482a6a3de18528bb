/*
 * Polls until the fragment's activity is valid, then starts OfferwallActivity with clear-top and
 * single-top flags; until then it re-posts itself on the fragment's handler every 100 ms.
 */
package app.fragments;

import android.content.Intent;

import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity;
import gg.elvenix.ui.base.BasePermissionFragment;

import app.util.DisplayUtils;

public final class FragmentOfferwallRelaunchTask implements Runnable {
    public final BasePermissionFragment fragment;

    public FragmentOfferwallRelaunchTask(BasePermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        if (DisplayUtils.isActivityValid(this.fragment.requireActivity())) {
            Intent intent = new Intent(this.fragment.requireContext(), OfferwallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.fragment.startActivity(intent);
            return;
        }
        // Check again shortly until the condition holds
        this.fragment.getHandler().postDelayed(this, 100L);
    }
}
