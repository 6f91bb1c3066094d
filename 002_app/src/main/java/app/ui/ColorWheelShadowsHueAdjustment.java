/*
 * Shared ColorAdjustmentType2 constant with id 20 and type name COLOR_WHEEL_SHADOWS_HUE; its
 * shadows intensity partner uses id 21.
 */
package app.ui;

public final class ColorWheelShadowsHueAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelShadowsHueAdjustment INSTANCE = new ColorWheelShadowsHueAdjustment();

    public ColorWheelShadowsHueAdjustment() {
        super(20, "COLOR_WHEEL_SHADOWS_HUE");
    }
}
