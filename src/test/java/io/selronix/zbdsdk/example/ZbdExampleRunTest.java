/*
 * Runs ExampleHost end to end under Robolectric. It seeds usage stats for one package and builds
 * the activity. It then fires the page-finished callback and a page message by hand, and prints
 * whether the web view ended up detached.
 */
package io.selronix.zbdsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.*;
import io.selronix.zbdsdk.ZBDWebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Runs ExampleHost under Robolectric, playing the device's and the page's part. */
@RunWith(RobolectricTestRunner.class)
public class ZbdExampleRunTest {
    @Test public void run() {
        long now = System.currentTimeMillis();
        // The stats span the last minute, from now - 60,000 ms to now, with 42,000 ms in the
        // foreground.
        UsageStats stats = ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("gg.elvenix")
                .setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setTotalTimeInForeground(42_000).build();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class))
                .addUsageStats(UsageStatsManager.INTERVAL_YEARLY, stats);
        // setup() drives the activity through create, start and resume, so onCreate runs here.
        Robolectric.buildActivity(ExampleHost.class).setup();
        // The page loads and answers (Robolectric's web view runs no page)
        ZBDWebView view = ZBDWebView.getInstance();
        ShadowWebView web = shadowOf(view);
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        ((ZBDWebView.WebAppInterface) web.getJavascriptInterface("AndroidInterface")).postMessage("{\"reward\":10}");
        // Advances the main looper by 300 ms, so main-thread work that the callbacks queued with
        // delays up to that long runs before the parent is checked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // A null parent means the view is no longer attached to any layout.
        System.out.println("web view closed: " + (view.getParent() == null));
    }
}
