/*
 * Color-adjustment-parameter singleton with id 9 and name TINT, built in the static block.
 */
package app.ui;

public final class TintParameter extends ColorAdjustmentType2 {
    public static final TintParameter INSTANCE;
    static {
        INSTANCE = new TintParameter();
    }

    public TintParameter() {
        super(9, "TINT");
    }
}
