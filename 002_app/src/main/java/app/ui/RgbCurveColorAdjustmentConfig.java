/*
 * Shared ColorAdjustmentConfig2 constant created by a static initializer when the class loads; the
 * constructor assigns inherited id 2 and typeName RGB_CURVE_ADJUSTMENT before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class RgbCurveColorAdjustmentConfig extends ColorAdjustmentConfig2 {
    public static final RgbCurveColorAdjustmentConfig INSTANCE;
    static {
        INSTANCE = new RgbCurveColorAdjustmentConfig();
    }

    public RgbCurveColorAdjustmentConfig() {
        id = 2;
        typeName = "RGB_CURVE_ADJUSTMENT";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
