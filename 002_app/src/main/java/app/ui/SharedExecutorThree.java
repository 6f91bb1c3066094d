/*
 * Executor that forwards every runnable to SessionPrewarmer.poolExecutor, the same pool used by
 * the other shared executors.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class SharedExecutorThree implements Executor {
    public static final SharedExecutorThree INSTANCE = new SharedExecutorThree();

    @Override
    public final void execute(Runnable runnable) {
        SessionPrewarmer.poolExecutor.execute(runnable);
    }
}
