/*
 * Error callback for one benefit fetch attempt that either schedules a retry or gives up. It holds
 * every collaborator a retry needs, so a failure can rebuild the same fetch as a RetryableTask
 * with the same source, queue, scheduler, action and callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubsBenefitFetchCallback implements ErrorHandler3 {
    public final int attempt;
    public final QuadFunction benefitCallback;
    public final Function1 errorHandler;
    public final Function0 fetchAction;
    public final FetchQueue fetchQueue;
    public final RetryScheduler retryScheduler;
    public final SubsSource source;

    public SubsBenefitFetchCallback(final SubsSource source, final FetchQueue fetchQueue, final RetryScheduler retryScheduler, final Function0 fetchAction, final Function1 errorHandler, final QuadFunction benefitCallback, final int attempt) {
        this.fetchQueue = fetchQueue;
        this.attempt = attempt;
        this.source = source;
        this.retryScheduler = retryScheduler;
        this.benefitCallback = benefitCallback;
        this.fetchAction = fetchAction;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onError(Throwable th) {
        Preconditions.requireNonNull(th);
        FetchQueue fetchQueue = this.fetchQueue;
        // A cancelled queue swallows the error; neither a retry nor the final failure is
        // dispatched.
        if (fetchQueue.cancelled.get()) {
            return;
        }
        int i = this.attempt;
        // An attempt below 5 retries; attempt 5 or more enqueues a DispatchTask5 carrying
        // errorHandler, the throwable and the source instead.
        if (i >= 5) {
            fetchQueue.enqueue(new DispatchTask5(i, 29, this.errorHandler, th, this.source));
            return;
        }
        Logger9.logWarning("SUBSBenefitFetcher", CollectionUtils4.finishMessage("), retrying in 2000ms", CollectionUtils4.startBuilder(this.source, "Fetch failed (source=").append(", attempt=").append(i)), th);
        RetryScheduler retryScheduler = this.retryScheduler;
        // The retry runs after a fixed 2000 ms through delayedAction, matching the delay in the
        // warning above, and receives the current attempt number i.
        retryScheduler.delayedAction.invoke(2000L, new RetryableTask(this.source, fetchQueue, retryScheduler, this.fetchAction, this.errorHandler, this.benefitCallback, i));
    }
}
