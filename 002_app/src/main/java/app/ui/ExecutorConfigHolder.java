/*
 * Builds one shared ExecutorConfigB during class initialisation from the default scheduled task
 * holder, a thread factory singleton and the executor its supplier yields. The result is published
 * through a static final field.
 */
package app.ui;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class ExecutorConfigHolder {
    public static final ExecutorConfigB executorConfig;

    static {
        ScheduledTaskHolder scheduledTaskHolder = ScheduledTaskHolder.DEFAULT;
        ThreadFactoryImpl threadFactory = ThreadFactoryImpl.INSTANCE;
        Executor executor = (Executor) CommonUtils.getValue(ExecutorConfigB.executorSupplier);
        ExecutorConfigB config = new ExecutorConfigB(0);
        config.scheduler = scheduledTaskHolder;
        config.threadFactory = threadFactory;
        config.executor = executor;
        // volatile write publishes the fields before the config is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        executorConfig = config;
    }
}
