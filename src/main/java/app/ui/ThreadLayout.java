/*
 * Holds a float scale, an expanded flag and an int position.
 */
package app.ui;

public final class ThreadLayout {
    public float scale;
    public boolean isExpanded;
    public int position;
}
