/*
 * Builds one shared ExecutorConfigA during class initialisation with the default scheduler, the
 * supplier's executor, a task set and a cache map. The result is published through a static final
 * field.
 */
package app.ui;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public abstract class ExecutorHolder4 {
    public static final ExecutorConfigA executorConfig;

    static {
        ScheduledTaskHolder scheduledTaskHolder = ScheduledTaskHolder.DEFAULT;
        Executor executor = (Executor) ExecutorConfigA.executorSupplier.getValue();
        // A null executor fails here, during class initialisation, rather than at first use.
        ArgChecks.checkNotNull(executor);
        ExecutorConfigA config = new ExecutorConfigA(0);
        config.scheduler = scheduledTaskHolder;
        config.executor = executor;
        config.tasks = CommonUtils.newIdentityHashSet();
        config.cache = MapFactory.newHashMap();
        // volatile write publishes the fields before the config is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        executorConfig = config;
    }
}
