/*
 * Adapts a StallMonitor to the MoqClient sink interface and acts only on errors, batches and
 * close. Every other callback does nothing, isEnabled is false, and the time and session getters
 * return null. Errors and close are passed to the monitor's callback executor. Batches go either
 * to its upload executor or are released at once and recorded in the stall state. A
 * RejectedExecutionException from any executor is caught and ignored, so the work is dropped.
 */
package app.ui;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function0;

public final class ExecutorMetricsSink implements MoqClient {
    public final StallMonitor uploader;

    @Override
    public final void onMetric(TaggedMetric metric, Integer reason) {
    }

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        StallMonitor mon = this.uploader;
        Function0 task = new DispatchTask9(3, throwable, mon);
        try {
            // The task is queued, not run here, so this method can return before the monitor sees
            // the error.
            mon.callbackExecutor.execute(task::invoke);
        } catch (RejectedExecutionException e) {
        }
    }

    @Override
    public final Long getStartTime() {
        return null;
    }

    @Override
    public final void onAnnotation(TaggedTime annotation) {
    }

    @Override
    public final void onSample(long name, long value, Integer reason) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final void onBatch(BatchWrapper wrapper, Integer reason) {
        Preconditions.requireNonNull(wrapper);
        StallMonitor mon = this.uploader;
        // If async upload is on and the executor accepts the task, the method returns without
        // releasing the wrapper. A rejected task falls through to the synchronous path below.
        if (mon.asyncUpload) {
            try {
                mon.uploadExecutor.execute(new UploadBatchTask(wrapper, mon));
                return;
            } catch (RejectedExecutionException e) {
            }
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            BatchWrapper.release(wrapper);
        } catch (IOException e2) {
        }
        // Recording happens under the monitor's lock and is skipped once the monitor is closed or
        // has no stall state; the batch is still released.
        synchronized (mon.lock) {
            if (!mon.closed) {
                StallState state2 = mon.stallState;
                if (state2 != null) {
                    state2.record(ModelHelpers.invokeForLong(mon.clock), wrapper.content.header.timestamp, Long.MIN_VALUE);
                }
            }
        }
    }

    @Override
    public final void onEvent(TaggedEvent event, Integer reason) {
    }

    @Override
    public final void onCounter(long name, long value, Integer reason) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void close() {
        StallMonitor mon = this.uploader;
        Function0 task = new LambdaTask(mon, 13);
        try {
            mon.callbackExecutor.execute(task::invoke);
        } catch (RejectedExecutionException e) {
        }
    }

    @Override
    public final Long getEndTime() {
        return null;
    }

    public ExecutorMetricsSink(StallMonitor monitor) {
        this.uploader = monitor;
    }
}
