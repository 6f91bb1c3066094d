/*
 * Holds an int count, a key and value, and a Set of names.
 */
package app.ui;

public final class StringSet {
    public int count;
    public String key;
    public String value;
    public java.util.Set names;
}
