/*
 * Disposes of a spreadsheet WebView passed in as a View, via one shared function-reference
 * instance. Five cleanup calls run in sequence, each inside its own try. A throw from any of the
 * first four is wrapped and ignored, and only a throw from the final destroy is logged.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetWebViewReleaser extends FunctionRefBase implements Function1 {
    public static final SheetWebViewReleaser INSTANCE = new SheetWebViewReleaser();

    public SheetWebViewReleaser() {
        super(1, SheetViewerHelper.class, "releaseSheetWebView", "releaseSheetWebView(Landroid/view/View;)V", 1);
    }

    @Override
    public final Object invoke(Object o) {
        View releaseSheetWebView = (View) o;
        // For null or any view that is not a WebView, nothing is cleaned up and Unit is still
        // returned.
        if (releaseSheetWebView instanceof WebView) {
            WebView webView = (WebView) releaseSheetWebView;
            // Independent try blocks let a failure in detaching the bridge or stopping a load
            // still allow the later steps to run, with destroy kept last.
            try {
                webView.removeJavascriptInterface("AndroidBridge");
            } catch (Throwable th) {
                ResultFailures.create(th);
            }
            try {
                webView.stopLoading();
            } catch (Throwable th2) {
                ResultFailures.create(th2);
            }
            try {
                webView.clearHistory();
            } catch (Throwable th3) {
                ResultFailures.create(th3);
            }
            try {
                webView.removeAllViews();
            } catch (Throwable th4) {
                ResultFailures.create(th4);
            }
            Object result;
            try {
                webView.destroy();
                result = Unit.INSTANCE;
            } catch (Throwable th5) {
                result = ResultBoxes.failure(th5);
            }
            // Success yields Unit, so exceptionOrNull returns null; only a failed destroy reaches
            // the spreadsheet viewer's error log.
            Throwable error = ResultChecks.exceptionOrNull(result);
            if (error != null) {
                AppLog.logError("SheetWebViewer", "Failed to destroy spreadsheet WebView", error);
            }
        }
        return Unit.INSTANCE;
    }
}
