/*
 * Shared ColorAdjustmentType2 constant with id 25 and type name COLOR_WHEEL_HIGHLIGHTS_INTENSITY;
 * its highlights hue partner uses id 24, the highest pair.
 */
package app.ui;

public final class ColorWheelHighlightsIntensityAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelHighlightsIntensityAdjustment INSTANCE = new ColorWheelHighlightsIntensityAdjustment();

    public ColorWheelHighlightsIntensityAdjustment() {
        super(25, "COLOR_WHEEL_HIGHLIGHTS_INTENSITY");
    }
}
