/*
 * Releases q.resource first and then quits the handler thread with quitSafely, so messages already
 * due are still handled before its looper stops.
 */
package app.ui;

import android.os.HandlerThread;

public final class ReleaseThreadRunnable implements Runnable {
    public final ReleasableHolder q;
    public final HandlerThread ht;

    public ReleaseThreadRunnable(HandlerThread ht, ReleasableHolder q) {
        this.q = q;
        this.ht = ht;
    }

    @Override
    public void run() {
       q.resource.release();
       ht.quitSafely();
    }
}
