/*
 * Executor that passes each runnable to a new ThreadPoolExecutor2, built with a fixed int argument
 * on every call.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class IdBoundExecutor implements Executor {
    public static final IdBoundExecutor INSTANCE = new IdBoundExecutor();

    @Override
    public final void execute(Runnable runnable) {
        new ThreadPoolExecutor2(2015553371).execute(runnable);
    }
}
