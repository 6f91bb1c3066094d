/*
 * Shared ColorAdjustmentType2 constant with id 21 and type name COLOR_WHEEL_SHADOWS_INTENSITY; its
 * shadows hue partner uses id 20.
 */
package app.ui;

public final class ColorWheelShadowsIntensityAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelShadowsIntensityAdjustment INSTANCE = new ColorWheelShadowsIntensityAdjustment();

    public ColorWheelShadowsIntensityAdjustment() {
        super(21, "COLOR_WHEEL_SHADOWS_INTENSITY");
    }
}
