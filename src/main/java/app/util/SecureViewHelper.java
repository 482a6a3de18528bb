package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public final class SecureViewHelper {
    /**
     * The view ignores touches while another window covers it, and an activity's window is kept
     * out of screenshots and recordings.
     */
    public static void applySecureFlag(View view, Context context) {
        view.setFilterTouchesWhenObscured(true);
        if (context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
