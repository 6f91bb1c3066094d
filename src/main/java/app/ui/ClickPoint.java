/*
 * A plain holder for a click's start coordinates, a tag and a flag.
 */
package app.ui;

public final class ClickPoint {
    public float startX;
    public float startY;
    public String tag;
    public boolean flagged;
}
