/*
 * Shared constant for an unknown color transfer, built with id 0.
 */
package app.ui;

public final class UnknownTransferFunction extends ColorSpaceBase {
    public static final UnknownTransferFunction UNKNOWN = new UnknownTransferFunction();

    public UnknownTransferFunction() {
        super(0, "UNKNOWN_COLOR_TRANSFER");
    }
}
