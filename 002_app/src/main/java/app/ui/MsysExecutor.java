/*
 * Wraps each runnable in an MsysRunnable and passes it straight to Execution.executeInternal,
 * using 0 where DelayedMsysExecutor uses 1000.
 */
package app.ui;

import com.facebook.msys.mci.Execution;

import java.util.concurrent.Executor;

public final class MsysExecutor implements Executor {
    public static final MsysExecutor INSTANCE = new MsysExecutor();

    @Override
    public final void execute(Runnable runnable) {
        Execution.executeInternal(new MsysRunnable(runnable), null, 3, 0, 0, true);
    }
}
