/*
 * Shared ColorAdjustmentType2 constant with id 23 and type name COLOR_WHEEL_MIDTONES_INTENSITY;
 * its midtones hue partner uses id 22.
 */
package app.ui;

public final class ColorWheelMidtonesIntensityAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelMidtonesIntensityAdjustment INSTANCE = new ColorWheelMidtonesIntensityAdjustment();

    public ColorWheelMidtonesIntensityAdjustment() {
        super(23, "COLOR_WHEEL_MIDTONES_INTENSITY");
    }
}
