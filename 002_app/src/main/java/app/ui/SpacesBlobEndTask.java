/*
 * Completes a blob transfer for a web view, failing the session when the token check fails. A
 * session flagged useSink whose page host is not a peer-space host goes to the bridge's sink in a
 * coroutine, provided a sink is set. Every other case goes to the bridge's content callback, or
 * fails the session when no callback is installed.
 */
package app.ui;

import android.net.Uri;

import com.facebook.secure.securewebview.SecureWebView;

import kotlin.jvm.functions.Function3;

public final class SpacesBlobEndTask implements Runnable {
    public final BlobViewerBridge bridge;
    public final String token;
    public final BlobSession session;
    public final SecureWebView webView;
    public final BlobContent content;

    public SpacesBlobEndTask(SecureWebView securewebview, BlobSession session, BlobContent content, BlobViewerBridge blobViewerBridge, String str) {
        this.bridge = blobViewerBridge;
        this.token = str;
        this.session = session;
        this.webView = securewebview;
        this.content = content;
    }

    @Override
    public final void run() {
        BlobViewerBridge blobViewerBridge = this.bridge;
        if (!BlobViewerBridge.validateToken(blobViewerBridge, this.token)) {
            Logger9.warn("SpacesBlobViewerBridge", "endBlob: token validation failed");
            this.session.fail();
            return;
        }
        QuadFunction quadfunction = blobViewerBridge.sink;
        BlobSession session = this.session;
        if (session.useSink) {
            String url = this.webView.getUrl();
            // A page with no URL is parsed as an empty string, which has a null host. Such a page
            // therefore takes the sink path whenever a sink is set.
            if (url == null) {
                url = "";
            }
            String host = Uri.parse(url).getHost();
            // Peer-space hosts fall through to the installed content handler.
            if ((host == null || !host.endsWith(".peer-space.invalid")) && quadfunction != null) {
                // The coroutine scope is fetched from the chat client's services on each call,
                // keyed by StateFlowOwner.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) blobViewerBridge.chatClient.getService(StateFlowOwner.class, new ActionPayload(584));
                BlobContent content = this.content;
                CollectionUtils4.launch(new BlobSinkCoroutine(session, content, blobViewerBridge, quadfunction, null, 3), scope);
                // Returning here keeps the callback from also receiving the content.
                return;
            }
        }
        Function3 function3 = blobViewerBridge.callback;
        if (function3 == null) {
            Logger9.warn("SpacesBlobViewerBridge", "endBlob: no content handler installed");
            session.fail();
            return;
        }
        BlobContent content = this.content;
        // The callback receives the payload, content type and extras. This path never marks the
        // session as failed.
        function3.invoke(content.payload, content.contentType, content.extras);
    }
}
