/*
 * Shared AudioEnhanceMode constant created by a static initializer at class load; the constructor
 * assigns id 0, below BAKED_MIX's 1, and typeName UNKNOWN_AUDIO_ENHANCE_CONFIG.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UnknownAudioEnhanceMode extends AudioEnhanceMode {
    public static final UnknownAudioEnhanceMode INSTANCE;
    static {
        INSTANCE = new UnknownAudioEnhanceMode();
    }

    public UnknownAudioEnhanceMode() {
        id = 0;
        typeName = "UNKNOWN_AUDIO_ENHANCE_CONFIG";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
