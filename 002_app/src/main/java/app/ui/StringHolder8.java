/*
 * Wraps one String as a FilterTag that equals another holder with an equal value. hashCode calls
 * value.hashCode() directly, so the value must be non-null.
 */
package app.ui;

public final class StringHolder8 implements FilterTag {
    public String value;

    public StringHolder8() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringHolder8)) {
            return false;
        }
        return Preconditions.areEqual(this.value, ((StringHolder8) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
