/*
 * Keeps the browser's pill header or badge in step with sticky headers found in the page DOM.
 * DOM-load and interactive events call throttledCheck, which posts the throttle's check after the
 * backoff base delay; scrolling and touch-end suspend checks and restart a 350 ms debounce.
 * queueDomCheck hands DomCheckTask work to the InjectionQueue, and applyStickyColor pushes a value
 * to the host fragment. resetState clears per-page state on page start or a pushed WebView, saved
 * state carries the sticky flag and color across recreation, and destroy tears down observers,
 * timers and the queue worker.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class AndroidPillHeaderController extends WebViewClientBase implements WebViewListener, WebClientListener, StatefulKey {
    /**
     * Chrome client state that pushNewWebView added stickyListener to; it is set only once
     * registration succeeded, and destroy removes the listener from it and nulls this field.
     */
    public ChromeClientState observerRegistry;
    public String currentUrl;
    public InjectionQueue injectionQueue;
    public StickyDetectionState stickyState;
    /**
     * Maps each WebViewRef to the ObserverHandle of its domDidMutate callback; keys are held
     * weakly, and an entry is removed and its handle released on webViewPopped or destroy.
     */
    public WeakHashMap domObservers;
    /**
     * Last value given to applyStickyColor; resetState reads it to decide whether to wait for a
     * fresh value on the next page.
     */
    public Integer pendingPosition;
    /**
     * Selects the output in applyStickyColor, setPosition when true and setBadge when false, and
     * enables the delayed-show wait in resetState.
     */
    public boolean pillEnabled;
    public StateMarker stickyListener;
    public Integer stickyColor;
    public DomCheckThrottle throttle;
    public long lastRunMillis;
    /**
     * Incremented by every resetState, so it changes on each page start and each pushed WebView.
     */
    public int generation;
    /**
     * Saved under sticky_detected; together with pillEnabled it decides whether queueDomCheck does
     * any work or answers null.
     */
    public boolean stickyDetected;
    public boolean hasPendingSticky;
    /**
     * Set by the first scroll or touch-end while the debounce is pending; while true,
     * throttledCheck schedules nothing. resetState and destroy clear it.
     */
    public boolean isSuspended;
    public boolean navigationNeeded;
    /**
     * True after a reset in pill mode when a position was still pending; the next non-null
     * applyStickyColor clears it and cancels the 2000 ms timeoutRunnable.
     */
    public boolean awaitingDelayedShow;
    public Handler handler;
    /**
     * Color read by restoreState and held until the next pushNewWebView applies and clears it.
     */
    public Integer savedStickyColor;
    public boolean restoredFromPush;
    public Runnable debounceRunnable;
    public Runnable timeoutRunnable;
    public boolean featureEnabled;

    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    public final void onLoadExternalUrl(WebViewRef webViewRef, String url) {
    }

    /**
     * Releases the popped WebView's observer so a later push of the same ref registers a new one
     * instead of finding a stale entry.
     */
    public final void webViewPopped(WebViewRef webViewRef) {
        Preconditions.requireNonNull(webViewRef);
        ObserverHandle observerHandle = (ObserverHandle) this.domObservers.remove(webViewRef);
        if (observerHandle != null) {
            observerHandle.remove();
        }
    }

    public final void onPageFinished(WebViewRef webViewRef, String url) {
    }

    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String url, boolean isReload) {
    }

    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean userGesture, Boolean isRedirect, long timestamp) {
        BrowserEventDispatch.dispatchShouldOverrideUrl(this, webViewRef, userGesture, isRedirect, url);
    }

    public final void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    public final void onDomLoaded(WebViewRef webViewRef) {
        Preconditions.checkIndex(webViewRef, 0);
        // injectMutationObserver does nothing for a ref that already has an observer, so repeated
        // DOM loads do not stack callbacks.
        injectMutationObserver(webViewRef);
        try {
            WebViewCallbacks webViewCallbacks = webViewRef.getCallbacks();
            Integer injectionMode = Constants2.ANDROID_CHROME;
            Context context = webViewRef.getContext();
            Long lastRunMillis = this.lastRunMillis;
            InjectionParams injectionParams = new InjectionParams();
            injectionParams.timestampMs = lastRunMillis;
            injectionParams.context = context;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            webViewCallbacks.inject(null, injectionParams, injectionMode);
        } catch (Exception exception) {
            // The failure is logged and swallowed, so the throttled check below still runs after a
            // failed injection.
            Logger9.error("IabWebsiteLayoutController", "Error injecting DOM mutation observer for android pill header", exception);
        }
        throttledCheck(this, false);
    }

    public final void onExternalUrlRequested(WebViewRef webViewRef, String url) {
    }

    public final void onPageCommitVisible(WebViewRef webViewRef, String url) {
        Preconditions.requireNonNull(webViewRef);
    }

    /**
     * Only the first call after a resume suspends: it notifies navigationBuilder when
     * navigationNeeded is set and cancels any pending throttled check, clearing scheduledTime so
     * throttledCheck sees no stale slot. Every call restarts the 350 ms debounce; scroll events at
     * 0, 100 and 200 ms leave it due at 550 ms.
     */
    private final void scheduleScrollCheck() {
        if (!this.isSuspended) {
            this.isSuspended = true;
            if (this.navigationNeeded) {
                NavigationBuilder navigationBuilder = this.navigationBuilder;
                if (navigationBuilder != null) {
                    navigationBuilder.onUserInteraction();
                }
            }
            DomCheckThrottle throttle = this.throttle;
            throttle.handler.removeCallbacks(throttle.checkRunnable);
            throttle.scheduledTime = null;
        }
        // Debounce: restart the delayed check on every scroll or touch end
        this.handler.removeCallbacks(this.debounceRunnable);
        this.handler.postDelayed(this.debounceRunnable, 350L);
    }

    /**
     * Returns the controller to a fresh-page state and cancels every piece of scheduled work
     * before deciding whether to wait for a new position.
     */
    private final void resetState() {
        this.generation++;
        this.restoredFromPush = false;
        this.stickyDetected = false;
        this.stickyColor = null;
        this.hasPendingSticky = false;
        // Must run before the timeout is posted below, or it would remove that timeout too; it
        // also drops a pending debounce.
        this.handler.removeCallbacksAndMessages(null);
        this.isSuspended = false;
        DomCheckThrottle throttle = this.throttle;
        throttle.handler.removeCallbacks(throttle.checkRunnable);
        throttle.scheduledTime = null;
        // Zeroing lastCheckTime lets the next throttledCheck pass the minInterval test as soon as
        // elapsed realtime exceeds minInterval.
        throttle.lastCheckTime = 0L;
        BackoffTimer backoff = throttle.backoff;
        // Restarts the backoff window: the deadline becomes now plus maxDuration and the delay
        // goes back to baseDelay.
        backoff.deadline = SystemClock.elapsedRealtime() + backoff.maxDuration;
        backoff.currentDelay = backoff.baseDelay;
        backoff.rescheduled = false;
        StickyDetectionState stickyState = this.stickyState;
        stickyState.detected = false;
        stickyState.topElement = null;
        stickyState.stickyElement = null;
        stickyState.stickySelector = null;
        stickyState.stickyIndex = -1;
        stickyState.headerColor = null;
        boolean z = false;
        // In pill mode with a position still pending, awaitingDelayedShow is set and
        // timeoutRunnable posted for 2000 ms; with no pending position nothing is posted. With
        // pill mode off the badge is set to null.
        if (this.pillEnabled) {
            if (this.pendingPosition != null) {
                z = true;
            }
            this.awaitingDelayedShow = z;
            if (this.awaitingDelayedShow) {
                this.handler.postDelayed(this.timeoutRunnable, 2000L);
            }
        } else {
            applyStickyColor(this, null);
        }
    }

    public final void onFirstContentfulPaint(WebViewRef webViewRef, long timestamp) {
    }

    /**
     * Registers the observer on webViewRef, the first argument, then resets state and applies any
     * color stashed by restoreState.
     */
    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef newWebView) {
        Preconditions.requireNonNull(webViewRef);
        injectMutationObserver(webViewRef);
        // Registration of stickyListener happens once; it is skipped while the host, its browser
        // state or its chrome client state is null, and a later push tries again.
        if (this.observerRegistry == null && this.hostCallbacks != null) {
            BrowserFragmentState fragmentState = ((BrowserLiteFragment) this.hostCallbacks).browserState;
            if (fragmentState != null) {
                ChromeClientState chromeState = fragmentState.chromeClientState;
                if (chromeState != null) {
                    Preconditions.requireNonNull(this.stickyListener);
                    chromeState.stateMarkers.add(this.stickyListener);
                    this.observerRegistry = chromeState;
                }
            }
        }
        resetState();
        Integer savedColor = this.savedStickyColor;
        // The saved color is consumed here and applied at most once, so restoreState must run
        // before this push for it to take effect; applying it also cancels a delayed-show timeout
        // that resetState may have just posted.
        if (savedColor != null) {
            this.stickyColor = savedColor;
            this.restoredFromPush = true;
            this.stickyDetected = true;
            this.hasPendingSticky = true;
            this.savedStickyColor = null;
            applyStickyColor(this, savedColor);
        }
    }

    public final void onTouchEvent(View view, MotionEvent motionEvent) {
        // Only ACTION_UP (1) and ACTION_CANCEL (3) end a gesture and start the
        // suspend-and-debounce cycle; every other action returns early.
        Preconditions.checkIndex(motionEvent, 1);
        int action = motionEvent.getActionMasked();
        if (action != 1) {
            if (action != 3) {
                return;
            }
        }
        scheduleScrollCheck();
    }

    public final void onTryStartExternalActivityForUntrustedUrl(String url, boolean userGesture, boolean isRedirect) {
    }

    public final void onUrlMayChange(String url) {
    }

    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String url, boolean isReload, long timestamp) {
        BrowserEventDispatch.dispatchVisitedHistory(this, webViewRef, url, isReload);
    }

    public final String getUrl() {
        return null;
    }

    /**
     * Registers a DomMutationCallback named domDidMutate in the isolated script scope, at most
     * once per WebViewRef; the returned handle is kept in domObservers for later removal.
     */
    private final void injectMutationObserver(WebViewRef webViewRef) {
        if (!this.domObservers.containsKey(webViewRef)) {
            ResourceCache instance = ResourceCache.getInstance();
            webViewRef.getContext();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.domObservers.put(webViewRef, ResourceCache.register(new DomMutationCallback(2, this, webViewRef), instance, ScriptScope.ISOLATED, webViewRef, "domDidMutate"));
        }
    }

    public static final void throttledCheck(AndroidPillHeaderController pillHeaderController, boolean z) {
        // While suspended, the call only repeats the navigationBuilder notification and schedules
        // nothing.
        if (pillHeaderController.isSuspended) {
            if (pillHeaderController.navigationNeeded) {
                NavigationBuilder navigationBuilder = pillHeaderController.navigationBuilder;
                if (navigationBuilder != null) {
                    navigationBuilder.onUserInteraction();
                }
            }
            return;
        }
        DomCheckThrottle throttle = pillHeaderController.throttle;
        boolean force = ModelHelpers.isTrue(z ? 1 : 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A forced call, or one at least minInterval after the last, stamps lastCheckTime and
        // resets checkPending; either way the scheduling below still runs.
        if (force || elapsedRealtime - throttle.lastCheckTime >= throttle.minInterval) {
            throttle.lastCheckTime = SystemClock.elapsedRealtime();
            FlagUtils.setFlag(false, throttle.checkPending);
        }
        BackoffTimer backoff = throttle.backoff;
        Number scheduledTime = throttle.scheduledTime;
        long delay = backoff.baseDelay;
        // Every call resets the backoff to its base delay before deciding.
        backoff.currentDelay = delay;
        // A check is already scheduled within the delay window: just mark it for rescheduling
        if (scheduledTime != null) {
            // With baseDelay 500 and now 1000, a check due at 1300 stays put with rescheduled set,
            // while one due at 900 or 1600 is replaced by one due at 1500.
            long scheduledAt = scheduledTime.longValue();
            if (elapsedRealtime <= scheduledAt && scheduledAt <= delay + elapsedRealtime) {
                backoff.rescheduled = true;
                return;
            }
        }
        // Drops any earlier post of checkRunnable so only the new one is pending.
        throttle.handler.removeCallbacks(throttle.checkRunnable);
        throttle.scheduledTime = elapsedRealtime + delay;
        throttle.handler.postDelayed(throttle.checkRunnable, delay);
    }

    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    public final void onPageInteractive(WebViewRef webViewRef, long timestamp) {
        throttledCheck(this, false);
    }

    public final void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    public final void onPageFirstTouch() {
    }

    public static final void queueDomCheck(ResultCallback resultCallback, AndroidPillHeaderController pillHeaderController, WebViewRef webViewRef, int index, boolean isForced) {
        // With neither pill mode nor a detected sticky header, no task is queued and the callback
        // gets null at once.
        if (pillHeaderController.pillEnabled || pillHeaderController.stickyDetected) {
            HostCallbacks hostCallbacks = pillHeaderController.hostCallbacks;
            BrowserFragment browserFragment;
            // Tab index falls back to 0 when there is no host or browser fragment.
            int tabIndex = (hostCallbacks == null || (browserFragment = ((BrowserLiteFragment) hostCallbacks).browserFragment) == null) ? 0 : browserFragment.getIndex();
            StickyPosition position = StickyPosition.TOP;
            boolean z = false;
            HostCallbacks hostCallbacks2 = pillHeaderController.hostCallbacks;
            if (hostCallbacks2 != null) {
                BrowserFragmentState fragmentState = ((BrowserLiteFragment) hostCallbacks2).browserState;
                if (fragmentState != null) {
                    ChromeClientState chromeState = fragmentState.chromeClientState;
                    if (chromeState != null) {
                        z = chromeState.topBarShown;
                    }
                }
            }
            // The flag passed to enqueue is true unless the chrome client reports its top bar
            // shown, so a null host, browser state or chrome state counts as not shown.
            boolean z2 = !z;
            DomCheckTask task = new DomCheckTask(resultCallback, pillHeaderController, webViewRef, index, 0, isForced);
            pillHeaderController.injectionQueue.enqueue(position, webViewRef, task, tabIndex, z2);
            return;
        }
        resultCallback.onResult(null);
    }

    /**
     * Records pos as pendingPosition; a non-null value ends any delayed-show wait. Without a host
     * or browser fragment only that bookkeeping happens.
     */
    public static final void applyStickyColor(AndroidPillHeaderController pillHeaderController, Integer pos) {
        pillHeaderController.pendingPosition = pos;
        if (pos != null) {
            pillHeaderController.awaitingDelayedShow = false;
            pillHeaderController.handler.removeCallbacks(pillHeaderController.timeoutRunnable);
        }
        if (pillHeaderController.hostCallbacks != null) {
            BrowserFragment browserFragment = ((BrowserLiteFragment) pillHeaderController.hostCallbacks).browserFragment;
            if (browserFragment != null) {
                if (!pillHeaderController.pillEnabled) {
                    browserFragment.setBadge(pos);
                } else {
                    // In pill mode 0 is sent as null: 0 becomes setPosition(null), 3 becomes
                    // setPosition(3).
                    browserFragment.setPosition(pos != null && pos.intValue() == 0 ? null : pos);
                }
            }
        }
    }

    public final String getKey() {
        return this.currentUrl;
    }

    public final void restoreState(Bundle bundle) {
        // The color is read only when sticky_detected was saved true, and it waits in
        // savedStickyColor until pushNewWebView applies it.
        if (bundle.getBoolean("sticky_detected", false)) {
            this.stickyDetected = true;
            if (bundle.containsKey("sticky_color")) {
                this.savedStickyColor = bundle.getInt("sticky_color");
            }
        }
    }

    public final Bundle saveState() {
        Bundle savedState = ObjectHelpers.newBundle();
        savedState.putBoolean("sticky_detected", this.stickyDetected);
        // sticky_color is written only when a color is known, which is why restoreState checks
        // containsKey before reading it.
        if (this.stickyColor != null) {
            savedState.putInt("sticky_color", this.stickyColor.intValue());
        }
        return savedState;
    }

    /**
     * Releases every observer handle, unregisters stickyListener, cancels all timers and
     * unsuspends, then shuts the injection queue down before the base class destroy.
     */
    public final void destroy() {
        Iterator iterator = this.domObservers.values().iterator();
        while (iterator.hasNext()) {
            ((ObserverHandle) iterator.next()).remove();
        }
        this.domObservers.clear();
        if (this.observerRegistry != null) {
            Preconditions.requireNonNull(this.stickyListener);
            this.observerRegistry.stateMarkers.remove(this.stickyListener);
        }
        this.observerRegistry = null;
        DomCheckThrottle throttle = this.throttle;
        throttle.handler.removeCallbacks(throttle.checkRunnable);
        throttle.scheduledTime = null;
        this.handler.removeCallbacksAndMessages(null);
        this.isSuspended = false;
        InjectionQueue injectionQueue = this.injectionQueue;
        // The shutDown flag makes this block run once per queue, so a repeated destroy skips it.
        if (!injectionQueue.shutDown) {
            injectionQueue.shutDown = true;
            injectionQueue.generation++;
            // Invalidate any task still in flight
            for (AtomicInteger counter : injectionQueue.taskCounters) {
                counter.incrementAndGet();
            }
            injectionQueue.mainHandler.removeCallbacksAndMessages(null);
            // Worker messages are cleared before WorkerShutdownTask is posted, so it is the only
            // work left when quitSafely lets the thread drain its queue and exit.
            Handler workerHandler = injectionQueue.workerHandler;
            if (workerHandler != null) {
                workerHandler.removeCallbacksAndMessages(null);
            }
            HandlerThread workerThread = injectionQueue.workerThread;
            injectionQueue.workerHandler = null;
            injectionQueue.workerThread = null;
            if (workerHandler != null && workerThread != null) {
                workerHandler.post(new WorkerShutdownTask(injectionQueue));
                workerThread.quitSafely();
            } else {
                // With no worker thread there is nothing to post to, so pending tasks are cleared
                // here under the set's own lock.
                java.util.Set pendingTasks = injectionQueue.pendingTasks;
                synchronized (pendingTasks) {
                    pendingTasks.clear();
                }
            }
        }
        super.destroy();
    }

    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String url) {
        return false;
    }

    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean userGesture, Boolean isRedirect) {
        return false;
    }

    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean userGesture, Boolean isRedirect) {
    }

    public final void newWebViewCreated(WebViewRef webViewRef) {
    }

    public final void onPageStart(String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStart(this, url);
    }

    public final void onPageStart(WebViewRef webViewRef, String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStartTimed(this, url, timestamp);
    }

    public final void onPageStart(String url) {
        // Each page start clears detection state and cancels scheduled work for the previous page.
        resetState();
    }

    public final void onLargestContentfulPaint(WebViewRef webViewRef, long timestamp) {
    }

    public final void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        // scheduleScrollCheck always leaves isSuspended true, so the throttledCheck that follows
        // only takes its suspended branch and schedules nothing.
        scheduleScrollCheck();
        throttledCheck(this, false);
    }

}
