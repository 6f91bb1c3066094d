/*
 * Entry key wrapping one Value; equality delegates to Value's own equals through a null-tolerant
 * check.
 */
package app.ui;

public final class WrappedValue2 implements EntryKey {
    public Value value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WrappedValue2) {
                WrappedValue2 nbe = (WrappedValue2) obj;
                if (Preconditions.areEqual(value, nbe.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped value's hash, so equal keys land in the same bucket; a null
        // value throws here.
        return value.hashCode();
    }
}
