/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 11 and type name GRAIN.
 */
package app.ui;

public final class GrainAdjustment extends ColorAdjustmentType2 {
    public static final GrainAdjustment INSTANCE = new GrainAdjustment();

    public GrainAdjustment() {
        super(11, "GRAIN");
    }
}
