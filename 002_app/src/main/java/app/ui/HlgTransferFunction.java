/*
 * Singleton color-space entry passing id 2 and the name HLG to its base.
 */
package app.ui;

public final class HlgTransferFunction extends ColorSpaceBase {
    public static final HlgTransferFunction INSTANCE = new HlgTransferFunction();

    public HlgTransferFunction() {
        super(2, "HLG");
    }
}
