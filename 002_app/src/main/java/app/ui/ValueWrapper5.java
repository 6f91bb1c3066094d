/*
 * Wraps one mutable, possibly null value; equality, hash and string form are all derived from that
 * value alone.
 */
package app.ui;

public final class ValueWrapper5 implements MoqMessage {
    public Object value;

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits. Otherwise the other object must be a ValueWrapper5 whose value
        // compares equal through areEqual.
        if (this != other) {
            if (other instanceof ValueWrapper5) {
                ValueWrapper5 wrapper = (ValueWrapper5) other;
                if (C4S.areEqual(value, wrapper.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object current = value;
        // A null value hashes to 0.
        if (current == null) {
            return 0;
        }
        return current.hashCode();
    }

    @Override
    public final String toString() {
        Object current = value;
        // Combines table entry 1813 with the current value to form the string.
        return HashUtils3.toStringWith(StringTable.getString(1813), current);
    }
}
