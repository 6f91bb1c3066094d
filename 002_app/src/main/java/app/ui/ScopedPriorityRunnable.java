/*
 * Runs a delegate and passes a requested thread priority, then the original one, to
 * ThreadTrace.enter around the run. This happens only when the request is numerically lower than
 * the current priority, optionally inside a trace section.
 */
package app.ui;

import android.os.Process;

import com.facebook.systrace.Systrace;

public final class ScopedPriorityRunnable implements Runnable {
    public final PriorityHolder priorityHolder;
    public final Runnable delegate;

    public ScopedPriorityRunnable(PriorityHolder priorityHolder, Runnable delegate) {
        this.priorityHolder = priorityHolder;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        Number requested = this.priorityHolder.priority;
        Runnable inner = this.delegate;

        if (requested != null) {
            int current = Process.getThreadPriority(Process.myTid());
            int req = requested.intValue();
            // On Android a lower number means a higher priority, so only a raise takes this path.
            // With current 10 and requested -2, the code passes -2 before the run and 10 after;
            // with requested 10 and current 0, it just runs.
            if (req < current) {
                if (CollectionUtils4.isTracing()) {
                    String msg = StringUtils.buildPriorityMessage(current, req,
                            "ScopedPriorityChange from priority=", " to priority=");
                    SystraceTracer.begin(msg, -1488193227);
                }
                try {
                    ThreadTrace.enter(req, 542849554);
                    try {
                        inner.run();
                    } catch (Throwable th) {
                        // If the delegate throws, the original value is passed back before the
                        // exception is rethrown.
                        ThreadTrace.enter(current, 239841405);
                        throw th;
                    }
                    ThreadTrace.enter(current, -322845265);
                } catch (Throwable th) {
                    if (Systrace.A0F()) {
                        SystraceTracer.end(-131557022);
                    }
                    throw th;
                }
                if (Systrace.A0F()) {
                    SystraceTracer.end(-135750701);
                }
                return;
            }
        }
        inner.run();
    }
}
