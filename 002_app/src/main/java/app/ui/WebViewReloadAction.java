/*
 * Reloads the web view after marking the session as having started a load.
 */
package app.ui;

import com.facebook.secure.securewebview.SecureWebView;

public final class WebViewReloadAction implements Action {
    public final SecureWebView webView;
    public final HtmlSpacesWebViewSession session;

    public WebViewReloadAction(SecureWebView secureWebView, HtmlSpacesWebViewSession htmlSpacesWebViewSession) {
        this.session = htmlSpacesWebViewSession;
        this.webView = secureWebView;
    }

    @Override
    public final void perform() {
        HtmlSpacesWebViewSession htmlSpacesWebViewSession = this.session;
        // Both flags are set before reload is called, and a pending reload is flagged only while
        // the session is visible.
        ViewUtils.setFlag(htmlSpacesWebViewSession.loadStarted, true);
        if (htmlSpacesWebViewSession.visible) {
            htmlSpacesWebViewSession.pendingReload = true;
        }
        this.webView.reload();
    }
}
