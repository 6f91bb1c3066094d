/*
 * Mutable pair of a text value and an enabled flag.
 */
package app.ui;

public final class StringFlagPair {
    public String text;

    public boolean enabled;
}
