/*
 * Refreshes all of a DrawableLoader2's views, doing so directly on the main thread and by posting
 * otherwise.
 */
package app.ui;

import android.os.Handler;

public final class ViewRefreshTask implements Runnable {
    public final DrawableLoader2 host;

    public ViewRefreshTask(DrawableLoader2 drawableLoader2) {
        this.host = drawableLoader2;
    }

    @Override
    public final void run() {
        DrawableLoader2 drawableLoader2 = this.host;
        if (DrawableLoader2.isOnMainThread(drawableLoader2)) {
            DrawableLoader2.refreshAll(drawableLoader2);
            return;
        }
        Handler handler = drawableLoader2.mainHandler;
        Runnable runnable = drawableLoader2.deferredRunnable;
        // Removing before posting keeps at most one copy of the deferred runnable queued, so
        // repeated calls refresh once.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
