/*
 * Runs each task at once on the caller's thread, so any exception it throws reaches the caller.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
