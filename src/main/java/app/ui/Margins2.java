/*
 * Holds start and end coordinates as mutable ints, with no logic.
 */
package app.ui;

public final class Margins2 {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
