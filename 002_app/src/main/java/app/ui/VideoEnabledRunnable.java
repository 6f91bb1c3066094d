/*
 * On run, passes the captured video info to onVideoEnabled on the listener the holder contains at
 * that moment.
 */
package app.ui;

public final class VideoEnabledRunnable implements Runnable {
    public final ListenerHolder listenerHolder;
    public final VideoInfo videoInfo;

    public VideoEnabledRunnable(VideoInfo videoInfo, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.videoInfo = videoInfo;
    }

    @Override
    public final void run() {
        this.listenerHolder.listener.onVideoEnabled(this.videoInfo);
    }
}
