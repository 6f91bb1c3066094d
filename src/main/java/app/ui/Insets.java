/*
 * Plain holder for the four integer sides of an inset.
 */
package app.ui;

public final class Insets {
    public int bottom;
    public int right;
    public int left;
    public int top;
}
