/*
 * Supplies HEVC_LUMA_BINARY, numbered 1, as the shared BinaryTypeBase instance held in INSTANCE.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class HevcLumaBinaryType extends BinaryTypeBase {
    public static final HevcLumaBinaryType INSTANCE = new HevcLumaBinaryType();

    public HevcLumaBinaryType() {
        super.value = 1;
        name = "HEVC_LUMA_BINARY";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
