// Stand-in for the device-identification service's client, which no registry here serves.
// It does the service's part on the device: each request gets its own id, derived from the
// device, the tags, the linked id and the time; it fails, as the service does, on a missing API
// key or a linked id longer than 256 characters. Exactly one listener is called, synchronously.
package com.fingerprintjs.android.fpjs_pro;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FingerprintJS {
    private final Context context;
    private final Configuration configuration;

    FingerprintJS(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public void getVisitorId(Map<String, String> tags, String linkedId,
                             Function1<VisitorResult, Unit> listener,
                             Function1<ServiceError, Unit> errorListener) {
        if (configuration.apiKey == null || configuration.apiKey.isEmpty()) {
            errorListener.invoke(new ServiceError("API key is missing"));
            return;
        }
        if (linkedId != null && linkedId.length() > 256) {
            errorListener.invoke(new ServiceError("Linked id is longer than 256 characters"));
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + Build.FINGERPRINT;
        String request = device + new TreeMap<>(tags) + linkedId + System.nanoTime();
        String requestId = System.currentTimeMillis() + "."
                + UUID.nameUUIDFromBytes(request.getBytes(StandardCharsets.UTF_8)).toString().substring(0, 6);
        listener.invoke(new VisitorResult(requestId));
    }

    public static class VisitorResult {
        private final String requestId;

        VisitorResult(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    public static class ServiceError {
        private final String description;

        ServiceError(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}
