// Stand-in for the device-identification service's client, which no registry here serves.
// Only the members the SDK calls; see FingerprintJS.
package com.fingerprintjs.android.fpjs_pro;

public class Configuration {
    final String apiKey;

    public Configuration(String apiKey) {
        this.apiKey = apiKey;
    }
}
