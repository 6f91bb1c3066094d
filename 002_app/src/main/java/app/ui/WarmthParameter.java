/*
 * Color-adjustment-parameter singleton with id 4 and name WARMTH, built in the static block.
 */
package app.ui;

public final class WarmthParameter extends ColorAdjustmentType2 {
    public static final WarmthParameter INSTANCE;
    static {
        INSTANCE = new WarmthParameter();
    }

    public WarmthParameter() {
        super(4, "WARMTH");
    }
}
