/*
 * Value object whose identity is one long timestamp: equality, hashing and the text form all use
 * only that field.
 */
package app.ui;

public final class RippleEditUpdate extends ValueBase2 {
    public long timestamp;

    public RippleEditUpdate() {
        // Stamps wall-clock milliseconds, so two updates built in the same millisecond are equal.
        timestamp = System.currentTimeMillis();
    }

    /**
     * Leaves timestamp at Java's default of 0, so any two updates built this way are equal.
     */
    public RippleEditUpdate(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleEditUpdate)) {
            return false;
        }
        return this.timestamp == ((RippleEditUpdate) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal updates always share a hash.
        return CollectionUtils4.hashLong(this.timestamp);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("RippleEditUpdate(timestamp=", this.timestamp, ")");
    }
}
