/*
 * Wraps a secure web view so it can be passed wherever a WebViewHandle is expected.
 */
package app.ui;

import com.facebook.secure.securewebview.SecureWebView;

public final class SecureWebViewHolder implements WebViewHandle {
    public final SecureWebView webView;

    public SecureWebViewHolder(SecureWebView secureWebView) {
        this.webView = secureWebView;
    }
}
