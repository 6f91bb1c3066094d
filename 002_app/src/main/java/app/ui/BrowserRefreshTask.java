/*
 * Reloads the page on the controller's web view when run. It uses the same readiness check as
 * BrowserLoadTask but records no pending load.
 */
package app.ui;

import android.webkit.WebView;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class BrowserRefreshTask implements Runnable {
    public final HatchBrowserController controller;

    public BrowserRefreshTask(HatchBrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!ComposeUtils2.isControllerReady(this.controller)) {
            WebView webView = this.controller.webView;
            // With no web view, the refresh is simply dropped.
            if (webView != null) {
                HatchBrowserController.loadPage(webView, this.controller);
            }
        }
    }
}
