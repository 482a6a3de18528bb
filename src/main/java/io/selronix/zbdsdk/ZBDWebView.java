package io.selronix.zbdsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * One shared WebView per process; messageBridge, currentActivity and instance are static, so
 * createWebView must run before any other method touches them.
 */
public class ZBDWebView extends WebView {
    static WebViewMessage messageBridge;
    static Activity currentActivity;

    public ZBDWebView(Context context) {
        super(context);

        // Configure WebView
        initializeWebView();
    }

    private static ZBDWebView instance;

    public static ZBDWebView getInstance() {
        // Method to access the instance of ZBDWebView
        Log.d("ANDROID_SDK", "returning instance " + instance);
        return instance;
    }

    public void sendMessageToWebPage(String message) {
        // Method to send a message to the web page
        Log.d("ANDROID_SDK", "sending message " + message);
        // WebView calls must happen on the UI thread, and callers may be on any thread.
        currentActivity.runOnUiThread(() -> {
            // Quote the message as a JS string literal so it cannot break out of the call
            loadUrl("javascript:receiveMessageFromClient(" + JSONObject.quote(message) + ")");
            Log.d("ANDROID_SDK", "sent message");
        });
    }

    public void closeWebView() {
        currentActivity.runOnUiThread(() -> {
            if (instance != null) {
                Log.d("ANDROID_SDK", "Hiding WebView with slide-down animation");
                // Sliding 1.3 times the screen height guarantees the view is fully off screen,
                // e.g. 2400 px tall moves 3120 px.
                float distance = currentActivity.getResources().getDisplayMetrics().heightPixels * 1.3f; // Slide out by 1.3x the height
                TranslateAnimation slideDown = new TranslateAnimation(
                        0, 0, 0, distance);
                slideDown.setDuration(200); // Duration of the animation in milliseconds

                // Without fill-after the view would snap back into place for a frame before being
                // removed.
                slideDown.setFillAfter(true); // Keep the WebView in its new position after the animation
                slideDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removal waits for the animation end so the slide stays visible; the view
                        // is only detached, not destroyed, so showWebView can reattach it.
                        ViewGroup parent = (ViewGroup) instance.getParent();
                        if (parent != null) {
                            parent.removeView(instance); // Remove the WebView from its parent after the animation ends
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                instance.startAnimation(slideDown); // Start the slide-down animation
            } else {
                Log.e("ANDROID_SDK", "WebView instance is null, cannot hide");
            }
        });
    }

    /**
     * The client set here replaces the first one, so page-load notifications come only from the
     * second client.
     */
    private void initializeWebView() {
        // Set a WebViewClient to handle page loading events
        setWebViewClient(new WebViewClient());

        // Enable JavaScript
        getSettings().setJavaScriptEnabled(true);

        // Add JavaScript interface
        addJavascriptInterface(new WebAppInterface(getContext()), "AndroidInterface");

        // Replace the client with one that notifies the bridge when a page has loaded
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("WebView", "Page loaded: " + url);
                // The bridge may be unset if the view was built without createWebView.
                if (messageBridge != null) {
                    messageBridge.onPageLoaded();
                }
            }
        });
    }

    public class WebAppInterface {
        Context mContext;

        // Instantiate the interface and set the context
        WebAppInterface(Context c) {
            mContext = c;
        }

        // JavaScript can access this method
        @JavascriptInterface
        public void postMessage(String message) {
            Log.d("WebView", "Received from JS: " + message);
            // Runs on a WebView background thread, not the UI thread; listeners must switch
            // threads themselves.
            messageBridge.onMessageReceived(message);
        }
    }

    // Method to set visibility
    public void setVisibility(boolean isVisible) {
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This calls the int overload of View, not this method, so it does not recurse.
                setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * After this, instance is null and show, close and getInstance report nothing until
     * createWebView is called again.
     */
    public static void destroyWebView() {
        Log.d("ANDROID_SDK", "Destroy web view");
        currentActivity.runOnUiThread(() -> {
            if (instance != null) {
                // Stop any loading process
                instance.stopLoading();

                // Clear the WebView history
                instance.clearHistory();
                // Clear the WebView's cache
                instance.clearCache(true);

                // Remove the WebView from its parent
                ViewGroup parentView = (ViewGroup) instance.getParent();
                // Detached first so the parent never holds a destroyed view.
                if (parentView != null) {
                    parentView.removeView(instance);
                }

                // Remove child views and the drawing cache
                instance.removeAllViews();
                instance.destroyDrawingCache();

                // Destroy the WebView
                instance.destroy();

                // Nullify the instance reference
                instance = null;
            }
        });
    }

    /**
     * Bridge and activity are stored at once, but instance is only assigned later on the UI
     * thread; calls made before that runnable runs see a null or stale instance.
     */
    public static void createWebView(Activity activity, String url, WebViewMessage listener) {
        Log.d("ANDROID_SDK", "Creating WebView with URL: " + url);
        messageBridge = listener;
        currentActivity = activity;

        activity.runOnUiThread(() -> {
            Log.d("ANDROID_SDK", "Initializing WebView instance");
            // A second call detaches and destroys the previous instance before replacing it.
            if (instance != null) {
                if (instance.getParent() != null) ((ViewGroup) instance.getParent()).removeView(instance);
                instance.destroy();
            }
            instance = new ZBDWebView(activity);

            // Use the default cache mode
            instance.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            // Enable DOM storage (useful for modern web apps)
            instance.getSettings().setDomStorageEnabled(true);

            Log.d("ANDROID_SDK", "set hardware");
            instance.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            instance.setLayoutParams(params);

            // Load the URL
            instance.loadUrl(url);

            // Check if hardware acceleration is enabled
            Log.d("ANDROID_SDK", "hardware " + instance.isHardwareAccelerated());

        });
    }

    public static void showWebView() {

        // Add the WebView to the root view of the current activity
        currentActivity.runOnUiThread(() -> {
            if (instance != null) {
                Log.d("ANDROID_SDK", "Showing WebView with slide-up animation");
                // Starting one full screen height below places the view just off screen before it
                // slides in.
                float distance = currentActivity.getResources().getDisplayMetrics().heightPixels; // Slide to full height

                TranslateAnimation slideUp = new TranslateAnimation(
                        0, 0, distance, 0); // Slide from bottom to top
                slideUp.setDuration(200); // Duration of the animation in milliseconds
                slideUp.setFillAfter(true); // Keep the WebView in its new position after the animation

                // Use a hardware layer
                Log.d("ANDROID_SDK", "setting hardware");
                instance.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                Log.d("ANDROID_SDK", "set hardware");

                // Add the WebView to the parent view if not already added
                if (instance.getParent() == null) {
                    if (currentActivity != null) {
                        // Uses the match-parent params from createWebView so the view covers the
                        // whole content area.
                        currentActivity.addContentView(instance, instance.getLayoutParams());
                    } else {
                        Log.d("ANDROID_SDK", "current activity null");
                    }
                }
                if (currentActivity != null) {
                    View currentFocus = currentActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else {
                        Log.d("ANDROID_SDK", "current focus null");
                    }
                } else {
                    Log.d("ANDROID_SDK", "current activity null 2");
                }
                instance.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                Log.d("ANDROID_SDK", "set hardware");

                instance.startAnimation(slideUp); // Start the slide-up animation

                Log.d("ANDROID_SDK", "hardware " + instance.isHardwareAccelerated());
            } else {
                Log.e("ANDROID_SDK", "WebView instance is null, cannot show");
            }
        });
    }
}
