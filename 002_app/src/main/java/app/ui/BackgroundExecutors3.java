/*
 * Exposes a shared Executor, reading NumericFlags.FLAG's value first during class initialization.
 */
package app.ui;

import java.util.concurrent.Executor;

public abstract class BackgroundExecutors3 {
    public static final Executor EXECUTOR;

    static {
        NumericFlags.FLAG.getValue();
        EXECUTOR = ExecutorSource.INSTANCE;
    }
}
