/*
 * Mutable holder of a string key and its EventLogger14 value.
 */
package app.ui;

public final class TypedNameHolder {
    public EventLogger14 value;
    public String key;
}
