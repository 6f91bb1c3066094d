/*
 * Runs each submitted task by posting it to one Handler, in the order the tasks arrive.
 */
package app.ui;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public final Handler handler;

    public SerialExecutor2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        NullChecks.checkNotNull(runnable, 0);
        HandlerPosts.post(handler, runnable, "SerialExecutor");
    }
}
