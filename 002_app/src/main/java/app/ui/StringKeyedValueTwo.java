/*
 * Screen action holding one string. Equality compares the values with Preconditions.areEqual, and
 * hashCode returns the string's own hashCode.
 */
package app.ui;

public final class StringKeyedValueTwo implements ScreenAction {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringKeyedValueTwo) || !Preconditions.areEqual(this.value, ((StringKeyedValueTwo) obj).value)) {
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
