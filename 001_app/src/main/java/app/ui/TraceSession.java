/*
 * Wraps one traced marker session. While active is set, markPoint, markItem, annotate and
 * annotateBoolean record points and annotations under a fixed marker id and this session's random
 * traceId. end closes the marker with a status code and clears active. scheduleStop debounces on
 * handler for 500 ms, keeping at most one pending SearchQueryLogTask in pendingStop.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class TraceSession {
    public Runnable pendingStop;
    /**
     * Volatile, so a write from one thread is seen by others; every logging method does nothing
     * while it is false.
     */
    public volatile boolean active;
    public final int traceId = RandomSource.platformRandom.nextInt3();
    /**
     * Built on first getValue, and the calls here reach it only while active.
     */
    public final LazyValue3 tracer = LazyFactory.create(LazyMode.DEFAULT, new ConstantProvider(60));
    public final Runnable stopRunnable = new ModeDispatchTask(this);
    public final Handler handler = StringResolver2.newHandler();

    public static final void markPoint(TraceSession traceSession, String str) {
        if (traceSession.active) {
            ((MarkerLogger4) traceSession.tracer.getValue()).markerPoint(107490552, traceSession.traceId, 7, str, new MarkerPointData(), System.currentTimeMillis(), TimeUnit.MILLISECONDS, 0);
        }
    }

    public static void markItem(TraceSession traceSession, String str, String str2) {
        markPoint(traceSession, str);
        annotate(traceSession, "item_title", str2);
    }

    public static final void annotate(TraceSession traceSession, String str, String str2) {
        if (traceSession.active) {
            ((MarkerLogger4) traceSession.tracer.getValue()).markerAnnotate(107490552, traceSession.traceId, str, str2);
        }
    }

    public static final void annotateBoolean(TraceSession traceSession, String str, boolean z) {
        if (traceSession.active) {
            ((MarkerLogger4) traceSession.tracer.getValue()).markerAnnotate(107490552, traceSession.traceId, str, String.valueOf(z));
        }
    }

    /**
     * Only an active session ends: pending debounced work is cancelled, the end is recorded with
     * status s, then active is cleared so later calls are ignored and stopRunnable is removed from
     * the handler.
     */
    public static final void end(TraceSession traceSession, short s) {
        if (traceSession.active) {
            Runnable runnable = traceSession.pendingStop;
            if (runnable != null) {
                traceSession.handler.removeCallbacks(runnable);
            }
            ((MarkerLogger4) traceSession.tracer.getValue()).markerEnd(107490552, traceSession.traceId, s, System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            traceSession.active = false;
            traceSession.handler.removeCallbacks(traceSession.stopRunnable);
        }
    }

    /**
     * Each call cancels the previous task, so only the last of rapid calls runs, 500 ms later; an
     * empty string just cancels, and pendingStop keeps its old reference.
     */
    public final void scheduleStop(String str) {
        Runnable runnable = this.pendingStop;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (str.length() != 0) {
            SearchQueryLogTask searchQueryLogTask = new SearchQueryLogTask(this, str);
            this.pendingStop = searchQueryLogTask;
            this.handler.postDelayed(searchQueryLogTask, 500L);
        }
    }
}
