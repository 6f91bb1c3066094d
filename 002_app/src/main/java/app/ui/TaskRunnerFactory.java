/*
 * Builds a TaskRunner around a context-backed handler and a new scheduled executor with one core
 * thread, so tasks scheduled on one runner run one at a time; each call creates a separate
 * executor.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import redex.$StoreFenceHelper;

public abstract class TaskRunnerFactory {
    public static final TaskRunner create(Context context) {
        TaskHandler handler = new TaskHandler(context);
        // Store fences so the new objects are safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TaskRunner taskRunner = new TaskRunner();
        taskRunner.handler = handler;
        taskRunner.executor = new ScheduledThreadPoolExecutor(1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskRunner;
    }
}
