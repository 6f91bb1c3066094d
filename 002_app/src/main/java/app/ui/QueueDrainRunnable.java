/*
 * Empties the player's request queue in first-in, first-out order. The draining flag is cleared
 * first, and a single uptime timestamp is used for every request in the pass. For each request the
 * code works out whether it can be delivered. It takes the range from the counter for timed
 * requests and from the header's stored indices otherwise. Progress is reported only when the
 * request is deliverable and the header's item list is the very object the state holds. The
 * options callback is then invoked for every request.
 */
package app.ui;

import android.os.SystemClock;

// Drains the queued requests.
public final class QueueDrainRunnable implements Runnable {

    public final VideoQueuePlayer player;

    public QueueDrainRunnable(VideoQueuePlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        VideoQueuePlayer st = player;
        st.draining = false;
        long now = SystemClock.uptimeMillis();
        while (!st.requestQueue.isEmpty()) {
            QueuedRequest request = (QueuedRequest) st.requestQueue.removeFirst();
            ActiveSource source = st.activeSource;
            boolean deliverable = request.needsSource && source != null
                    && VideoQueuePlayer.canDeliver(source, st);
            // lastSequence moves only for a timed request that cannot be delivered while a source
            // exists and whose generation matches the player's current one.
            if (request.timed && !deliverable && source != null
                    && request.generation == st.generation) {
                st.lastSequence = request.sequence;
            }
            ListScreenState holder = request.state;
            int start = request.timed ? holder.header.counter.getLastIndex() : holder.header.startIndex;
            int end = request.timed ? holder.header.counter.getPrefetchCount() : holder.header.endIndex;
            if (deliverable && holder.header.items == holder.items) {
                ProgressListener onProgress = holder.footer;
                if (onProgress != null) {
                    onProgress.onProgress(start, end);
                }
            }
            holder.options.invoke(holder.enabled, request.timed, now, start, end);
        }
    }
}
