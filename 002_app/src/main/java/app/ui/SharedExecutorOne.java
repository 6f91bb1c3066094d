/*
 * Executor that forwards every runnable to the shared SessionPrewarmer.poolExecutor.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class SharedExecutorOne implements Executor {
    public static final SharedExecutorOne INSTANCE = new SharedExecutorOne();

    @Override
    public final void execute(Runnable runnable) {
        SessionPrewarmer.poolExecutor.execute(runnable);
    }
}
