/*
 * Ties a shared marker state object, reached through jsBridge, to this listener's markerHolder and
 * to the current WebView's session. DOM load and resume call bindTracker, which claims the shared
 * state when it is free or already held by this holder, then stores a weak reference to the
 * session. On browser close an open marker keyed by the stored marker key is ended. destroy
 * releases the shared state so that another holder can claim it, and each step acts only while
 * this holder still owns it.
 */
package app.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Tracks marker lifecycle based on WebView and browser lifecycle events.
 */
public final class MarkerTrackingListener
        extends WebViewClientBase
        implements WebViewListener, FragmentListener {

    public AddToCartState jsBridge;
    /**
     * This is the identity claimed on jsBridge; every write to the shared state first checks that
     * jsBridge.holder is this same object.
     */
    public MarkerHolder3 markerHolder;
    /**
     * Set once a claim succeeds; after a failed claim it stays false, so the next bindTracker call
     * tries again.
     */
    public boolean bound;
    /**
     * A weak reference to the last WebView bound, so this listener does not keep it alive.
     */
    public WeakReference<WebViewRef> webViewRef;

    @Override
    public void onDomLoaded(WebViewRef ref) {
        webViewRef = ObjectHelpers.newWeakReference(ref);
        bindTracker(ref);
    }

    @Override
    public void onResume() {
        // Binds again to the navigation builder's current target, if both exist; otherwise nothing
        // changes.
        WebViewRef navRef;
        NavigationBuilder nav = navigationBuilder;
        if (nav != null && (navRef = nav.getNavigationTarget()) != null) {
            webViewRef = ObjectHelpers.newWeakReference(navRef);
            bindTracker(navRef);
        }
    }

    @Override
    public void onBrowserClose() {
        AddToCartState jb = jsBridge;
        MarkerHolder3 holder = markerHolder;
        if (jb.holder == holder) {
            String key = jb.markerKey;
            if (key != null) {
                CartTracer tracer = jb.holder.tracer;
                // The marker instance id is the key's hash, so the same key always maps to the
                // same instance.
                int marker = key.hashCode();
                MarkerLogger4 log = tracer.markerLogger;
                // The marker is ended only if it is still on; the key is cleared either way while
                // this holder owns the state.
                if (log.isMarkerOn(859113215, marker)) {
                    log.markerEnd(859113215, marker, (short) 4);
                }
            }
            jb.markerKey = null;
        }
    }

    @Override
    public void destroy() {
        // Only if this holder still owns the shared state are its session, marker key and holder
        // cleared, which frees it for another claimant.
        super.destroy();
        webViewRef = null;
        AddToCartState jb = jsBridge;
        MarkerHolder3 holder = markerHolder;
        if (jb.holder == holder) {
            jb.sessionRef = null;
            jb.markerKey = null;
            jb.holder = null;
        }
    }

    @Override
    public void onPause(boolean isFinishing) {
    }

    @Override
    public void onAttachFragment(Fragment frag) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean b1, boolean b2,
            boolean b3, boolean b4, int i) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsState insets) {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }

    /**
     * A holder already set to another MarkerHolder3 blocks the claim. The session is stored only
     * when ref has one and the claim holds, so a WebView without a session leaves the previous
     * session reference in place.
     */
    private void bindTracker(WebViewRef ref) {
        boolean marketOk;
        AddToCartState jb;
        MarkerHolder3 holder;
        CartSession sess;
        if (!bound) {
            jb = jsBridge;
            holder = markerHolder;
            marketOk = false;
            MarkerHolder3 existing = jb.holder;
            // Claim the shared state only if it is free or already ours.
            if (existing == null || existing == holder) {
                jb.holder = holder;
                marketOk = true;
            }
            this.bound = marketOk;
        }
        sess = ref.session;
        if (sess == null) return;
        jb = jsBridge;
        holder = markerHolder;
        if (jb.holder == holder) {
            jb.sessionRef = ObjectHelpers.newWeakReference(sess);
        }
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public void newWebViewCreated(WebViewRef ref) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public void onTryStartExternalActivityForUntrustedUrl(String url,
            boolean b1, boolean b2) {
    }

    @Override
    public void onLoadExternalUrl(WebViewRef ref, String url) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onFirstContentfulPaint(WebViewRef ref, long time) {
    }

    @Override
    public void onLargestContentfulPaint(WebViewRef ref, long time) {
    }

    @Override
    public void onPageInteractive(WebViewRef ref, long time) {
    }

    @Override
    public void onTopWebViewChanged(WebViewRef ref) {
    }

    @Override
    public void onScrollChanged(int dx, int dy, int oldDx, int oldDy) {
    }

    @Override
    public void pushNewWebView(WebViewRef ref, WebViewRef prev) {
    }

    @Override
    public void restoreWebViewStack(WebViewRef ref) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef ref, String url) {
        return false;
    }

    @Override
    public void webViewPopped(WebViewRef ref) {
    }
}
