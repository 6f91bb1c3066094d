/*
 * Wraps a Payload so that two results are equal exactly when Checks.areEqual holds for their
 * values, and hashes by that value.
 */
package app.ui;

public final class PayloadResult implements ResultMarker {
    public Payload value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayloadResult) || !Checks.areEqual(this.value, ((PayloadResult) obj).value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so a PayloadResult with a null value throws here.
        return this.value.hashCode();
    }
}
