/*
 * Holds one creation failure as a stable value. equals returns true for the same reference, or for
 * another holder whose failure compares equal. hashCode is the failure's own hash, so equal
 * failures give equal holder hashes.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

public final class CreationFailureHolder implements StableValue {
    public CreationFailure failure;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreationFailureHolder) {
                CreationFailureHolder other = (CreationFailureHolder) o;
                if (Checks.areEqual(this.failure, other.failure)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.failure.hashCode();
    }
}
