/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 8 and type name FADE.
 */
package app.ui;

public final class FadeAdjustment extends ColorAdjustmentType2 {
    public static final FadeAdjustment INSTANCE = new FadeAdjustment();

    public FadeAdjustment() {
        super(8, "FADE");
    }
}
