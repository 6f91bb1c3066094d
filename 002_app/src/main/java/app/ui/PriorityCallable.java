/*
 * Runs work for one of two kinds. Kind 0 calls a wrapped Callable that returns a map and stores
 * the flag in it under "cancel". Any other kind runs a session task. When flag is set and the
 * thread's priority value is above 0, the thread is moved to priority 0 for the task, inside a
 * trace section, and its previous priority is restored afterwards.
 */
package app.ui;

import com.facebook.systrace.Systrace;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PriorityCallable implements Callable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public PriorityCallable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0:
            {
                // Call the delegate, then put the cancel flag into its result
                java.util.Map map = (java.util.Map) ((Callable) target).call();
                // The delegate's map must accept puts; a read-only map throws
                // UnsupportedOperationException here.
                map.put("cancel", flag);
                return map;
            }
            default:
            {
                SessionFlagHolder holder = (SessionFlagHolder) target;
                // Without the flag, the task runs at whatever priority the thread already has.
                if (!flag) {
                    holder.task.execute();
                    return Unit.INSTANCE;
                }
                int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                // Android priority values rank lower for higher numbers, so only threads below the
                // default are boosted; a thread at 0 or a negative value runs unchanged.
                if (priority > 0) {
                    // Run at priority 0, then restore the previous priority
                    if (CollectionUtils4.isTraceEnabled()) {
                        SystraceTracer.beginSection(StringHelpers.build(StringTable.get(20), " to priority=0", priority), -1340080834);
                    }
                    try {
                        ThreadTrace.setPriority(0, 123120868);
                        try {
                            holder.task.execute();
                        } catch (Throwable e) {
                            // The earlier priority is restored on both the failure path and the
                            // success path, so the thread never stays at 0 after the task.
                            ThreadTrace.setPriority(priority, 1709196440);
                            throw e;
                        }
                        ThreadTrace.setPriority(priority, -654979747);
                    } catch (Throwable e) {
                        // When Systrace reports tracing as active, the section is closed before
                        // the exception propagates.
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-1925230340);
                        }
                        throw e;
                    }
                    if (!Systrace.A0F()) {
                        return Unit.INSTANCE;
                    }
                    SystraceTracer.endSection(-1097376075);
                    return Unit.INSTANCE;
                }
                holder.task.execute();
                return Unit.INSTANCE;
            }
        }
    }
}
