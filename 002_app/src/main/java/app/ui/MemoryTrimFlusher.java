/*
 * Listens for Android memory callbacks and, on low memory or a severe trim level, dispatches a
 * TrimFlushRunnable on the executor from executorProvider. The flushPending flag lets only one
 * dispatch be outstanding, and nothing is dispatched once lifecycleHelper is closed.
 */
package app.ui;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MemoryTrimFlusher implements ComponentCallbacks2 {
    public Function1 laneLogger;
    public Function0 executorProvider;
    public Function0 flushExecutorProvider;
    public DeliveryQueue trimDispatcher;
    public AppRegistry lifecycleHelper;
    public boolean logRefusals;
    public AtomicBoolean flushPending;

    private void flushTrimmedMemory() {
        if (!this.lifecycleHelper.closed.get()) {
            AtomicBoolean atomicBoolean = this.flushPending;
            // Only the caller that flips the flag from false to true dispatches, and concurrent
            // callers return at once; this method clears the flag only when dispatch fails.
            if (!atomicBoolean.compareAndSet(false, true)) {
                return;
            }
            try {
                ((Executor) ((ExecutorProvider) this.executorProvider).invoke()).execute(new TrimFlushRunnable(this));
            } catch (Throwable th) {
                // Clearing the flag lets a later trim retry; the cast of executorProvider sits
                // inside the try, so a wrong provider type ends up here too.
                atomicBoolean.set(false);
                CountedJournalErrorLogger.logError("memory trim flush not dispatched", th);
                if (this.logRefusals) {
                    this.laneLogger.invoke("lane_trim_flush_refused");
                }
                return;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        flushTrimmedMemory();
    }

    @Override
    public final void onTrimMemory(int i) {
        // 15 is TRIM_MEMORY_RUNNING_CRITICAL and 40 and above covers BACKGROUND, MODERATE and
        // COMPLETE; a level such as 20 (UI_HIDDEN) does nothing.
        if (i == 15 || i >= 40) {
            flushTrimmedMemory();
        }
    }
}
