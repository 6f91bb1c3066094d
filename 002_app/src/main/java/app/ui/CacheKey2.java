/*
 * Immutable cache key made of a source type, a nullable count and a timestamp. Equality and
 * hashing both use all three fields, so equal keys always hash alike.
 */
package app.ui;

public final class CacheKey2 {
    public final CacheSource type;
    public final Integer count;
    public final long timestamp;

    public CacheKey2(CacheSource type, Integer count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 that = (CacheKey2) obj;
        if (!Preconditions.areEqual(this.count, that.count)) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        // The type is compared by reference with != rather than with equals.
        if (this.type != that.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The count may be null, so it goes through hashObject. The timestamp is then mixed in and
        // the type's hash added on top.
        int h = HashUtils3.hashObject(count) * 31;
        return HashUtils3.mixLong(timestamp, h) + HashUtils3.hashValue(type);
    }
}
