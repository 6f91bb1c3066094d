/*
 * Color-adjustment-parameter singleton with id 3 and name SATURATION, created at class
 * initialization.
 */
package app.ui;

public final class SaturationParameter extends ColorAdjustmentType2 {
    public static final SaturationParameter INSTANCE;
    static {
        INSTANCE = new SaturationParameter();
    }

    public SaturationParameter() {
        super(3, "SATURATION");
    }
}
