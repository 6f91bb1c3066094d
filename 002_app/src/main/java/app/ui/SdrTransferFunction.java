/*
 * Shared SDR transfer-function constant, built with id 1 and name SDR.
 */
package app.ui;

public final class SdrTransferFunction extends ColorSpaceBase {
    public static final SdrTransferFunction SDR = new SdrTransferFunction();

    public SdrTransferFunction() {
        super(1, "SDR");
    }
}
