/*
 * Executor that forwards each runnable to the executor held in SessionPrewarmer.lazyCanonical.
 * That executor is looked up on every call, not when the class loads.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DeferredExecutor implements Executor {
    public static final DeferredExecutor INSTANCE = new DeferredExecutor();

    @Override
    public final void execute(Runnable runnable) {
        ((Executor) SessionPrewarmer.lazyCanonical.getValue()).execute(runnable);
    }
}
