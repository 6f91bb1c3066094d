/*
 * Starts a page load on the controller's web view when run. If no web view exists yet, it records
 * the request by setting the controller's pendingLoad flag instead.
 */
package app.ui;

import android.webkit.WebView;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class BrowserLoadTask implements Runnable {
    public final HatchBrowserController controller;

    public BrowserLoadTask(HatchBrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Nothing is done when ComposeUtils2.isControllerReady reports true for the controller.
        if (!ComposeUtils2.isControllerReady(this.controller)) {
            WebView webView = this.controller.webView;
            if (webView == null) {
                StateFlows.setReadyFlag(this.controller.pendingLoad, true);
            } else {
                HatchBrowserController.loadPage(webView, this.controller);
            }
        }
    }
}
