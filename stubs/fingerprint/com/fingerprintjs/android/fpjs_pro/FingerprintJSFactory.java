// Stand-in for the device-identification service's client, which no registry here serves.
// Only the members the SDK calls; see FingerprintJS.
package com.fingerprintjs.android.fpjs_pro;

import android.content.Context;

public class FingerprintJSFactory {
    private final Context context;

    public FingerprintJSFactory(Context context) {
        this.context = context;
    }

    public FingerprintJS createInstance(Configuration configuration) {
        return new FingerprintJS(context, configuration);
    }
}
