/*
 * Color-adjustment-parameter singleton with id 26 and name LUX_BLEND, built in the static block.
 */
package app.ui;

public final class LuxBlendParameter extends ColorAdjustmentType2 {
    public static final LuxBlendParameter INSTANCE;
    static {
        INSTANCE = new LuxBlendParameter();
    }

    public LuxBlendParameter() {
        super(26, "LUX_BLEND");
    }
}
