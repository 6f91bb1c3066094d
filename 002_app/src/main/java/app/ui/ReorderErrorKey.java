/*
 * Equality key that compares the wrapped ReorderError with Preconditions.areEqual; hashCode uses
 * the error's own hashCode and throws a NullPointerException while the error is null.
 */
package app.ui;

public final class ReorderErrorKey implements EqualityKey {
    public ReorderError key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReorderErrorKey) || !Preconditions.areEqual(this.key, ((ReorderErrorKey) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
