/*
 * Pairs a long key with a FilterValue as a KeyedEntry, with equality and hashing over both fields.
 */
package app.ui;

public final class SubscriptionFilterValue implements KeyedEntry {
    public long key;
    public FilterValue value;

    @Override
    public final long getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionFilterValue)) {
            return false;
        }
        SubscriptionFilterValue that = (SubscriptionFilterValue) other;
        // Equal only when both key and value match.
        return this.key == that.key && Preconditions.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        int keyHash = SharedHelpers2.hashLong(this.key);
        // The key is hashed first and the value is mixed in, rather than added as in
        // LargestObject; both fields count, so equal objects hash alike.
        return CollectionUtils4.mixHash(this.value, keyHash);
    }

    @Override
    public final String toString() {
        long key = this.key;
        return HashUtils3.finishToString(this.value, ", value=", StringBuilderHelpers.newBuilder("SubscriptionFilterValue(key=", key));
    }
}
