/*
 * Exposes share to WebView JavaScript and passes all three strings to the session's share handler.
 * Its non-null answer is returned. With no handler or a null answer, the result is
 * "NotAllowedError".
 */
package app.ui;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function3;

public final class ShareJsBridge {
    public HtmlSpacesWebViewSession bridgeHost;

    @JavascriptInterface
    public final String share(String str, String str2, String str3) {
        CollectionUtils4.checkNotNullArgs(str, str2, str3);
        Function3 function3 = this.bridgeHost.shareHandler;
        if (function3 != null) {
            String str4 = (String) function3.invoke(str, str2, str3);
            if (str4 != null) {
                return str4;
            }
        }
        return "NotAllowedError";
    }
}
