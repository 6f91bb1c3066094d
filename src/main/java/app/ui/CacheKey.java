/*
 * Immutable holder of a key code, name, timestamp and flag; without an equals override, instances
 * compare by identity.
 */
package app.ui;

public final class CacheKey {

    /**
     * Boxed, so this can be null.
     */
    public final Integer keyCode;
    public final String keyName;
    public final long timestamp;
    public final boolean isEnabled;

    public CacheKey(final Integer keyCode, final String keyName, final long timestamp, final boolean isEnabled)

    {

        this.keyCode = keyCode;
        this.keyName = keyName;
        this.timestamp = timestamp;
        this.isEnabled = isEnabled;

    }
}
