/*
 * Turns fetch-state callbacks into observer events. A state change dispatches a non-null state
 * wrapped in a SuccessResult. Entering a state dispatches an ErrorResult with a fixed message.
 * Both paths then complete the observer.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadFetchCallback implements FetchStateListener {
    public final ObserverDispatcher callback;

    public ThreadFetchCallback(ObserverDispatcher callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChange(ShareRequest2 state) {
        if (state != null) {
            ObserverDispatcher dispatcher = this.callback;
            SuccessResult result = new SuccessResult();
            result.result = state;
            // The volatile write comes after the result field is set, which orders that store
            // before the result is handed to the dispatcher.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dispatcher.dispatch(result);
        }
        // A null state still completes the observer, just without dispatching a result.
        this.callback.observer.onComplete();
    }

    @Override
    public void onStateEnter(ChecklistItem item) {
        ObserverDispatcher dispatcher = this.callback;
        ErrorResult error = new ErrorResult();
        error.message = "failed to fetch DirectThreadData.";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.dispatch(error);
        dispatcher.observer.onComplete();
    }

    @Override
    public void onStateExit(ChecklistItem item) {
    }
}
