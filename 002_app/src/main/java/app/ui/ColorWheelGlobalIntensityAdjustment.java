/*
 * Shared ColorAdjustmentType2 constant with id 19 and type name COLOR_WHEEL_GLOBAL_INTENSITY; the
 * matching global hue constant uses id 18, one lower.
 */
package app.ui;

public final class ColorWheelGlobalIntensityAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelGlobalIntensityAdjustment INSTANCE = new ColorWheelGlobalIntensityAdjustment();

    public ColorWheelGlobalIntensityAdjustment() {
        super(19, "COLOR_WHEEL_GLOBAL_INTENSITY");
    }
}
