/*
 * Shared ColorAdjustmentConfig2 constant created by a static initializer at class load; the
 * constructor assigns id 0, below the 1 to 3 of the other configs, and typeName
 * UNKNOWN_COLOR_ADJUSTMENT_CONFIG.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownColorAdjustmentConfig extends ColorAdjustmentConfig2 {
    public static final UnknownColorAdjustmentConfig INSTANCE;
    static {
        INSTANCE = new UnknownColorAdjustmentConfig();
    }

    public UnknownColorAdjustmentConfig() {
        id = 0;
        typeName = "UNKNOWN_COLOR_ADJUSTMENT_CONFIG";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
