/*
 * Shared ColorAdjustmentType2 constant, reached through INSTANCE, with id 15 and type name
 * CLARITY.
 */
package app.ui;

public final class ClarityAdjustment extends ColorAdjustmentType2 {
    public static final ClarityAdjustment INSTANCE = new ClarityAdjustment();

    public ClarityAdjustment() {
        super(15, "CLARITY");
    }
}
