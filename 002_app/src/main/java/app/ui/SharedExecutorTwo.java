/*
 * Executor that forwards every runnable to SessionPrewarmer.poolExecutor, so work submitted here
 * shares that one pool.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class SharedExecutorTwo implements Executor {
    public static final SharedExecutorTwo INSTANCE = new SharedExecutorTwo();

    @Override
    public final void execute(Runnable runnable) {
        SessionPrewarmer.poolExecutor.execute(runnable);
    }
}
