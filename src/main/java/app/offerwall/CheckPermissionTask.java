/*
 * Waits until the activity is valid, then relaunches OfferwallActivity from it; until then it
 * reschedules itself every 100 ms on the activity's handler.
 */
package app.offerwall;

import android.content.Intent;

import gg.elvenix.ui.activities.offerwallActivity.OfferwallActivity;

import app.util.DisplayUtils;

public final class CheckPermissionTask implements Runnable {
    public final OfferwallActivity activity;

    public CheckPermissionTask(OfferwallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (DisplayUtils.isActivityValid(this.activity)) {
            Intent intent = new Intent(this.activity, OfferwallActivity.class);
            // With clear-top and single-top, an existing OfferwallActivity instance in the task
            // receives the intent instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.activity.startActivity(intent);
            return;
        }
        // Check again shortly until the condition holds
        this.activity.getHandler().postDelayed(this, 100L);
    }
}
