/*
 * Holds a token together with a long timestamp, both as mutable public fields.
 */
package app.ui;

public final class CacheEntryData implements CallbackInterface {
    public String token;
    public long timestamp;
}
