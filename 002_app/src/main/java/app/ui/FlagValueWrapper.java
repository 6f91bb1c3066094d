/*
 * Boxes one boolean flag, with value-based equals and a hash taken from Boolean.hashCode.
 */
package app.ui;

public final class FlagValueWrapper extends BaseValueWrapper
{
    public boolean value;

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other class, including sibling wrappers holding
        // the same boolean, is unequal.
        if (this != other) {
            if (other instanceof FlagValueWrapper) {
                FlagValueWrapper that = (FlagValueWrapper) other;
                return this.value == that.value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
