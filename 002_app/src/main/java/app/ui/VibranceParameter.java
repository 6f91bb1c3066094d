/*
 * Color-adjustment-parameter singleton with id 16 and name VIBRANCE, built in the static block.
 */
package app.ui;

public final class VibranceParameter extends ColorAdjustmentType2 {
    public static final VibranceParameter INSTANCE;
    static {
        INSTANCE = new VibranceParameter();
    }

    public VibranceParameter() {
        super(16, "VIBRANCE");
    }
}
