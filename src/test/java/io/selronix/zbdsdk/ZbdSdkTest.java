/*
 * Robolectric tests of the ZBD SDK helpers: the ZBDWebView singleton's setup, showing it in the
 * activity's content frame, hiding, closing and destroying it, and passing messages both ways;
 * FingerPrintWrapper's request id and the tags it sends; and UsageStatsHelper's filtering to this
 * package and its settings launcher. Every callback writes into got, and each test gets a new
 * instance, so got and the activity start fresh every time.
 */
package io.selronix.zbdsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.usage.UsageStatsManager;
import android.provider.Settings;
import android.view.View;
import com.fingerprintjs.android.fpjs_pro.FingerprintJS;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class ZbdSdkTest {
    static final String URL = "https://zbd.test/";
    /**
     * Records page loads, messages and request-id results in the order they arrive.
     */
    final List<String> got = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set up again for each test, as a field initializer of a new test instance.
     */
    final Activity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * The listener writes "loaded" and every incoming message into got; the instance is read back
     * through getInstance.
     */
    ZBDWebView create() {
        ZBDWebView.createWebView(activity, URL, new WebViewMessage() {
            public void onPageLoaded() { got.add("loaded"); }
            public void onMessageReceived(String msg) { got.add(msg); }
        });
        return ZBDWebView.getInstance();
    }

    @Test public void createLoadsWithScriptAndStorage() {
        ZBDWebView web = create();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // Robolectric loads no page, so the client's onPageFinished is called by hand to reach
        // onPageLoaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(List.of("loaded"), got);
    }

    @Test public void showHideCloseDestroy() {
        ZBDWebView web = create();
        ZBDWebView.showWebView();
        // Showing attaches the view to the activity's content frame.
        assertSame(activity.findViewById(android.R.id.content), web.getParent());
        assertNotNull(web.getAnimation());
        web.setVisibility(false);
        assertEquals(View.GONE, web.getVisibility());
        web.closeWebView();
        // Closing detaches the view only after 300 ms on the main looper.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNull(web.getParent());
        // Destroy is tested on a shown view, so it must detach it as well as destroy it and clear
        // the singleton.
        ZBDWebView.showWebView();
        ZBDWebView.destroyWebView();
        assertNull(web.getParent());
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertNull(ZBDWebView.getInstance());
    }

    @Test public void messagesQuotedBothWays() {
        ZBDWebView web = create();
        web.sendMessageToWebPage("say \"hi\"\n");
        // The message is escaped into a JavaScript string literal: say "hi" plus a newline becomes
        // "say \"hi\"\n" inside receiveMessageFromClient(...).
        assertEquals("javascript:receiveMessageFromClient(\"say \\\"hi\\\"\\n\")", shadowOf(web).getLastLoadedUrl());
        ((ZBDWebView.WebAppInterface) shadowOf(web).getJavascriptInterface("AndroidInterface")).postMessage("pong");
        // A message posted from the page reaches onMessageReceived.
        assertEquals(List.of("pong"), got);
    }

    void requestId(String userId) {
        // The callback joins id and error with "|", so a null id or error shows as "null".
        FingerPrintWrapper.getRequestId(app, userId, (id, err) -> got.add(id + "|" + err));
    }

    @Test public void requestIdOnceWithEmptyError() {
        requestId("user-1");
        assertEquals(1, got.size());
        // Digits, a dot and six word characters, then nothing after "|", so the error part is
        // empty.
        assertTrue(got.get(0).matches("\\d+\\.\\w{6}\\|"));
    }

    @Test public void tooLongUserIdGivesNullAndError() {
        // 257 characters is one over the 256 limit, giving a null id and this error.
        requestId("u".repeat(257));
        assertEquals(List.of("null|Linked id is longer than 256 characters"), got);
    }

    /**
     * Replaces getVisitorId so the call only stores the tags map, in a static field the test reads
     * afterwards.
     */
    @Implements(FingerprintJS.class)
    public static class Tags {
        static Map<?, ?> tags;
        @Implementation protected void getVisitorId(Map<?, ?> t, String id, Function1<?, ?> ok, Function1<?, ?> err) {
            tags = t;
        }
    }

    /**
     * Instrumenting the fingerprintjs package lets the shadow take effect on its classes.
     */
    @Config(shadows = Tags.class, instrumentedPackages = "com.fingerprintjs")
    @Test public void tagsPackageAndMakerUnlessInModel() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        requestId("u");
        // The manufacturer is put in front of the model: "Google" and "Pixel 7" give "Google Pixel
        // 7".
        assertEquals(Map.of("sdk_game_id", "gg.elvenix", "device_name", "Google Pixel 7"), Tags.tags);
        ShadowBuild.setModel("Google Pixel 7");
        requestId("u");
        // A model already starting with the manufacturer is not prefixed again, so it stays
        // "Google Pixel 7" rather than "Google Google Pixel 7".
        assertEquals("Google Pixel 7", Tags.tags.get("device_name"));
    }

    @Test public void usageStatsOfThisPackageOnly() {
        long now = System.currentTimeMillis();
        // Both packages get identical stats, so only filtering by package can keep the second one
        // out.
        for (String pkg : List.of("gg.elvenix", "other.app")) {
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                    UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 9)
                            .setLastTimeStamp(now - 5).setTotalTimeInForeground(3).build());
        }
        // The 60-second window covers stamps 5 and 9 ms old, and the JSON holds just this
        // package's four fields.
        assertEquals("[{\"packageName\":\"gg.elvenix\",\"firstTimeStamp\":" + (now - 9) + ",\"lastTimeStamp\":"
                + (now - 5) + ",\"totalTimeInForeground\":3}]", UsageStatsHelper.getUsageStats(app, 60_000));
    }

    @Test public void opensUsageAccessSettings() {
        // Starting the usage-access screen works from the application context.
        UsageStatsHelper.openUsageAccessSettings(app);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test public void mainActivityStarts() {
        assertTrue(activity instanceof MainActivity && !activity.isFinishing());
    }
}
