/*
 * Shared ColorAdjustmentType2 constant with id 18 and type name COLOR_WHEEL_GLOBAL_HUE; the
 * matching global intensity constant uses id 19.
 */
package app.ui;

public final class ColorWheelGlobalHueAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelGlobalHueAdjustment INSTANCE = new ColorWheelGlobalHueAdjustment();

    public ColorWheelGlobalHueAdjustment() {
        super(18, "COLOR_WHEEL_GLOBAL_HUE");
    }
}
