/*
 * Runnable that reports an error for the entry described by a pair: the first element gives an int
 * index and the second is the playback info passed to the session's dispatcher.
 */
package app.ui;

import android.util.Pair;

public final class FailureDispatchTask implements Runnable {
    public final DispatchHolder owner;
    public final Pair result;
    public final Exception error;

    public FailureDispatchTask(Pair result, DispatchHolder owner, Exception error) {
        this.owner = owner;
        this.result = result;
        this.error = error;
    }

    @Override
    public final void run() {
        DispatchHolder holder = this.owner;
        Pair pair = this.result;
        Exception exception = this.error;
        DispatchTarget dispatcher = holder.session.dispatcher;
        int index = CollectionUtils4.toInt(pair.first);
        // pair.second must be a PlaybackInfo or the cast throws.
        dispatcher.dispatchError((PlaybackInfo) pair.second, exception, index);
    }
}
