/*
 * Failure state marking a creation failure as retryable. Two instances are equal when their
 * failures are equal, and hashCode needs the failure set because it is dereferenced directly.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

public final class RetryableFailureState implements FailedState {
    public CreationFailure failure;

    @Override
    public final CreationFailure getFailure() {
        return this.failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RetryableFailureState) {
                return Preconditions.areEqual(this.failure, ((RetryableFailureState) obj).failure);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return CommonHelpers.concat("Retryable(failure=", this.failure);
    }
}
