/*
 * Shared FitMode constant, reached through INSTANCE, with id 3 and type name FIT_WIDTH.
 */
package app.ui;

public final class FitWidthFitMode extends FitMode {
    public static final FitWidthFitMode INSTANCE = new FitWidthFitMode();

    public FitWidthFitMode() {
        super(3, "FIT_WIDTH");
    }
}
