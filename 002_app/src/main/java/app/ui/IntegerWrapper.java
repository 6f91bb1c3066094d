/*
 * Wraps a nullable Integer and compares it through Preconditions.areEqual rather than by
 * reference.
 */
package app.ui;

public final class IntegerWrapper extends HolderBase {
    public Integer value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IntegerWrapper) {
                IntegerWrapper that = (IntegerWrapper) obj;
                if (Preconditions.areEqual(this.value, that.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.value;
        // A null value hashes to 0 instead of throwing, which keeps two empty wrappers consistent
        // with equals.
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }
}
