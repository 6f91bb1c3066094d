/*
 * Runnable that reports a preload failure: it queues a player event carrying the exception,
 * flushes the queue, and then finishes the load of the media source on the controller.
 */
package app.ui;

import androidx.media3.exoplayer.source.preload.PreloadException;

public final class PreloadErrorTask implements Runnable {
    public final MediaSourceHost2 source;
    public final PreloadException error;
    public final PreloadController owner;

    public PreloadErrorTask(MediaSourceHost2 source, PreloadException error, PreloadController owner) {
        this.owner = owner;
        this.error = error;
        this.source = source;
    }

    @Override
    public final void run() {
        PreloadController controller = this.owner;
        PreloadException exception = this.error;
        MediaSourceHost2 mediaSource = this.source;
        EventQueue queue = controller.eventQueue;
        queue.enqueue(new PlayerEventDispatcher(exception, 29), -1);
        // The error event is queued and flushed before finishLoad runs; keep that order when
        // changing this method.
        queue.flush();
        PreloadController.finishLoad(mediaSource, controller);
    }
}
