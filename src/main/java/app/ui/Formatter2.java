/*
 * Formats a String key into a CharSequence for display.
 */
package app.ui;

public interface Formatter2 {
    CharSequence format(String key);
}
