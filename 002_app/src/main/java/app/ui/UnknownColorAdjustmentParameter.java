/*
 * Color-adjustment-parameter singleton with id 0 and name UNKNOWN_COLOR_ADJUSTMENT_PARAMETER,
 * created once during class initialization.
 */
package app.ui;

public final class UnknownColorAdjustmentParameter extends ColorAdjustmentType2 {
    public static final UnknownColorAdjustmentParameter INSTANCE;
    static {
        INSTANCE = new UnknownColorAdjustmentParameter();
    }

    public UnknownColorAdjustmentParameter() {
        super(0, "UNKNOWN_COLOR_ADJUSTMENT_PARAMETER");
    }
}
