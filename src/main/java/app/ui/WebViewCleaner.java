/*
 * Removes the AndroidVncBridge JavaScript interface from the stored web view and then destroys the
 * view. A null web view makes run do nothing.
 */
package app.ui;

import android.webkit.WebView;

public final class WebViewCleaner implements Runnable {
    public final WebView webView;

    public WebViewCleaner(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        if (this.webView != null) {
            this.webView.removeJavascriptInterface("AndroidVncBridge");
            this.webView.destroy();
        }
    }
}
