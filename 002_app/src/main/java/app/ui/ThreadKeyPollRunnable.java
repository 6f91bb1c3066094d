/*
 * Polls one thread for as long as it stays the current one. Each run checks the id under the
 * state's lock, dispatches a ThreadEvent2 for that thread's key, and reposts itself on the state's
 * handler after intervalMs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

public final class ThreadKeyPollRunnable implements Runnable {
    public final ThreadPollState state;
    public final String threadId;

    public ThreadKeyPollRunnable(ThreadPollState threadPollState, String threadId) {
        this.state = threadPollState;
        this.threadId = threadId;
    }

    @Override
    public final void run() {
        ThreadPollState threadPollState = this.state;
        Object lock = threadPollState.lock;
        String id = this.threadId;
        boolean areEqual;
        // Only the comparison is locked; the dispatch below runs after the lock is released.
        synchronized (lock) {
            areEqual = Preconditions.areEqual(threadPollState.currentThreadId, id);
        }
        // Once currentThreadId changes, the run neither dispatches nor reposts, which ends the
        // chain.
        if (areEqual) {
            UserSession userSession = threadPollState.session;
            DirectThreadKey threadKey = LambdaFactory.toThreadKey(id);
            EventDispatcher eventDispatcher = LambdaFactory.getEventDispatcher(userSession);
            QueueToken queueToken = ContextProvider2.getQueueToken();
            eventDispatcher.dispatch(new ThreadEvent2(queueToken, threadKey));
            threadPollState.handler.postDelayed(this, threadPollState.intervalMs);
        }
    }
}
