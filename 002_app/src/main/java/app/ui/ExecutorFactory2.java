package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/** Creates a named single-thread executor. */
public abstract class ExecutorFactory2 {

    public static final ExecutorWrapper createNamedSingleThreadExecutor(String threadName) {
        // Step 1: create a thread counter
        AtomicInteger counter = ValueHelpers.newAtomicInteger();
        // Step 2: build a single-thread scheduled pool with the thread factory for threadName
        ScheduledExecutorService scheduledExecutor =
                Executors.newScheduledThreadPool(1, new NamedThreadFactory(threadName, counter));
        // Step 3: wrap it as an unconfigurable executor service
        ExecutorService unconfigurable = Executors.unconfigurableExecutorService(scheduledExecutor);
        // Step 4: wrap the executor service
        ExecutorWrapper shadowClone = new ExecutorWrapper(unconfigurable);
        return shadowClone;
    }
}
