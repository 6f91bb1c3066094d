/*
 * Immutable record of a key, a parameter map and a timestamp in milliseconds, with value equality
 * over all three.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StampedMap {
    public final long timestampMillis;
    public final String key;
    public final java.util.Map params;

    /**
     * NeverInline asks the Android runtime's compiler not to inline this constructor.
     */
    @NeverInline
    public StampedMap(String key, java.util.Map params, long timestampMillis) {
        this.timestampMillis = timestampMillis;
        this.key = key;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StampedMap)) {
                return false;
            }
            StampedMap e = (StampedMap) obj;
            // The timestamp is compared first as a plain long. params uses the map's own equals,
            // so for standard Map implementations two maps with the same entries match regardless
            // of insertion order.
            if (!(this.timestampMillis == e.timestampMillis && this.key.equals(e.key) && this.params.equals(e.params))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is timestamp, then key, then params, each result seeding the next helper.
        int i = SharedHelpers2.hashLong(this.timestampMillis);
        int i2 = HashUtils3.mixString(this.key, i);
        return CollectionUtils4.mixHash(this.params, i2);
    }
}
