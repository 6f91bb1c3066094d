/*
 * Adapts one error callback to behaviors chosen by $t, with target cast to match: forward the
 * throwable, signal null, ignore it, publish NOT_APPLICABLE, or post a FailTask.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ThrowableCallbackAdapter implements ErrorHandler3 {
    public final int $t;
    public final Object target;

    public ThrowableCallbackAdapter(Object obj, int i) {
        this.$t = i;
        this.target = obj;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.$t) {
            case 0:
                Preconditions.requireNonNull(th);
                ObjectHelpers.invokeFunction1(this.target, th);
                return;
            // Case 1 drops the throwable and passes null to the target function.
            case 1:
                ((Function1) this.target).invoke(null);
                return;
            // Cases 2 and 3 only reject a null throwable and do nothing else.
            case 2:
                Preconditions.requireNonNull(th);
                return;
            case 3:
                Preconditions.requireNonNull(th);
                return;
            // Publishes the same fallback that BroadcastStatusResponseHandler case 3 publishes for
            // a missing payload.
            case 4:
                ((StateHolder) this.target).stateFlow.publish(ContextualAdsType.NOT_APPLICABLE);
                return;
            default:
                SubscriptionHolder2 subscriptionHolder2 = (SubscriptionHolder2) this.target;
                ActionDispatcher31.post(new FailTask(subscriptionHolder2));
                return;
        }
    }
}
