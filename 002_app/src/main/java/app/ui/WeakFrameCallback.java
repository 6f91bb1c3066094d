/*
 * On each Choreographer frame, hands the weak reference and frame id to MainThreadPoster inside a
 * new WeakCallbackRunnable. The frame timestamp is ignored, and only a weak reference is held.
 */
package app.ui;

import android.view.Choreographer;

import java.lang.ref.WeakReference;

public final class WeakFrameCallback implements Choreographer.FrameCallback {
    public final int frameId;
    public final WeakReference viewRef;

    public WeakFrameCallback(WeakReference viewRef, int frameId) {
        this.viewRef = viewRef;
        this.frameId = frameId;
    }

    @Override
    public final void doFrame(long timestamp) {
        MainThreadPoster.post(new WeakCallbackRunnable(this.viewRef, this.frameId));
    }
}
