/*
 * Screen event holding one string. Equality compares the values with Preconditions.areEqual, and
 * hashCode uses the string's own hashCode.
 */
package app.ui;

public final class StringKeyedValue implements ScreenEvent {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringKeyedValue) || !Preconditions.areEqual(this.value, ((StringKeyedValue) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
