/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 12 and type name
 * EXPOSURE.
 */
package app.ui;

public final class ExposureAdjustment extends ColorAdjustmentType2 {
    public static final ExposureAdjustment INSTANCE = new ExposureAdjustment();

    public ExposureAdjustment() {
        super(12, "EXPOSURE");
    }
}
