/*
 * Color-adjustment-parameter singleton with id 7 and name SHADOWS, built in the static block.
 */
package app.ui;

public final class ShadowsParameter extends ColorAdjustmentType2 {
    public static final ShadowsParameter INSTANCE;
    static {
        INSTANCE = new ShadowsParameter();
    }

    public ShadowsParameter() {
        super(7, "SHADOWS");
    }
}
