/*
 * Mutable entry pairing a string key with an EventLogger14 value.
 */
package app.ui;

public final class TypedNameEntry {
    public EventLogger14 entryValue;
    public String entryKey;
}
