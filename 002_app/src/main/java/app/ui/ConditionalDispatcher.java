/*
 * Runs a check and, only when the check returns a true result, hands the callback a
 * SafeCallbackRunnable that wraps the error handler. A LinkageError or RuntimeException thrown by
 * the check leaves the result null, so the callback is not invoked; any other Error still
 * propagates.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalDispatcher implements Runnable {
    public final Function0 task;
    public final Function1 callback;
    public final Function0 errorHandler;

    public ConditionalDispatcher(Function0 task, Function1 callback, Function0 errorHandler) {
        this.task = task;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        Function0 condition = this.task;
        Object result = null;
        try {
            result = condition.invoke();
        } catch (LinkageError | RuntimeException e) {
            // A failing check counts as not passed
        }
        if (Preconditions.isTrue(result)) {
            Function1 target = this.callback;
            Function0 handler = this.errorHandler;
            target.invoke(new SafeCallbackRunnable(handler));
        }
    }
}
