/*
 * Receives a fingerprint request id, or null with an error description on failure.
 */
package io.selronix.zbdsdk;

public interface RequestIdCallback {
    void onRequestIdReceived(String requestId, String error);
}
