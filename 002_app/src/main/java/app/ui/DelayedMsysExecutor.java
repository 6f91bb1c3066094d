/*
 * Wraps each runnable in an MsysRunnable and submits it through Execution.executeInternal with
 * fixed arguments, passing 1000 where MsysExecutor passes 0.
 */
package app.ui;

import com.facebook.msys.mci.Execution;

import java.util.concurrent.Executor;

public final class DelayedMsysExecutor implements Executor {
    public static final DelayedMsysExecutor INSTANCE = new DelayedMsysExecutor();

    @Override
    public final void execute(Runnable runnable) {
        Execution.executeInternal(new MsysRunnable(runnable), null, 3, 1000, 0, true);
    }
}
