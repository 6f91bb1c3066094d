/*
 * Exposes openProduct to WebView JavaScript. Both strings go to the session's product handler, and
 * its answer is returned. When there is no handler or it returns null, the result is
 * "NotAllowedError".
 */
package app.ui;

import android.webkit.JavascriptInterface;

public final class ProductJsBridge {
    public HtmlSpacesWebViewSession bridgeHost;

    @JavascriptInterface
    public final String openProduct(String str, String str2) {
        Checks.requireNonNull(str);
        Checks.requireNonNullValue(str2);
        ProductCallback productCallback = this.bridgeHost.productHandler;
        if (productCallback != null) {
            String str3 = (String) productCallback.invoke(str, str2);
            if (str3 != null) {
                return str3;
            }
        }
        return "NotAllowedError";
    }
}
