/*
 * Records one performance marker for a back-at-top wait on the FOR_YOU feed. Each invocation takes
 * a fresh id from the shared FeedCacheStore.requestCounter and starts marker 398789571 under it.
 * It then annotates the caller, feed type, skip reason, scroll state and delay, adds the time
 * since the first back press only for a second press, and ends the marker. The start, annotate and
 * end calls all use the same type and id, in that order.
 */
package app.ui;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackAtTopMarker extends LambdaBase implements Function1 {
    public final boolean scrolled;
    public final long delayMs;
    public final long startedAt;

    public BackAtTopMarker(long delayMs, long startTime, boolean scrolled) {
        super(1);
        this.scrolled = scrolled;
        this.delayMs = delayMs;
        this.startedAt = startTime;
    }

    @Override
    public final Object invoke(Object obc) {
        BackAtTopSource source = (BackAtTopSource) obc;
        Preconditions.requireNonNull(source);

        MarkerBuilder marker = new MarkerBuilder(null, null, null, null, null, 15);
        // incrementAndGet gives each invocation its own id, so markers from separate invocations
        // are kept apart.
        int id = FeedCacheStore.requestCounter.incrementAndGet();

        boolean wasScrolled = this.scrolled;
        long elapsed = this.delayMs;
        // Time since the first back press is only reported for a second back press.
        Long sinceFirstBack = BackAtTopSource.SecondBack == source
                ? (SystemClock.elapsedRealtime() - this.startedAt)
                : null;

        MarkerLogger markers = marker.markers;
        markers.markerStart(398789571, id);
        markers.markerAnnotate(398789571, id, "feed_request_caller", "back_at_top_wait");
        markers.markerAnnotate(398789571, id, "feed_type", "FOR_YOU");
        markers.markerAnnotate(398789571, id, "back_at_top_skip_reason", source.reason);
        markers.markerAnnotate(398789571, id, "back_at_top_scrolled", wasScrolled);
        markers.markerAnnotate(398789571, id, "back_at_top_delay_ms", elapsed);
        // The boxed value is null for any source other than SecondBack, so that annotation is left
        // out entirely rather than written as zero.
        if (sinceFirstBack != null) {
            markers.markerAnnotate(398789571, id, "back_at_top_ms_since_first_back", sinceFirstBack.longValue());
        }
        // Ends the marker under the same type and id it was started with, passing the short action
        // value as given.
        markers.markerEnd(398789571, id, (short) 3376);
        return Unit.INSTANCE;
    }
}
