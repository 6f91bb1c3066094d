/*
 * Terminal failure state holding a CreationFailure. Equality compares only the failure, and
 * because of the class check a final and a retryable state with the same failure are never equal.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

public final class FinalFailureState implements FailedState {
    public CreationFailure failure;

    @Override
    public final CreationFailure getFailure() {
        return this.failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FinalFailureState) {
                return Preconditions.areEqual(this.failure, ((FinalFailureState) obj).failure);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return CommonHelpers.concat("Final(failure=", this.failure);
    }
}
