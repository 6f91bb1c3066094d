/*
 * Mutable pair of int height and width, with no logic.
 */
package app.ui;

public final class Dimensions3 {
    public int height;
    public int width;

}
