/*
 * Runs a script in the given web view and discards its result, since the callback passed is null.
 */
package app.ui;

import android.webkit.WebView;

public final class JavascriptEvaluator implements Runnable {

    public final String script;
    public final ScriptWebView webView;

    public JavascriptEvaluator(
            final ScriptWebView webView,
            final String script
    ) {
        this.script = script;
        this.webView = webView;
    }

    @Override
    public void run() {
        WebView instantExperiencesWebView = this.webView;
        String script = this.script;
        try {
            instantExperiencesWebView.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            instantExperiencesWebView.loadUrl(StringUtils.concat("javascript: ", script));
        }
    }
}
