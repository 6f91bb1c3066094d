/*
 * Holds one hardware image in two fields, primary and secondary, both set to the same constructor
 * argument.
 */
package app.ui;

public final class FrameHolder {
    public final HardwareImage primary;
    public final Frame secondary;

    public FrameHolder(HardwareImage sheetImage) {
        this.primary = sheetImage;
        this.secondary = sheetImage;
    }
}
