/*
 * Wraps one creation failure with value equality: equal when it is the same instance or when both
 * wrapped failures compare equal. The hash is the failure's own hash.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

public final class CreationFailureHolder2 implements Equatable
{
    public CreationFailure creationFailure;
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CreationFailureHolder2) {
                final CreationFailureHolder2 holder = (CreationFailureHolder2)o;
                if (Preconditions.areEqual(this.creationFailure, holder.creationFailure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Needs a non-null failure, because a null field makes this throw NullPointerException.
        return this.creationFailure.hashCode();
    }
}
