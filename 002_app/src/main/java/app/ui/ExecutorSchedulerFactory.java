/*
 * Scheduler spec holding an executor; DEFAULT_SCHEDULER simply aliases the shared defaultTagState
 * spec.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class ExecutorSchedulerFactory extends SharedSpec {
    public static final SharedSpec DEFAULT_SCHEDULER = SharedSpecs.defaultTagState;

    public Executor executor;
}
