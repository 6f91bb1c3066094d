/*
 * Mutable holder for an X and Y offset, a scale and a ready flag.
 */
package app.ui;

public final class PointerSample {
    public float offsetX;
    public float offsetY;
    public float scale;
    public boolean ready;
}
