/*
 * Records start and stop moments on the elapsed-realtime clock and reports them to listeners as
 * Handler messages handled by TimingCallback on the main looper. The first markStart or markStop
 * posts a message carrying delayMs. Later calls post the previously stored time and then overwrite
 * it. No message is sent while the listener list is empty.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class ElapsedTimer {

    public static ElapsedTimer instance;

    public final TimerListeners listeners = new TimerListeners();
    public Handler handler;
    public long delayMs = 0;
    public long startElapsedMs = 0;
    public long stopElapsedMs = 0;
    public long totalDurationMs = 0;
    public long resumeDurationMs = 0;
    public long pauseDurationMs = 0;

    public ElapsedTimer() {
        Looper mainLooper = Looper.getMainLooper();
        TimingCallback callback = new TimingCallback(this);
        this.handler = new Handler(mainLooper, callback);
    }

    /**
     * Creates one shared timer on first use; synchronized so that concurrent first calls build
     * only a single instance.
     */
    public static synchronized ElapsedTimer getInstance() {
        if (instance == null) {
            instance = new ElapsedTimer();
        }
        return instance;
    }

    /**
     * Codes 5 and 4 mark a first start or stop, and 3 and 2 a repeated one. arg1 carries the value
     * converted by toIntMillis.
     */
    public static void postTimingMessage(ElapsedTimer timer, int what, long duration) {
        if (timer.listeners.entries.isEmpty()) {
            return;
        }
        Handler handler = timer.handler;
        Message message = Message.obtain(handler, what);
        message.arg1 = (int) ClassUtils.toIntMillis(duration);
        handler.sendMessage(message);
    }

    public final void markStart() {
        long existingStart = this.startElapsedMs;
        // Zero means no start has been recorded yet.
        if (existingStart == 0) {
            this.startElapsedMs = SystemClock.elapsedRealtime();
            postTimingMessage(this, 5, this.delayMs);
        } else {
            postTimingMessage(this, 3, existingStart);
            this.startElapsedMs = SystemClock.elapsedRealtime();
        }
    }

    public final void markStop() {
        long existingStop = this.stopElapsedMs;
        if (existingStop == 0) {
            this.stopElapsedMs = SystemClock.elapsedRealtime();
            postTimingMessage(this, 4, this.delayMs);
        } else {
            postTimingMessage(this, 2, existingStop);
            this.stopElapsedMs = SystemClock.elapsedRealtime();
        }
    }
}
