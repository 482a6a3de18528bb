/*
 * Asks the FingerprintJS Pro client for a visitor identification, tagged with the host app's
 * package name and a readable device name. The result arrives later through either the success or
 * the error lambda, and both report through the same RequestIdCallback method.
 */
package io.selronix.zbdsdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fingerprintjs.android.fpjs_pro.Configuration;
import com.fingerprintjs.android.fpjs_pro.FingerprintJS;
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory;

import java.util.HashMap;
import java.util.Map;

public class FingerPrintWrapper {
    public static void getRequestId(Context context, String userId, RequestIdCallback callback) {
        FingerprintJSFactory factory = new FingerprintJSFactory(context);
        Configuration configuration = new Configuration("YOUR_FINGERPRINT_API_KEY");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName;
        // Avoids repeating the maker, e.g. manufacturer "Foo" with model "Foo X1" gives "Foo X1",
        // and with model "X1" also gives "Foo X1".
        if (model.startsWith(manufacturer)) {
            deviceName = model;
        } else {
            deviceName = manufacturer + " " + model;
        }

        FingerprintJS client = factory.createInstance(configuration);
        Map<String, String> tags = new HashMap<String, String>();
        tags.put("sdk_game_id", context.getPackageName());
        tags.put("device_name", deviceName);
        client.getVisitorId(tags, userId,
                res -> {
                    Log.d("ZBDANDROID", "fingerprint res");
                    // Success sends an empty error string and failure sends a null request id, so
                    // callers can tell the outcomes apart by the id.
                    callback.onRequestIdReceived(res.getRequestId(), "");
                    return null;
                }, err -> {
                    Log.d("ZBDANDROID", "error " + err.getDescription());
                    callback.onRequestIdReceived(null, err.getDescription());
                    return null;
                });
    };
}
