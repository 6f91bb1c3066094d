/*
 * Shared FitMode constant, reached through INSTANCE, with id 2 and type name FIT.
 */
package app.ui;

public final class ContainFitMode extends FitMode {
    public static final ContainFitMode INSTANCE = new ContainFitMode();

    public ContainFitMode() {
        super(2, "FIT");
    }
}
