/*
 * Holds two strings, a label and a value, as mutable fields.
 */
package app.ui;

public final class StringPair4 {
    public String label;
    public String value;
}
