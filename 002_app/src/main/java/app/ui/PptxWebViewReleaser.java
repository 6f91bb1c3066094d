/*
 * Releases a WebView handed over as a View, through a single shared function-reference instance.
 * Bridge removal, stop, history clearing and child removal are each guarded separately, and their
 * failures are wrapped and discarded. Only a failed destroy is logged.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PptxWebViewReleaser extends FunctionRefBase implements Function1 {
    public static final PptxWebViewReleaser INSTANCE = new PptxWebViewReleaser();

    public PptxWebViewReleaser() {
        super(1, PptxViewerHelper.class, "releasePptxWebView", "releasePptxWebView(Landroid/view/View;)V", 1);
    }

    @Override
    public final Object invoke(Object o) {
        View releasePptxWebView = (View) o;
        // A null or non-WebView argument skips all cleanup; Unit is returned regardless.
        if (releasePptxWebView instanceof WebView) {
            WebView webView = (WebView) releasePptxWebView;
            // Every step before destroy runs even if an earlier one threw, because each has its
            // own catch. Destroy comes last since the view cannot be used afterwards.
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
            // Destroy's result is Unit on success or a boxed failure. A non-null throwable here
            // means destroy threw, and it is logged under the PPTX tag.
            Throwable error = ResultChecks.exceptionOrNull(result);
            if (error != null) {
                AppLog.logError("PptxViewer", "Failed to destroy PPTX WebView", error);
            }
        }
        return Unit.INSTANCE;
    }
}
