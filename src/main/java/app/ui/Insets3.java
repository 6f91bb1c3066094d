/*
 * Holds four mutable int edge values, with no logic.
 */
package app.ui;

public final class Insets3 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
