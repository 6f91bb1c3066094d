/*
 * Key whose identity is the string key alone: equals and hashCode both ignore timestamp, so
 * instances that differ only in time count as the same.
 */
package app.ui;

public final class TimestampedKey2 {
    public long timestamp;
    public String key;

    public TimestampedKey2() {
        this.key = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimestampedKey2) {
            return Preconditions.areEqual(this.key, ((TimestampedKey2) other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Leaves key null, so key must be assigned before hashCode is called.
     */
    public TimestampedKey2(int i) {}
}
