/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 1 and type name
 * BRIGHTNESS.
 */
package app.ui;

public final class BrightnessAdjustment extends ColorAdjustmentType2 {
    public static final BrightnessAdjustment INSTANCE = new BrightnessAdjustment();

    public BrightnessAdjustment() {
        super(1, "BRIGHTNESS");
    }
}
