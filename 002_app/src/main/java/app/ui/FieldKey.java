/*
 * Key that compares by its string value; equals accepts null values on either side, but hashCode
 * calls value.hashCode and so needs a non-null value.
 */
package app.ui;

import java.util.Objects;

public final class FieldKey extends KeyBase {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FieldKey) && Objects.equals(this.value, ((FieldKey) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
