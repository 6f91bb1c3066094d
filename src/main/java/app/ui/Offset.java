/*
 * Mutable pair of float x and y offsets with no behavior.
 */
package app.ui;

public final class Offset {
    public float offsetX;
    public float offsetY;
}
