/*
 * Wraps the stored callback in a CallbackTask and hands it to the holder's executor when run. The
 * callback then runs on whatever thread that executor uses.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ExecutorSubmitter implements Runnable {
    public final ExecutorLimiterHolder executor;
    public final Function0 callback;

    public ExecutorSubmitter(ExecutorLimiterHolder executor, Function0 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.executor.executor.execute(new CallbackTask(this.callback));
    }
}
