/*
 * Boxes one boolean and gives it value-based equality with a matching Boolean.hashCode.
 */
package app.ui;

public final class BooleanValueWrapper extends BaseValueWrapper
{
    public boolean value;

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other class, even another BaseValueWrapper
        // subclass, is unequal.
        if (this != other) {
            if (other instanceof BooleanValueWrapper) {
                BooleanValueWrapper that = (BooleanValueWrapper) other;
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
