/*
 * Wraps one SuspendFunction2 so that holders compare and hash by the value they carry.
 */
package app.ui;

public final class ValueHolder22 {
    public SuspendFunction2 value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueHolder22)) return false;
        if (!Preconditions.areEqual(this.value, ((ValueHolder22) obj).value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw.
        return this.value.hashCode();
    }
}
