/*
 * Runs one script in the captured WebView with no result callback. Any Throwable goes to
 * ResultUtils.handleError instead of leaving run().
 */
package app.ui;

import android.webkit.WebView;

import com.facebook.secure.securewebview.SecureWebView;

public final class JavascriptEvaluator2 implements Runnable {
    public final WebViewHelper helper;
    public final SecureWebView webView;
    public final String script;

    public JavascriptEvaluator2(SecureWebView webView, WebViewHelper helper, String script) {
        this.helper = helper;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        String source = this.script;
        try {
            webView.evaluateJavascript(source, null);
        } catch (Throwable error) {
            ResultUtils.handleError(error);
        }
    }
}
