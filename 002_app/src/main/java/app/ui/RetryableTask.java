/*
 * Runnable that, unless the result channel is already cancelled, calls TaskPipeline.execute again
 * with the same inputs and the attempt count raised by one. Any Throwable from that call is
 * caught, wrapped in a DispatchTask6 with the current attempt and onError, and emitted to the same
 * channel instead of propagating.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryableTask implements Runnable {
    public final int attempt;
    public final ResultChannel resultSink;
    public final TaskPipeline pipeline;
    public final TaskSource source;
    public final Function1 onError;
    public final Function0 onSuccess;
    public final ComposableFunction4 options;

    public RetryableTask(TaskSource taskSource, ResultChannel resultChannel, TaskPipeline taskPipeline, Function0 function0, Function1 function1, ComposableFunction4 composableFunction4, int i) {
        this.resultSink = resultChannel;
        this.pipeline = taskPipeline;
        this.attempt = i;
        this.source = taskSource;
        this.options = composableFunction4;
        this.onSuccess = function0;
        this.onError = function1;
    }

    @Override
    public void run() {
        if (this.resultSink.cancelled.get()) {
            return;
        }
        try {
            TaskPipeline.execute(this.source, this.resultSink, this.pipeline, this.onSuccess, this.onError, this.options, this.attempt + 1);
        } catch (Throwable th) {
            // The attempt reported is the one before the increment, so a failing call made with 3
            // reports 2.
            this.resultSink.emit(new DispatchTask6(this.attempt, 29, th, this.onError));
        }
    }
}
