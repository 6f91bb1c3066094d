/*
 * Shared PQ transfer-function constant, built with id 3 and name PQ.
 */
package app.ui;

public final class PqTransferFunction extends ColorSpaceBase {
    public static final PqTransferFunction PQ;

    static {
        PQ = new PqTransferFunction();
    }

    public PqTransferFunction() {
        super(3, "PQ");
    }
}
