/*
 * Sets up one ReelsTrayConfigValue with a fixed namespace at class initialization. A dummy
 * volatile field is written before the value is assigned to the static field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ReelsEffectsTrayConfig {
    public static final ReelsTrayConfigValue reelsTrayConfig;

    static {
        ReelsTrayConfigValue reelstrayconfigvalue = new ReelsTrayConfigValue();
        reelstrayconfigvalue.namespace = "ig.reels_effects_tray";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        reelsTrayConfig = reelstrayconfigvalue;
    }
}
