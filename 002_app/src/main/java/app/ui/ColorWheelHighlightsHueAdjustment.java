/*
 * Shared ColorAdjustmentType2 constant with id 24 and type name COLOR_WHEEL_HIGHLIGHTS_HUE; its
 * highlights intensity partner uses id 25.
 */
package app.ui;

public final class ColorWheelHighlightsHueAdjustment extends ColorAdjustmentType2 {
    public static final ColorWheelHighlightsHueAdjustment INSTANCE = new ColorWheelHighlightsHueAdjustment();

    public ColorWheelHighlightsHueAdjustment() {
        super(24, "COLOR_WHEEL_HIGHLIGHTS_HUE");
    }
}
