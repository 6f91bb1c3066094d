/*
 * Runnable that forwards an upstream-discard notice to the player's DownstreamFormatReceiver. It
 * unpacks an int index and a PeriodInfo from the held Pair.
 */
package app.ui;

import android.util.Pair;

import java.util.Objects;

public final class UpstreamDiscardNotifier
implements Runnable {
    public final DownstreamFormatHandler upstreamContext;
    public final UpstreamTracker tracker;
    public final Pair windowId;

    public UpstreamDiscardNotifier(Pair pair, UpstreamTracker upstreamTracker, DownstreamFormatHandler formatHandler) {
        this.tracker = upstreamTracker;
        this.windowId = pair;
        this.upstreamContext = formatHandler;
    }

    @Override
    public final void run() {
        UpstreamTracker upstreamTracker = this.tracker;
        Pair pair = this.windowId;
        DownstreamFormatHandler formatHandler = this.upstreamContext;
        // The receiver is read when the task runs, not at construction, so the one held by the
        // tracker's player at run time gets the call.
        DownstreamFormatReceiver receiver = upstreamTracker.player.formatReceiver;
        int index = CollectionUtils4.toInt(pair.first);
        Object second = pair.second;
        // pair.second must be non-null. Otherwise requireNonNull throws NullPointerException
        // before the receiver is called.
        Objects.requireNonNull(second);
        receiver.onUpstreamDiscarded(index, (PeriodInfo)second, formatHandler);
    }
}
