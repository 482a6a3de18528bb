/*
 * Checks whether usage access is allowed for this app, reads usage statistics for a recent window
 * as a JSON array string, and opens the settings screen where the user can grant access. Callers
 * check hasUsageStatsPermission first and call openUsageAccessSettings when it returns false.
 */
package io.selronix.zbdsdk;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsageStatsHelper {

    // Check if usage access is granted
    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        // Any mode other than allowed, including the default mode, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    // Get usage stats for the specified interval
    public static String getUsageStats(Context context, int intervalInMillis) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long currentTime = System.currentTimeMillis();
        // For example, intervalInMillis 86400000 starts the window one day before now; an int
        // parameter caps the window at about 24.8 days.
        List<UsageStats> usageStatsList = usm.queryUsageStats(
                UsageStatsManager.INTERVAL_YEARLY, currentTime - intervalInMillis, currentTime);

        JSONArray statsArray = new JSONArray();
        // A JSONException ends the loop early, and the entries added before it are still returned.
        try {
            for (UsageStats usageStats : usageStatsList) {
                JSONObject statsObject = new JSONObject();
                // Entries for other packages are dropped, so the result is "[]" when none belong
                // to this app.
                if (usageStats.getPackageName().equals(context.getPackageName())) {
                    statsObject.put("packageName", usageStats.getPackageName());
                    statsObject.put("firstTimeStamp", usageStats.getFirstTimeStamp());
                    statsObject.put("lastTimeStamp", usageStats.getLastTimeStamp());
                    statsObject.put("totalTimeInForeground", usageStats.getTotalTimeInForeground());
                    statsArray.put(statsObject);
                }
            }
        } catch (JSONException e) {
        }

        return statsArray.toString();
    }

    // Open usage access settings
    public static void openUsageAccessSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Starting an activity from a context that is not an activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
