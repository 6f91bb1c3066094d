/*
 * Captures a listener holder, a surface and a frame time, and on run reports the surface and time
 * to the holder's listener; that listener is read from the holder when run executes, not when the
 * runnable is built.
 */
package app.ui;

public final class FirstFrameRunnable implements Runnable {
    public final ListenerHolder listenerHolder;
    public final Object surface;
    public final long frameTime;

    public FirstFrameRunnable(ListenerHolder listenerHolder, Object surface, long frameTime) {
        this.listenerHolder = listenerHolder;
        this.surface = surface;
        this.frameTime = frameTime;
    }

    @Override
    public final void run() {
        this.listenerHolder.listener.onRenderedFirstFrame(this.surface, this.frameTime);
    }
}
