/*
 * Tears down the links between a web view host and its helper objects when disposed. Kind 0 does
 * nothing. Any other kind clears the container's callbacks and owner and the storage delegate's
 * cache, and then clears the three target references. Each bridge on the host is detached only if
 * it still points at this binder's own object.
 */
package app.ui;

import com.facebook.secure.securewebview.SecureWebView;

public final class DisposableBinder implements Disposable2 {
    public final int kind;
    public final Object storageDelegate;
    public final Object containerView;
    public final Object webView;
    public final Object viewTarget;
    public final Object clientTarget;
    public final Object blobTarget;

    public DisposableBinder(int kind, Object containerView, Object webView, Object clientTarget, Object storageDelegate, Object viewTarget, Object blobTarget) {
        this.kind = kind;
        this.storageDelegate = storageDelegate;
        this.containerView = containerView;
        this.webView = webView;
        this.viewTarget = viewTarget;
        this.clientTarget = clientTarget;
        this.blobTarget = blobTarget;
    }

    @Override
    public final void dispose() {
        if (this.kind != 0) {
            ContainerView containerView = (ContainerView) this.containerView;
            containerView.callbacks = null;
            containerView.owner = null;
            StorageDelegate delegate = (StorageDelegate) this.storageDelegate;
            delegate.cache = null;
            // The web view must be a ScrollAwareWebView, because its host is where the bridges
            // live.
            WebViewHost host = ((ScrollAwareWebView) ((SecureWebView) this.webView)).host;
            Object viewTarget = this.viewTarget;
            Object clientTarget = this.clientTarget;
            Object blobTarget = this.blobTarget;
            CollectionUtils4.clearReferences(viewTarget, clientTarget, blobTarget);
            JavascriptBridge javascript = host.javascript;
            // Identity checks on each bridge below leave alone any bridge that has since been
            // rebound to another container, delegate or target.
            if (javascript.listener == containerView) {
                javascript.listener = null;
            }

            JsBridge jsBridge = host.jsBridge;
            if (jsBridge.delegate == delegate) {
                jsBridge.delegate = null;
            }

            ViewBridge viewBridge = host.viewBridge;
            if (viewBridge.target == viewTarget) {
                viewBridge.target = null;
            }

            ClientBridge clientBridge = host.clientBridge;
            if (clientBridge.target == clientTarget) {
                clientBridge.target = null;
            }

            BlobJsBridge blobBridge = host.blobBridge;
            if (blobBridge.delegate == blobTarget) {
                blobBridge.delegate = null;
            }
            // The child views are removed last, after every bridge has released its references to
            // the container.
            containerView.removeAllViews();
        }
    }
}
