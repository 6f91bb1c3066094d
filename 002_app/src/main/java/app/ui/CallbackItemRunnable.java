/*
 * Delivers one playback request to the listener the holder has when the runnable runs, and does
 * nothing if no listener is set.
 */
package app.ui;

public final class CallbackItemRunnable implements Runnable {
    public final PlaybackRequest2 request;
    public final ListenerHolder5 holder;

    public CallbackItemRunnable(PlaybackRequest2 playbackRequest2, ListenerHolder5 listenerHolder5) {
        this.holder = listenerHolder5;
        this.request = playbackRequest2;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not when the runnable is built.
        Listener3 listener3 = this.holder.listener;
        if (listener3 != null) {
            PlaybackRequest2 playbackRequest2 = this.request;
            listener3.onPlaybackRequest(playbackRequest2);
        }
    }
}
