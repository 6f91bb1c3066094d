/*
 * Mutable pair of a string key and a string value, both null until assigned.
 */
package app.ui;

public final class KeyValuePair4 {
    public String key;
    public String value;
}
