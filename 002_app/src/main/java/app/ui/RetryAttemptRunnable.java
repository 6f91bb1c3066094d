/*
 * Deferred task that, when run, dispatches StartupReason.RETRY_ATTEMPT through the held
 * ActionDispatcher and carries no other state.
 */
package app.ui;

public final class RetryAttemptRunnable implements Runnable {

    public final ActionDispatcher target;

    public RetryAttemptRunnable(ActionDispatcher actionDispatcher) {
        this.target = actionDispatcher;
    }

    @Override
    public final void run() {
        ActionDispatcher actionDispatcher = this.target;
        actionDispatcher.dispatch(StartupReason.RETRY_ATTEMPT);
    }

}
