/*
 * Executor that asks SessionPrewarmer.journalOpener for an executor on every call, using fixed
 * arguments, and runs the runnable on it.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class IdPoolExecutor implements Executor {
    public static final IdPoolExecutor INSTANCE = new IdPoolExecutor();

    @Override
    public final void execute(Runnable runnable) {
        ((Executor) SessionPrewarmer.journalOpener.invoke(2015553371, 2)).execute(runnable);
    }
}
