/*
 * Shared AudioEnhanceMode constant created by a static initializer when the class loads; the
 * constructor assigns inherited id 1 and typeName BAKED_MIX before a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BakedMixAudioEnhanceMode extends AudioEnhanceMode {
    public static final BakedMixAudioEnhanceMode INSTANCE;
    static {
        INSTANCE = new BakedMixAudioEnhanceMode();
    }

    public BakedMixAudioEnhanceMode() {
        id = 1;
        typeName = "BAKED_MIX";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
