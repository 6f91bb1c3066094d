/*
 * Shows a themed shimmer placeholder over the browser while the root web view loads, then fades it
 * out at the page state selected by pageLoadState. onExtensionCreated must run first, because it
 * builds the shimmer container and stores fragmentController, and later steps throw if either is
 * missing. pushNewWebView attaches the container, marks the shimmer visible and launches a
 * coroutine. onPageInteractive or onPageFinished then calls hideShimmer, which cancels that job
 * and fades the container. setShimmerVisible keeps a local flag and the fragment's
 * chromeClientState.hidden in step and notifies listeners.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnera.barcelona.R;

public final class ShimmerLoadingExtension extends WebViewClientBase implements WebViewListener, WebClientListener, ExtensionLifecycle {
    public double loadingDelay;
    public BrowserLiteWebChromeClient chromeClient;
    /**
     * The coroutine launched in pushNewWebView. It is cancelled by hideShimmer and by destroy, and
     * it stays null if no qualifying web view was pushed.
     */
    public Cancellable shimmerJob;
    /**
     * Read in onExtensionCreated: when true, every view built there uses
     * ThemedContexts.wrapWithFallback(context).
     */
    public boolean useThemedContext;
    public FrameLayout shimmerContainer;
    public CoroutineScopeHolder coroutineScope;
    public HostCallbacks fragmentController;
    /**
     * Gates both page-state callbacks. hideShimmer clears it, so after the first hide both
     * callbacks return early unless something sets it again.
     */
    public boolean shimmerActive;
    /**
     * Written by onProgressChanged. When it is true, onShimmerFinished leaves the chrome client
     * untouched.
     */
    public boolean progressComplete;
    /**
     * A local mirror of the value last applied by setShimmerVisible, which lets repeated calls
     * return early.
     */
    public boolean shimmerVisible;
    /**
     * Compared by reference with PageLoadStates constants. PAGE_INTERACTIVE hides the shimmer in
     * onPageInteractive and PAGE_FINISHED hides it in onPageFinished. Any other value, including
     * null, means neither callback hides it.
     */
    public Integer pageLoadState;
    /**
     * When true, hiding the shimmer skips onShimmerFinished.
     */
    public boolean deferUntilLoaded;

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z) {
    }

    @Override
    public void onDomLoaded(WebViewRef webViewRef) {
    }

    @Override
    public void onExternalUrlRequested(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onFullScreenStateEntered(View view) {
    }

    @Override
    public void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageCommitVisible(WebViewRef webViewRef, String str) {
    }

    @Override
    public void onPageInteractive(WebViewRef webViewRef, long j) {
        if (!this.shimmerActive) {
            return;
        }
        // Only one of the two page callbacks can hide the shimmer, depending on pageLoadState.
        // Because hideShimmer clears shimmerActive first, a later matching event does nothing.
        if (this.pageLoadState == PageLoadStates.PAGE_INTERACTIVE) {
            hideShimmer(this);
            if (!this.deferUntilLoaded) {
                onShimmerFinished(this);
            }
        }
    }

    @Override
    public void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    @Override
    public void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
        return false;
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2) {
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRef webViewRef, String str, boolean z, long j) {
        // Forwards to BrowserEventDispatch with this extension as the source, the same way the
        // page-start and override overloads below do.
        BrowserEventDispatch.dispatchVisitedHistory(this, webViewRef, str, z);
    }

    @Override
    public void onPageStart(String str, long j) {
        BrowserEventDispatch.dispatchPageStart(this, str);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef webViewRef, String str, Boolean bool, Boolean bool2, long j) {
        BrowserEventDispatch.dispatchShouldOverrideUrlLoading(this, webViewRef, bool, bool2, str);
    }

    @Override
    public void onPageStart(WebViewRef webViewRef, String str, long j) {
        BrowserEventDispatch.dispatchPageStartWithTime(this, str, j);
    }

    @Override
    public void onExtensionCreated(Context context, Intent intent, View view, HostCallbacks hostCallbacks, NavigationBuilder navigationBuilder, ViewCallbacks viewCallbacks) {
        Context contextWrapWithFallback;
        // Read before the null checks. It later sets the shimmer direction: 1 when true and 0 when
        // false.
        boolean boolFlag = CommonUtils.readBoolFlag(context, intent);
        NullChecks.checkNotNull(view);
        NullChecks.checkArgNotNull(hostCallbacks);
        NullChecks.checkNotNullAt(navigationBuilder, 4);
        if (this.useThemedContext) {
            contextWrapWithFallback = ThemedContexts.wrapWithFallback(context);
        } else {
            contextWrapWithFallback = context;
        }
        // The parent receives the same, possibly wrapped, context that every view below is built
        // from.
        super.onExtensionCreated(contextWrapWithFallback, intent, view, hostCallbacks, navigationBuilder, viewCallbacks);
        // The container is created only here, so pushNewWebView, hideShimmer and the tint steps
        // throw if they run before this method.
        this.shimmerContainer = new FrameLayout(contextWrapWithFallback);
        int theme = ThemeColors.resolveThemeColor(contextWrapWithFallback, R.attr.igdsPrimaryBackground);
        int theme2 = ThemeColors.resolveThemeColor(contextWrapWithFallback, R.attr.igdsHighlightBackground);
        TypedValue typedValue = new TypedValue();
        // Resolves with resolveRefs true. Type 4 is TypedValue.TYPE_FLOAT, so a missing or
        // non-float attribute keeps the 1.0 default, and the highlight alpha below likewise keeps
        // 0.55.
        contextWrapWithFallback.getTheme().resolveAttribute(R.attr.shimmerBaseAlpha, typedValue, true);
        float f = 1.0f;
        if (typedValue.type == 4) {
            f = typedValue.getFloat();
        }
        TypedValue typedValue2 = new TypedValue();
        contextWrapWithFallback.getTheme().resolveAttribute(R.attr.shimmerHighlightAlpha, typedValue2, true);
        float f2 = 0.55f;
        if (typedValue2.type == 4) {
            f2 = typedValue2.getFloat();
        }
        // The config is filled partly through setters and partly by writing directly to the
        // builder's shimmer object: direction from the flag, dropoff 0.8, tilt 0 and a 1200 ms
        // duration. prepare and validate then run before the config is handed to the layout.
        ShimmerConfigBuilder shimmerConfigBuilder = new AlphaShimmerConfigBuilder();
        ShimmerConfig shimmerInternal = shimmerConfigBuilder.shimmer;
        shimmerInternal.direction = boolFlag ? 1 : 0;
        shimmerConfigBuilder.setBaseAlpha(f);
        shimmerConfigBuilder.setHighlightAlpha(f2);
        shimmerConfigBuilder.setDropoff(0.8f);
        shimmerInternal.tilt = 0.0f;
        shimmerConfigBuilder.setDuration(1200L);
        shimmerInternal.prepare();
        shimmerInternal.validate();
        ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(contextWrapWithFallback);
        shimmerFrameLayout.A03(shimmerInternal);
        // The shimmer layer is tinted with the highlight color, and the container beneath it with
        // the primary background color.
        ViewUtils.applyBackgroundTint(shimmerFrameLayout, theme2, -242234028);
        FrameLayout frameLayout = this.shimmerContainer;
        if (frameLayout == null) {
            NullChecks.checkInitialized("shimmerContainer");
            throw ExceptionFactory.createAndThrow();
        }
        frameLayout.addView(shimmerFrameLayout);
        FrameLayout frameLayout2 = this.shimmerContainer;
        if (frameLayout2 == null) {
            NullChecks.checkInitialized("shimmerContainer");
            throw ExceptionFactory.createAndThrow();
        }
        ViewUtils.applyBackgroundTint(frameLayout2, theme, -962561677);
        // Stored last. setShimmerVisible and pushNewWebView throw if they are called before this
        // point.
        this.fragmentController = hostCallbacks;
    }

    @Override
    public void onPageFinished(WebViewRef webViewRef, String str) {
        if (!this.shimmerActive) {
            return;
        }
        // Mirrors onPageInteractive for the PAGE_FINISHED state.
        if (this.pageLoadState == PageLoadStates.PAGE_FINISHED) {
            hideShimmer(this);
            if (!this.deferUntilLoaded) {
                onShimmerFinished(this);
            }
        }
    }

    @Override
    public final void onProgressChanged(int i) {
        // Recomputed on every progress report from CommonUtils.isComplete with 100 as the second
        // argument. onShimmerFinished reads the latest value.
        this.progressComplete = CommonUtils.isComplete(i, 100);
    }

    @Override
    public void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
        NullChecks.requireNonNull(webViewRef);
        // Acts only while the shimmer is active and the second web-view argument is null. Other
        // pushes leave the shimmer alone.
        if (this.shimmerActive && webViewRef2 == null) {
            // The chrome client is kept so that onShimmerFinished can later call A01 on it with 0.
            // Here it receives 8.
            this.chromeClient = webViewRef.getChromeClient();
            BrowserLiteWebChromeClient browserLiteWebChromeClient = this.chromeClient;
            if (browserLiteWebChromeClient != null) {
                browserLiteWebChromeClient.A01(8);
            }
            HostCallbacks hostCallbacks = this.fragmentController;
            if (hostCallbacks == null) {
                NullChecks.checkInitialized("fragmentController");
                throw ExceptionFactory.createAndThrow();
            }
            // If the fragment's A0E view group is null, the container is not attached and
            // visibility is unchanged, but the coroutine below still launches.
            ViewGroup viewGroup = ((BrowserLiteFragment) hostCallbacks).A0E;
            if (viewGroup != null) {
                FrameLayout frameLayout = this.shimmerContainer;
                if (frameLayout == null) {
                    NullChecks.checkInitialized("shimmerContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                viewGroup.addView(frameLayout);
                setShimmerVisible(this, true);
            }
            // The job handle is kept so that hideShimmer and destroy can cancel it.
            this.shimmerJob = ObjectHelpers.launchCoroutine(new ComposerEffectContinuation(this, null, 18), this.coroutineScope);
        }
    }

    public static final void setShimmerVisible(ShimmerLoadingExtension extension, boolean z) {
        // A call with the current value does nothing. Otherwise the local flag changes even when
        // the fragment state below is missing.
        if (z == extension.shimmerVisible) {
            return;
        }
        extension.shimmerVisible = z;
        HostCallbacks hostCallbacks = extension.fragmentController;
        if (hostCallbacks == null) {
            NullChecks.checkInitialized("fragmentController");
            throw ExceptionFactory.createAndThrow();
        }
        BrowserLiteFragmentState browserLiteFragmentState = ((BrowserLiteFragment) hostCallbacks).A0J;
        if (browserLiteFragmentState == null) {
            return;
        }
        ChromeClientState chromeClientState = browserLiteFragmentState.chromeClientState;
        if (chromeClientState == null) {
            return;
        }
        // chromeClientState.hidden is written only when it differs, and the listeners are walked
        // over an array copy of the list.
        if (z == chromeClientState.hidden) {
            return;
        }
        chromeClientState.hidden = z;
        ChromeStateListener[] listeners = (ChromeStateListener[]) chromeClientState.listeners.toArray(new ChromeStateListener[0]);
        for (int i = 0; i < listeners.length; i++) {
            // Every listener is cast to ListenerHolder, so any other implementation in the list
            // would throw ClassCastException.
            ListenerHolder listenerHolder = (ListenerHolder) listeners[i];
            // Only a false value refreshes each listener's pill header. A true value changes the
            // flag but touches no header.
            if (!z) {
                PillHeaderController.updateHeader(listenerHolder.pillHeader, true);
            }
        }
    }

    public static final void hideShimmer(ShimmerLoadingExtension extension) {
        // Cleared first so that later page callbacks return early. The job is cancelled before the
        // 500 ms fade to alpha 0, and ShimmerAnimatorListener receives the animation events.
        extension.shimmerActive = false;
        Cancellable cancellable = extension.shimmerJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        FrameLayout frameLayout = extension.shimmerContainer;
        if (frameLayout == null) {
            NullChecks.checkInitialized("shimmerContainer");
            throw ExceptionFactory.createAndThrow();
        }
        frameLayout.animate().alpha(0.0f).setDuration(500L).setListener(new ShimmerAnimatorListener(extension, 1)).start();
    }

    public static final void onShimmerFinished(ShimmerLoadingExtension extension) {
        // Once progress has been reported complete, nothing happens. Otherwise the stored chrome
        // client, if there is one, gets A01 with 0, undoing the 8 set in pushNewWebView.
        if (extension.progressComplete) {
            return;
        }
        BrowserLiteWebChromeClient browserLiteWebChromeClient = extension.chromeClient;
        if (browserLiteWebChromeClient != null) {
            browserLiteWebChromeClient.A01(0);
        }
    }

    @Override
    public final void destroy() {
        // Cancels the job and reports the shimmer as not visible before the parent teardown.
        // setShimmerVisible throws if onExtensionCreated never stored fragmentController.
        Cancellable cancellable = this.shimmerJob;
        if (cancellable != null) {
            cancellable.cancel(null);
        }
        setShimmerVisible(this, false);
        super.destroy();
    }

    @Override
    public String getUrlForInitialLoad(String str) {
        // Supplies no URL for the initial load or the current page, and both intercept hooks
        // decline with false.
        return null;
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void newWebViewCreated(WebViewRef webViewRef) {
    }

    @Override
    public void onPageStart(String str) {
    }

    @Override
    public void onUrlMayChange(String str) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        return false;
    }

    @Override
    public void webViewPopped(WebViewRef webViewRef) {
    }
}
