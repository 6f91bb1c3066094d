/*
 * Singleton entry point that starts a retry sequence. It creates a fresh RetryState and links a
 * RetryCallback to it. That callback goes into the global NetworkMonitor callback list. When asked
 * to wait for network, it also ties the state to the request Job's completion. Both user callbacks
 * are wrapped with the state, and the scheduler gets the first RetryAttempt, numbered 1. The one
 * RetryState is shared by every callback and attempt of the sequence.
 */
package com.meta.mdcore.retry;

import X.CompletionCallback;
import X.CoroutineScope;
import X.Job;
import X.NetworkCallback;
import X.NetworkMonitor;
import X.Preconditions;
import X.RetryAttempt;
import X.RetryCallback;
import X.RetryPolicy;
import X.RetryScheduler;
import X.RetryState;
import X.StateLambda;

import kotlin.jvm.functions.Function1;

public final class MDCoreRetryManager {
    public static final MDCoreRetryManager INSTANCE = new MDCoreRetryManager(0);

    public MDCoreRetryManager() {
    }

    public final void attemptRequestBlocking(
            RetryPolicy retryPolicy,
            NetworkCallback networkCallback,
            RetryScheduler retryScheduler,
            Function1 onSuccess,
            Function1 onFailure,
            CoroutineScope request,
            boolean waitForNetwork
    ) {
        // The request scope is required; the rest of the method reads its coroutine context.
        Preconditions.checkNotNull(request, 0);
        RetryState state = new RetryState(0);
        RetryCallback retryCallback = new RetryCallback(state, 1);
        // The callback is kept on the state and added to the shared NetworkMonitor list, so
        // monitor events can reach this sequence.
        state.callback = retryCallback;
        NetworkMonitor.callbacks.add(retryCallback);

        if (waitForNetwork) {
            Job job = (Job) request.getCoroutineContext().get(Job.Key);
            // When the request's Job completes, a callback runs with the state; a scope whose
            // context has no Job skips this hook.
            if (job != null) {
                job.invokeOnCompletion(new CompletionCallback(state, 58));
            }
        }

        StateLambda onSuccess2 = new StateLambda(39, state, onSuccess);
        StateLambda onFailure2 = new StateLambda(38, state, onFailure);

        // The scheduler receives the wrapped success lambda and the first attempt, numbered 1.
        retryScheduler.schedule(
                onSuccess2,
                new RetryAttempt(
                        state,
                        retryPolicy,
                        networkCallback,
                        retryScheduler,
                        null,
                        onFailure2,
                        onSuccess2,
                        request,
                        1
                )
        );
    }

    public MDCoreRetryManager(int i) {
    }
}
