package app.util;

import android.app.Activity;

import io.selronix.zbdsdk.UsageStatsHelper;

public final class DisplayUtils {
    /**
     * True once the activity is still usable and usage access has been granted, which is when the
     * permission polls bring the offerwall back.
     */
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed()
                && UsageStatsHelper.hasUsageStatsPermission(activity);
    }
}
