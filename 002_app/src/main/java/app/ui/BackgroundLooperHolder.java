/*
 * Lazily starts one shared background HandlerThread and hands out its Looper, using double-checked
 * locking so concurrent first callers start only one thread.
 */
package app.ui;

import android.os.HandlerThread;
import android.os.Looper;

public final class BackgroundLooperHolder {
    /**
     * Volatile so a thread skipping the lock sees the fully published Looper.
     */
    public static volatile Looper backgroundLooper;

    public static final Looper getBackgroundLooper() {
        Looper looper = backgroundLooper;
        if (looper == null) {
            synchronized (BackgroundLooperHolder.class) {
                looper = backgroundLooper;
                if (looper == null) {
                    HandlerThread handlerThread = new HandlerThread("IgLooper.backgroundLooper", 9);
                    ThreadTracker.track(handlerThread);
                    handlerThread.start();
                    // HandlerThread.getLooper waits until the started thread has prepared its
                    // looper.
                    looper = handlerThread.getLooper();
                    backgroundLooper = looper;
                }
            }
            Preconditions.checkNotNull(looper);
        }
        return looper;
    }
}
