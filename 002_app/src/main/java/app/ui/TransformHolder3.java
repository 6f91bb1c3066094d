/*
 * Mutable wrapper around one Kotlin Function1, compared and hashed through that function object
 * alone.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TransformHolder3 {
    public Function1 transform;

    /**
     * The same reference is equal, other types never are, and otherwise the two transform fields
     * are compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransformHolder3) {
                return Preconditions.areEqual(this.transform, ((TransformHolder3) other).transform);
            }
            return false;
        }
        return true;
    }

    /**
     * Calls transform.hashCode() directly, so a null transform makes hashing throw
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }
}
