/*
 * Shared ColorAdjustmentConfig2 constant created by a static initializer when the class loads; the
 * constructor assigns inherited id 1 and typeName HSL_ADJUSTMENT before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class HslColorAdjustmentConfig extends ColorAdjustmentConfig2 {
    public static final HslColorAdjustmentConfig INSTANCE;
    static {
        INSTANCE = new HslColorAdjustmentConfig();
    }

    public HslColorAdjustmentConfig() {
        id = 1;
        typeName = "HSL_ADJUSTMENT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
