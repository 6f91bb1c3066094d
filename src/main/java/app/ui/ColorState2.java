/*
 * Mutable color holder: separate red, green, blue and alpha ints, an enabled flag and an optional
 * tint.
 */
package app.ui;

public final class ColorState2 {
    public int alpha;
    public int blue;
    public int green;
    public boolean isEnabled;
    public int red;
    public Integer tint;
}
