/*
 * Notifies a host when a page loads and when page script posts a message.
 */
package io.selronix.zbdsdk;

public interface WebViewMessage {
    void onPageLoaded();
    void onMessageReceived(String msg);
}
