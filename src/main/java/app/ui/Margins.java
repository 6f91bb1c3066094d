/*
 * Plain holder for the four integer sides of a margin.
 */
package app.ui;

public final class Margins {
    public int left;
    public int bottom;
    public int right;
    public int top;
}
