/*
 * Color-adjustment-parameter singleton with id 10 and name VIGNETTE, created at class
 * initialization.
 */
package app.ui;

public final class VignetteParameter extends ColorAdjustmentType2 {
    public static final VignetteParameter INSTANCE;
    static {
        INSTANCE = new VignetteParameter();
    }

    public VignetteParameter() {
        super(10, "VIGNETTE");
    }
}
