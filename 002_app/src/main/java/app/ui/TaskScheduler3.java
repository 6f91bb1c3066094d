/*
 * Hands tasks to a SessionListener4: submit wraps each task together with this scheduler in a
 * SessionListCallback and passes it to onSessionUpdate. The executor must be non-null at
 * construction.
 */
package app.ui;

public final class TaskScheduler3 {

    public final SessionListener4 executor;

    public final CallbackRegistry callbacks;

    public TaskScheduler3(CallbackRegistry callbacks, SessionListener4 executor) {
        Preconditions.requireNonNull(executor);
        this.executor = executor;
        this.callbacks = callbacks;
    }


    public final void submit(ResultCallback18 task) {
        executor.onSessionUpdate(new SessionListCallback(0, task, this));
    }
}
