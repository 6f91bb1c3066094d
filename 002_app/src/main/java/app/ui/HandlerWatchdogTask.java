/*
 * Reports a thread's current stack to a watchdog target's callback. When run, it maps the level to
 * a request name and formats the stack one frame per line. It then invokes the target's
 * three-argument callback with the name, the target's tag and the text. Any exception is logged,
 * not thrown.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class HandlerWatchdogTask implements Runnable {
    public final WatchdogTarget target;
    public final int level;
    public final Thread thread;

    public HandlerWatchdogTask(WatchdogTarget target, Thread thread, int level) {
        this.target = target;
        this.level = level;
        this.thread = thread;
    }

    @Override
    public void run() {
        try {
            WatchdogTarget watchdogTarget = this.target;
            int tier = this.level;
            List list = Request.allValues;
            // Only levels 1 to size-1 pick a Request name. Level 0, negatives and levels at or
            // past the size fall back to POSTED_RUNNABLE; for example, level 5 with 3 values does.
            String reqType = (1 <= tier && tier < list.size()) ? ((Request) list.get(tier)).name() : "POSTED_RUNNABLE";
            StackTraceElement[] stackTrace = this.thread.getStackTrace();
            Preconditions.checkNotNullValue(stackTrace);
            String formattedStacktrace = CollectionUtils.joinToString("\n", "", "", new FieldFormatter(27), stackTrace);
            Function3 callback = watchdogTarget.callback;
            if (callback != null) {
                callback.invoke(reqType, watchdogTarget.tag, StringUtils.concat("Handler thread stack:\n", formattedStacktrace));
            }
        } catch (Exception e) {
            Logger9.error("SafeTrackingHandler", "Watchdog callback failed", e);
        }
    }
}
