/*
 * Checks whether a web-view slot is still playing and visible on screen, and hands a value to a
 * waiting thread through a latch. Once close() sets the cancelled flag, isPlaybackVisible returns
 * false.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;

import java.io.Closeable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableLoader implements Closeable {
    public ScrollAwareWebView view;
    public SuspendFunction2 onPlayed;
    public AtomicBoolean cancelled;
    public long startTime;
    public SuspendFunction2 onReady;

    @Override
    public final void close() {
        this.cancelled.set(true);
    }

    public static final boolean isPlaybackVisible(CancellableLoader helper, String youTubeUrl,
                                                    int currentPlayingIndex, long currentSlotLoadAt) {
        ScrollAwareWebView webView = helper.view;
        HtmlSpacesWebViewSession s = UrlRewriter.stateOf(webView);
        if (helper.cancelled.get()) {
            return false;
        }
        // The view must still have the callback, slot index and load id the caller expects, must
        // have finished loading and must hold a player.
        if (s.loadedCallback != helper.onPlayed ||
            webView.slotIndex != currentPlayingIndex ||
            webView.loadId != currentSlotLoadAt ||
            s.isLoading ||
            s.player == null) {
            return false;
        }
        String uriString = s.url;
        // A null URL is treated as empty, so Uri.parse never receives null.
        if (uriString == null) {
            uriString = "";
        }
        String uriHost = Uri.parse(uriString).getHost();
        if (uriHost != null && uriHost.endsWith(StringConstants2.getStringByIndex(260))) {
            return false;
        }
        if (!webView.isSameSource(youTubeUrl) || !UrlRewriter.isEligible(webView) ||
            !HatchServiceLocator.instance.lifecycleHolder.get().isAtLeast(LifecycleState.STARTED) ||
            !webView.isAttachedToWindow() ||
            !webView.isShown() ||
            !webView.hasWindowFocus()) {
            return false;
        }
        // currentSlotLoadAt also serves as an uptime timestamp. Loaded at 10000 and checked at
        // 14000 gives 4000, which is visible. Checked at 15001 it gives 5001, which is not. A
        // timestamp in the future gives a negative and fails.
        long cb = SystemClock.uptimeMillis() - currentSlotLoadAt;
        if (0L <= cb && cb < 5001L) {
            return true;
        }
        return false;
    }

    public static final boolean tryLoadWithLatch(String key,
                                                   CountDownLatch latch,
                                                   AtomicReference value) {
        boolean success = AtomicUtil.swap(null, key, value);
        // The latch is counted down only after a successful swap, so a failed attempt leaves any
        // waiter blocked.
        if (success) {
            latch.countDown();
        }
        return success;
    }

}
