/*
 * Immutable pair of a string key and a boxed Long timestamp; either may be null, since the
 * constructor does no checks.
 */
package app.ui;

public final class KeyedTimestamp {
    public final String key;
    public final Long timestamp;

    public KeyedTimestamp(String key, Long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
