/*
 * Tracks one page load in a shared PlayableLoadStateHolder. A page start records the URL and
 * clears the failure flag. The first main-frame error of a load sets the flag and reports false to
 * the callback. A page finish reports true only when no error has been seen since the start, so a
 * failed load never reports success.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class PlayableLoadStateClient extends BaseWebViewClient {
    public final PlayableLoadStateHolder state;

    public PlayableLoadStateClient(PlayableLoadStateHolder state) {
        this.state = state;
    }

    @Override
    public final void handleReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.handleReceivedError(view, request, error);
        // Subframe errors and null requests do not affect the load state.
        if (request == null || !request.isForMainFrame()) {
            return;
        }
        PlayableLoadStateHolder holder = this.state;
        // Later errors in the same load do not call the callback again, because the flag is
        // already set.
        if (!holder.loadFailed) {
            holder.loadFailed = true;
            Function1 callback = holder.callback;
            if (callback != null) {
                ComposeFactory.invokeLoadCallback(false, callback);
            }
        }
    }

    @Override
    public final void handlePageFinished(WebView view, String url) {
        super.handlePageFinished(view, url);
        PlayableLoadStateHolder string = this.state;
        // If a main-frame error occurred after the last page start, the finish is not reported.
        if (!string.loadFailed) {
            Function1 canBack = string.callback;
            if (canBack != null) {
                ComposeFactory.invokeLoadCallback(true, canBack);
            }
        }
    }

    @Override
    public final void handlePageStarted(WebView view, String url, Bitmap favicon) {
        super.handlePageStarted(view, url, favicon);
        PlayableLoadStateHolder logger = this.state;
        // Resetting the flag here is what lets a new load report again after an earlier failure.
        logger.currentUrl = url;
        logger.loadFailed = false;
    }
}
