/*
 * Pairs an entry key with a timestamp; the no-argument constructor leaves both null.
 */
package app.ui;

public final class TimestampedEntry extends TimestampedEntry2 {
    public TimestampedEntry() {
        super(null, null);
    }

    public TimestampedEntry(EntryKey key, Long timestamp) {
        super(key, timestamp);
    }
}
