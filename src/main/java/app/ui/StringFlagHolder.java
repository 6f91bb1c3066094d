/*
 * Mutable holder pairing a string label with a selected flag.
 */
package app.ui;

public final class StringFlagHolder {
    public String label;

    public boolean selected;
}
