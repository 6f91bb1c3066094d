/*
 * Immutable key of a timestamp and a Long id. Keys are equal when both fields match, and the hash
 * adds the timestamp's hash to the id's hash.
 */
package app.ui;

public final class TimedKey2 {
    public final long timestamp;
    public final Long id;

    public TimedKey2(Long id, long timestamp) {
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A different instance must be a TimedKey2 with the same timestamp and an id that
            // Preconditions.areEqual accepts.
            return (other instanceof TimedKey2) && this.timestamp == ((TimedKey2) other).timestamp && Preconditions.areEqual(this.id, ((TimedKey2) other).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = SharedHelpers2.hashLong(this.timestamp);
        return result + HashUtils3.hashOrZero(this.id);
    }
}
