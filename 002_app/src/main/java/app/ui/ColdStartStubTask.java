package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped function and swallows anything it throws. The failure counter lives in the
 * registry, so it is shared by every instance, and every failure still increments it, including
 * those that go unlogged.
 */
public final class ColdStartStubTask implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        try {
            this.function.invoke();
        } catch (Throwable error) {
            // Only the first failure is logged
            if (SignalSessionRegistry.rejectCounter.incrementAndGet() == 1L) {
                SignalLogger.logError("cold-start stub release threw", error);
            }

        }
    }

    public ColdStartStubTask(Function0 function) {
        this.function = function;
    }
}
