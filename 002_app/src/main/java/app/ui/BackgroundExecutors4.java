/*
 * Builds one shared executor when the class loads: a ConfiguredExecutor is given a fixed
 * ExecutorConfig, and a store fence runs before it is published through EXECUTOR.
 */
package app.ui;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class BackgroundExecutors4 {
    public static final Executor EXECUTOR;

    static {
        ExecutorConfig config = new ExecutorConfig(851502762, 3, false);
        ConfiguredExecutor executor = new ConfiguredExecutor();
        executor.config = config;
        // Publishes the field write before the executor is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EXECUTOR = executor;
    }
}
