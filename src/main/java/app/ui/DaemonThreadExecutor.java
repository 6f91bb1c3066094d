/*
 * Starts a new daemon thread for each runnable, named by a string-table lookup, so the work it
 * runs never keeps the JVM alive.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class DaemonThreadExecutor implements Executor {
    public static final DaemonThreadExecutor INSTANCE = new DaemonThreadExecutor();

    @Override
    public final void execute(Runnable runnable) {
        Thread thread = new Thread(runnable, StringConstants.lookupString(274));
        thread.setDaemon(true);
        thread.start();
    }
}
