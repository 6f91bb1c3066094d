/*
 * Declares a mask's color, alpha, center, radius, feather and inversion.
 */
package app.ui;

public interface Mask extends MaskBase {
    int getMaskColor();

    float getMaskAlpha();

    float getCenterX();

    float getCenterY();

    float getFeather();

    boolean isInverted();

    float getRadius();
}
