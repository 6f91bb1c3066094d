/*
 * Shared FitMode constant, reached through INSTANCE, with id 1 and type name FILL.
 */
package app.ui;

public final class FillFitMode extends FitMode {
    public static final FillFitMode INSTANCE = new FillFitMode();

    public FillFitMode() {
        super(1, "FILL");
    }
}
