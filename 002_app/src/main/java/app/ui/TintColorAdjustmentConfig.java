/*
 * Shared ColorAdjustmentConfig2 constant created by a static initializer when the class loads; the
 * constructor assigns inherited id 3 and typeName TINT_ADJUSTMENT before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TintColorAdjustmentConfig extends ColorAdjustmentConfig2 {
    public static final TintColorAdjustmentConfig INSTANCE;
    static {
        INSTANCE = new TintColorAdjustmentConfig();
    }

    public TintColorAdjustmentConfig() {
        id = 3;
        typeName = "TINT_ADJUSTMENT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
