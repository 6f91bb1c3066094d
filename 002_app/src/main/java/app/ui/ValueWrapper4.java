/*
 * Mutable holder for one value that may be null; equality and hash follow the held value, and a
 * null value hashes to 0.
 */
package app.ui;

public final class ValueWrapper4 implements Config, Wrapper, Holder {

    /**
     * This field is public and not final, so changing it while the wrapper is a key in a
     * hash-based collection changes its hash and can make the entry unreachable.
     */
    public Object value;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValueWrapper4) {
                ValueWrapper4 nc = (ValueWrapper4) o;
                if (Preconditions.areEqual(value, nc.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // The text prefix is read from StringTable entry 1813 and joined with the held value.
        String s = StringTable.getString(1813);

        return HashUtils3.concatToString(s, obj);
    }
}
