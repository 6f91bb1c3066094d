/*
 * Boxes one SubListableList. Equality is decided by Preconditions.areEqual on the lists, and
 * hashing is delegated to the list.
 */
package app.ui;

public final class ObjectValueWrapper extends BaseValueWrapper
{
    public SubListableList value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObjectValueWrapper) {
                ObjectValueWrapper that = (ObjectValueWrapper) other;
                return Preconditions.areEqual(this.value, that.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null here, or hashCode throws NullPointerException.
        return value.hashCode();
    }
}
