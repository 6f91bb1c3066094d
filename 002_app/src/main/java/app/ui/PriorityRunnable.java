/*
 * Wraps a Kotlin Function0 so that, on whichever thread runs it, the thread's nice value and then
 * its Java priority are first set from two tuner settings. Each setting is skipped when it reads
 * 99 and is clamped into range otherwise. Only after both adjustments does it invoke the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PriorityRunnable implements Runnable {
    public final Function0 callback;

    public PriorityRunnable(Function0 function) {
        this.callback = function;
    }

    @Override
    public final void run() {
        // 99 skips the adjustment; other values are clamped before being applied
        int priority = (int) FeatureGate17.getValue(TunerKey.NICE_PRIORITY);
        if (priority != 99) {
            // Nice values are kept in -20..19, so a configured -25 becomes -20 and a configured 30
            // becomes 19.
            if (priority < -20) {
                priority = -20;
            } else if (priority > 19) {
                priority = 19;
            }
            ThreadTrace.applyNice(priority, 377983869);
        }
        priority = (int) FeatureGate17.getValue(TunerKey.THREAD_PRIORITY);
        if (priority != 99) {
            Thread currentThread = Thread.currentThread();
            // Java thread priorities run from 1 to 10, so a configured 0 becomes 1 and a
            // configured 15 becomes 10.
            if (priority < 1) {
                priority = 1;
            } else if (priority > 10) {
                priority = 10;
            }
            ThreadTuner.setPriority(currentThread, priority);
        }
        // The callback runs after both adjustments, on the same thread, so its work is done at the
        // tuned priority.
        this.callback.invoke();
    }
}
