/*
 * Config singleton with id 32 and name CUTOUT_MASK_ENCODING, created during class initialization.
 */
package app.ui;

public final class CutoutMaskEncoding extends ConfigBase {
    public static final CutoutMaskEncoding INSTANCE;
    static {
        INSTANCE = new CutoutMaskEncoding();
    }

    public CutoutMaskEncoding() {
        super(32, "CUTOUT_MASK_ENCODING");
    }
}
