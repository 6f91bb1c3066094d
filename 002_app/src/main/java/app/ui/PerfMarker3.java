/*
 * Wraps one performance marker that is started on construction and finished at most once, as
 * either failure or success. The compareAndSet on finished lets whichever finishing call comes
 * first end the marker, so later calls do nothing. All annotations and ends go through the
 * environment chosen at construction.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PerfMarker3 {
    public static final AtomicInteger counter = new AtomicInteger();

    public final AtomicBoolean finished;
    public final int markerId;
    public final Environment2 logger;
    public PerfMarker3(int markerId) {
        this.markerId = markerId;
        // Prefers the current environment and falls back to the default when none is set.
        Environment2 env = Environment2.sCurrent;
        if (env == null) {
            env = Environment2.getDefault();
        }
        logger = env;
        finished = new AtomicBoolean(false);
        env.markerStart(754129057, markerId);
    }

    @NeverInline
    public final void markFailure() {
        // The reason lookup happens before the finished check, so it runs even when the marker has
        // already ended.
        String someFailureReason = ResourceStrings.lookupString(4);
        if (finished.compareAndSet(false, true)) {
            MarkerLogger4 l = logger;
            int markerId = this.markerId;
            l.markerAnnotate(754129057, markerId, "failure_reason", someFailureReason);
            // Ends with status code 3, whereas markSuccess uses the dedicated success end.
            l.markerEnd(754129057, markerId, (short) 3);
        }
    }

    public final void markSuccess(int resultCount) {
        if (finished.compareAndSet(false, true)) {
            MarkerLogger4 l = logger;
            int markerId = this.markerId;
            // Annotated only by the call that wins the compareAndSet, so a second markSuccess
            // cannot overwrite the count.
            l.markerAnnotate(754129057, markerId, "result_count", resultCount);
            l.markerEndSuccess(754129057, markerId);
        }
    }
}
