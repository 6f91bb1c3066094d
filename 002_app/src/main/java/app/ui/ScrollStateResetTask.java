/*
 * Deferred scroll reset. run reports state 0, AbsListView.OnScrollListener.SCROLL_STATE_IDLE, to
 * the tracker for the captured list, then clears the tracker's pendingReset field after that
 * callback returns.
 */
package app.ui;

import android.widget.AbsListView;

public final class ScrollStateResetTask implements Runnable {
    public final ScrollTracker tracker;
    public final AbsListView listView;

    public ScrollStateResetTask(AbsListView absListView, ScrollTracker scrollTracker) {
        this.tracker = scrollTracker;
        this.listView = absListView;
    }

    @Override
    public final void run() {
        ScrollTracker scrollTracker = this.tracker;
        scrollTracker.onScrollStateChanged(this.listView, 0);
        scrollTracker.pendingReset = null;
    }
}
