/*
 * Lets one FailureHandler type forward a failure to any of four callback interfaces, chosen by the
 * kind given at construction.
 */
package app.ui;

// Routes a failure to the target, whose type is selected by kind
public final class FailureDispatcher implements FailureHandler {
    public final int kind;
    public final Object target;

    public FailureDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispatchFailure(Throwable failure) {
        // The target must implement the type that its kind casts to, or the cast throws
        // ClassCastException; kinds other than 1 to 3 reach ResultSubscriber.
        switch (this.kind) {
            case 0:
                // Only kind 0 checks the failure with checkIndex instead of requireNonNullValue.
                ArgumentChecks.checkIndex(failure, 0);
                ((ResultSubscriber) this.target).onFailure(failure);
                break;
            case 1:
                ArgumentChecks.requireNonNullValue(failure);
                ((FailureSink) this.target).fail(failure);
                break;
            case 2:
                ArgumentChecks.requireNonNullValue(failure);
                ((FailureListener) this.target).fail(failure);
                break;
            case 3:
                ArgumentChecks.requireNonNullValue(failure);
                ((FailureReceiver) this.target).fail(failure);
                break;
            default:
                ArgumentChecks.requireNonNullValue(failure);
                ((ResultSubscriber) this.target).onFailure(failure);
                break;
        }
    }
}
