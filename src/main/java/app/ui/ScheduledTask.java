/*
 * Groups a runnable, the executor to run it on and a scheduled flag.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ScheduledTask {

    public Runnable task;
    public Executor executor;
    public boolean scheduled;
}
