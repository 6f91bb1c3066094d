/*
 * Color-adjustment-parameter singleton with id 14 and name WHITE_POINT, created once at class
 * initialization.
 */
package app.ui;

public final class WhitePointParameter extends ColorAdjustmentType2 {
    public static final WhitePointParameter INSTANCE;
    static {
        INSTANCE = new WhitePointParameter();
    }

    public WhitePointParameter() {
        super(14, "WHITE_POINT");
    }
}
