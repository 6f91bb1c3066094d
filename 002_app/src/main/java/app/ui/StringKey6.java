/*
 * Key wrapping one string. It equals any other StringKey6 whose value is equal.
 */
package app.ui;

public final class StringKey6 extends KeyBase {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey6) {
                if (!Checks.areEqual(this.value, ((StringKey6) obj).value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads value directly, so value must be set before hashing, even though equals accepts
        // null.
        return this.value.hashCode();
    }
}
