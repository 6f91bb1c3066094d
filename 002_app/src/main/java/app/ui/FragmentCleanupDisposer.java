/*
 * Tears down a web view fragment and the deferred view holder bound to it. dispose() first cancels
 * the holder's pending runnable, detaches its callbacks, clears its references and drops the
 * fragment's web view reference. If the fragment is still added to this same manager, it is paused
 * once: its web view is paused, a perf snapshot is taken when enabled, and the pause time is
 * recorded. Unless the activity is only changing configuration, an event may then be logged and
 * the fragment removed in a committed transaction.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class FragmentCleanupDisposer implements Disposable2 {
    public final FragmentActivity activity;
    public final FragmentManagerCompat fragmentManager;
    public final AdsWebViewFragment fragment;
    public final DeferredViewHolder viewHolder;

    public FragmentCleanupDisposer(FragmentActivity fragmentActivity, FragmentManagerCompat fragmentManagerCompat, AdsWebViewFragment adsWebViewFragment, DeferredViewHolder deferredViewHolder) {
        this.viewHolder = deferredViewHolder;
        this.fragment = adsWebViewFragment;
        this.fragmentManager = fragmentManagerCompat;
        this.activity = fragmentActivity;
    }

    @Override
    public final void dispose() {
        DeferredViewHolder deferredViewHolder = this.viewHolder;
        deferredViewHolder.enabled = false;
        Runnable runnable = deferredViewHolder.pendingAction;
        // The runnable can only be removed from the view it was posted to, so both must still be
        // set. The fields are nulled afterwards so the holder keeps no view, runnable or
        // callbacks.
        if (runnable != null) {
            View view = deferredViewHolder.view;
            if (view != null) {
                view.removeCallbacks(runnable);
            }
        }
        ViewTreeUtils viewTreeUtils = deferredViewHolder.callbacks;
        if (viewTreeUtils != null) {
            viewTreeUtils.detach();
        }
        deferredViewHolder.pendingAction = null;
        deferredViewHolder.callbacks = null;
        deferredViewHolder.view = null;
        AdsWebViewFragment adsWebViewFragment = this.fragment;
        adsWebViewFragment.webViewRef = null;
        FragmentManagerCompat fragmentManagerCompat = this.fragmentManager;
        // Read before the manager checks, so a configuration change can skip the logging and
        // removal below while the pause still runs.
        boolean isChangingConfigurations = this.activity.isChangingConfigurations();
        Preconditions.checkIndex(fragmentManagerCompat, 1);
        if (!adsWebViewFragment.isAdded()) {
            return;
        }
        // A fragment now parented by another manager is neither paused nor removed by this
        // disposer.
        if (adsWebViewFragment.getParentFragmentManager() != fragmentManagerCompat) {
            return;
        }
        // The paused and destroyed flags make the pause run at most once; a second dispose() after
        // paused is set skips it.
        if (!adsWebViewFragment.paused && !adsWebViewFragment.destroyed) {
            adsWebViewFragment.paused = true;
            if (BrowserLiteFragment.A0T(adsWebViewFragment)) {
                WebViewHandle webViewHandle = adsWebViewFragment.getWebView();
                if (webViewHandle != null) {
                    // Exceptions from the web view's onPause are swallowed so the rest of the
                    // teardown still runs.
                    try {
                        ((WebViewHolder) webViewHandle).webView.onPause();
                    } catch (Exception unused) {
                    }
                }
            }
            PerfTracker perfTracker = adsWebViewFragment.perfTracker;
            if (perfTracker.enabled) {
                perfTracker.snapshot = PerfTracker.capture(perfTracker);
            }
            adsWebViewFragment.timer.startedAt = SystemClock.elapsedRealtime();
            adsWebViewFragment.finishPausing();
        }
        // During a configuration change the fragment is only paused and stays attached.
        if (isChangingConfigurations) {
            return;
        }
        if (((BrowserLiteFragment) adsWebViewFragment).A02 == 0) {
            adsWebViewFragment.logEvent(10, adsWebViewFragment.eventData);
        }
        // The fragment framework throws when a transaction is committed after state is saved, so
        // removal is skipped then, on a destroyed manager, or once the fragment is no longer
        // added.
        if (fragmentManagerCompat.stateSaved || fragmentManagerCompat.isDestroyed() || !adsWebViewFragment.isAdded()) {
            return;
        }
        FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManagerCompat);
        fragmentTransaction.remove(adsWebViewFragment);
        fragmentTransaction.commit();
    }
}
