/*
 * Pairs a long key with a ValueHolder as a KeyedEntry, with equality and hashing over both fields.
 */
package app.ui;

public final class LargestObject implements KeyedEntry {
    public long key;
    public ValueHolder value;

    @Override
    public final long getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargestObject)) {
            return false;
        }
        LargestObject that = (LargestObject) other;
        // Equal only when both key and value match; hashCode adds the hashes of the same two
        // fields, so equal objects hash alike.
        return this.key == that.key && Preconditions.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashObject(this.value) + SharedHelpers2.hashLong(this.key);
    }

    @Override
    public final String toString() {
        long key = this.key;
        return HashUtils3.finishToString(this.value, ", value=", StringBuilderHelpers.newBuilder("LargestObject(key=", key));
    }
}
