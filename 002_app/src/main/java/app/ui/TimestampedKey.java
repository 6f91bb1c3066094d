/*
 * Pairs an entry key with a timestamp; the no-argument constructor leaves both null.
 */
package app.ui;

public final class TimestampedKey extends TimestampedEntry2 {
    public TimestampedKey() {
        super(null, null);
    }

    public TimestampedKey(EntryKey key, Long timestamp) {
        super(key, timestamp);
    }
}
