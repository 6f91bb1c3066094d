/*
 * Executes each runnable by posting it to MainThreadHolder.handler, so execute returns without
 * waiting for it to run.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class MainHandlerExecutor implements Executor {
    public static final MainHandlerExecutor INSTANCE = new MainHandlerExecutor();

    @Override
    public final void execute(Runnable runnable) {
        MainThreadHolder.handler.post(runnable);
    }
}
