/*
 * Mutable pair of float x and y offsets, with no logic.
 */
package app.ui;

public final class OffsetF {
    public float offsetX;
    public float offsetY;

}
