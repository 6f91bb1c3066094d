/*
 * Color-adjustment-parameter singleton with id 5 and name SHARPNESS, created once in the static
 * initializer.
 */
package app.ui;

public final class SharpnessParameter extends ColorAdjustmentType2 {
    public static final SharpnessParameter INSTANCE;
    static {
        INSTANCE = new SharpnessParameter();
    }

    public SharpnessParameter() {
        super(5, "SHARPNESS");
    }
}
