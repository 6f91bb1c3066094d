/*
 * Evaluates a JavaScript string in the controller's WebView under four conditions:
 * IteratorUtils.isControllerReady returns false, the captured generation still equals the
 * controller's counter, a WebView exists, and it shows one fixed asset page. The generation match
 * drops scripts queued for an earlier generation once the counter moves on. The result is
 * discarded through the null callback.
 */
package app.ui;

import android.webkit.WebView;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;

public final class VncScriptRunnable implements Runnable {

    public final HatchBrowserController controller;
    public final int generation;
    public final String script;

    public VncScriptRunnable(HatchBrowserController hatchBrowserController, String str, int i) {
        this.controller = hatchBrowserController;
        this.generation = i;
        this.script = str;
    }

    @Override
    public final void run() {
        HatchBrowserController browserController = this.controller;
        int i = this.generation;
        String str = this.script;
        if (!IteratorUtils.isControllerReady(browserController)
                && i == browserController.generationCounter.get()) {
            WebView webView = browserController.webView;
            if (webView == null) {
                return;
            }
            if (!"https://hatch-browser.invalid/assets/hatchvnc/vnc.html".equals(webView.getUrl())) {
                return;
            }
            webView.evaluateJavascript(str, null);
        }
    }
}
