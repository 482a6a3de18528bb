/*
 * Sample Activity that opens the offers web view with itself as listener, asks for a request id
 * and prints usage stats; once the page loads it shows the view and posts a greeting, and any page
 * message closes it.
 */
package io.selronix.zbdsdk.example;

import android.app.Activity;
import android.os.Bundle;
import io.selronix.zbdsdk.*;

/** A host app's part: the web view, a request id and this app's usage stats. */
public class ExampleHost extends Activity implements WebViewMessage {
    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);
        ZBDWebView.createWebView(this, "https://example.com/offers", this);
        FingerPrintWrapper.getRequestId(this, "player-42",
                (id, error) -> System.out.println("request id: " + id + ", error: '" + error + "'"));
        // 24 * 3600 * 1000 is computed in int arithmetic as 86,400,000, which is below
        // Integer.MAX_VALUE, so it does not overflow.
        System.out.println("usage stats: " + UsageStatsHelper.getUsageStats(this, 24 * 3600 * 1000));
    }

    @Override public void onPageLoaded() {
        System.out.println("page loaded");
        ZBDWebView.showWebView();
        ZBDWebView.getInstance().sendMessageToWebPage("{\"hello\":\"page\"}");
    }

    @Override public void onMessageReceived(String msg) {
        System.out.println("message received: " + msg);
        ZBDWebView.getInstance().closeWebView();
    }
}
