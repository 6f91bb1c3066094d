/*
 * Wrapper holding one timeline entry and comparing by that entry's equality.
 */
package app.ui;

public final class SingleValueWrapper extends WrapperModel {
    public TimelineEntry value;

    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (this != obj) {
            if (obj instanceof SingleValueWrapper) {
                zAreEqual = Checks.areEqual(this.value, ((SingleValueWrapper) obj).value);
            } else {
                zAreEqual = false;
            }
            if (!zAreEqual) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs value to be set: a null value throws here even though equals accepts it.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }
}
