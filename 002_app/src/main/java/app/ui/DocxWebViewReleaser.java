/*
 * Tears down a WebView that arrives typed as a plain View, through one shared function-reference
 * instance. Each cleanup step runs in its own try block, so a throw in one step does not stop the
 * later ones. Failures of the first four steps are wrapped and the result discarded. Only a
 * failure of destroy is logged.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocxWebViewReleaser extends FunctionRefBase implements Function1 {
    public static final DocxWebViewReleaser INSTANCE = new DocxWebViewReleaser();

    public DocxWebViewReleaser() {
        super(1, DocxViewerHelper.class, "releaseDocxWebView", "releaseDocxWebView(Landroid/view/View;)V", 1);
    }

    @Override
    public final Object invoke(Object o) {
        View releaseDocxWebView = (View) o;
        // Any other view type, and null, fails this test, so the call does nothing and still
        // returns Unit.
        if (releaseDocxWebView instanceof WebView) {
            WebView webView = (WebView) releaseDocxWebView;
            // Destroy runs last because a destroyed WebView must not receive further calls.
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
            // Destroy's outcome is boxed as Unit or a failure so the throwable can be pulled out
            // and logged under the DOCX tag.
            Throwable error = ResultChecks.exceptionOrNull(result);
            if (error != null) {
                AppLog.logError("DocxWebViewer", "Failed to destroy DOCX WebView", error);
            }
        }
        return Unit.INSTANCE;
    }
}
