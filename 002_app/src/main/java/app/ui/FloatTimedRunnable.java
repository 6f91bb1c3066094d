/*
 * Passes a media item, a float value and a time to the holder's current listener. It does nothing
 * when no listener is set.
 */
package app.ui;

public final class FloatTimedRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final float value;
    public final long time;
    public final MediaItem11 item;

    public FloatTimedRunnable(MediaItem11 mediaItem11, ListenerHolder5 listenerHolder5, float f, long j) {
        this.owner = listenerHolder5;
        this.value = f;
        this.time = j;
        this.item = mediaItem11;
    }

    @Override
    public final void run() {
        ListenerHolder5 listenerHolder5 = this.owner;
        // The listener is read at run time, so what counts is the listener present then, not when
        // the task was built.
        Listener3 listener3 = listenerHolder5.listener;

        if (listener3 != null) {
            float f = this.value;
            long j = this.time;
            MediaItem11 mediaItem11 = this.item;

            // The listener gets the item first, then the value and the time.
            listener3.onItemTimed(mediaItem11, f, j);
        }
    }
}
