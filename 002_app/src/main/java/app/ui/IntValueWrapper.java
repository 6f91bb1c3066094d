/*
 * Boxes one int with value-based equality. hashCode is the int itself, so equal wrappers hash
 * alike; for example, value 7 hashes to 7.
 */
package app.ui;

public final class IntValueWrapper extends BaseValueWrapper
{
    public int value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntValueWrapper) {
                IntValueWrapper that = (IntValueWrapper) other;
                return this.value == that.value;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
