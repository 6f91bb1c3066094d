/*
 * Reloads a web view only when the view is still tagged with the same host object and that host's
 * page URL still equals the URL captured when this runnable was created.
 */
package app.ui;

import android.webkit.WebView;

public final class WebViewReloader implements Runnable {
    public final WebView webView;
    public final ClipState2 host;
    public final String url;

    public WebViewReloader(WebView webView, ClipState2 host, String str) {
        this.webView = webView;
        this.host = host;
        this.url = str;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        // If the view was reused for another host or has navigated away, both checks fail and
        // nothing happens.
        if (webView.getTag() == this.host && Preconditions.areEqual(this.host.pageUrl, this.url)) {
            webView.reload();
        }
    }
}
