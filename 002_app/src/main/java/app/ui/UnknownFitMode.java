/*
 * Shared FitMode constant with id 0, below the 1 to 3 of FILL, FIT and FIT_WIDTH.
 */
package app.ui;

public final class UnknownFitMode extends FitMode {
    public static final UnknownFitMode INSTANCE = new UnknownFitMode();

    public UnknownFitMode() {
        super(0, "UNKNOWN_FIT_MODE");
    }
}
