/*
 * A key compared by its single string; hashCode calls value.hashCode(), so value must be set
 * before the key is hashed.
 */
package app.ui;

public final class StringKeyB2 extends KeyBase {
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringKeyB2) {
                StringKeyB2 that = (StringKeyB2) other;
                return Preconditions.areEqual(value, that.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
