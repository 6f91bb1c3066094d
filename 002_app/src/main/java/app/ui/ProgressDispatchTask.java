/*
 * Runnable that reports progress for the entry described by a pair: the first element becomes an
 * int index and the second is the playback info passed to the session's dispatcher.
 */
package app.ui;

import android.util.Pair;

public final class ProgressDispatchTask implements Runnable {
    public final DispatchHolder owner;
    public final Pair result;
    public final int progress;

    public ProgressDispatchTask(Pair result, DispatchHolder owner, int progress) {
        this.owner = owner;
        this.result = result;
        this.progress = progress;
    }

    @Override
    public final void run() {
        DispatchHolder holder = this.owner;
        Pair pair = this.result;
        int progressValue = this.progress;
        DispatchTarget dispatcher = holder.session.dispatcher;
        int index = CollectionUtils4.toInt(pair.first);
        // The index comes before the progress value in the dispatchProgress arguments.
        dispatcher.dispatchProgress((PlaybackInfo) pair.second, index, progressValue);
    }
}
