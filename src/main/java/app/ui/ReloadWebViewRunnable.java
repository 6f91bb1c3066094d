/*
 * Reloads the captured web view's page when run; must run on the view's UI thread.
 */
package app.ui;

import android.webkit.WebView;

public final class ReloadWebViewRunnable implements Runnable {
    public final WebView webView;

    public ReloadWebViewRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.reload();
    }
}
