/*
 * Executor that passes each runnable to a ThreadPoolRunner built anew on every execute call,
 * always with the same fixed arguments.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class BackgroundExecutor2 implements Executor {
    public static final BackgroundExecutor2 whitelist = new BackgroundExecutor2();

    public BackgroundExecutor2() {
    }

    @Override
    public final void execute(Runnable runnable) {
        new ThreadPoolRunner(2015553371, 2).execute(runnable);
    }
}
