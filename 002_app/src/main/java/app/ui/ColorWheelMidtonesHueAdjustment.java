/*
 * Shared ColorAdjustmentType2 constant with id 22 and type name COLOR_WHEEL_MIDTONES_HUE; its
 * midtones intensity partner uses id 23.
 */
package app.ui;

public final class ColorWheelMidtonesHueAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelMidtonesHueAdjustment INSTANCE = new ColorWheelMidtonesHueAdjustment();

    public ColorWheelMidtonesHueAdjustment() {
        super(22, "COLOR_WHEEL_MIDTONES_HUE");
    }
}
