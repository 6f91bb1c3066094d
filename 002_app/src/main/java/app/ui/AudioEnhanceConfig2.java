/*
 * Config singleton with id 35 and name AUDIO_ENHANCE_CONFIG, created once at class initialization.
 */
package app.ui;

public final class AudioEnhanceConfig2 extends ConfigBase {
    public static final AudioEnhanceConfig2 INSTANCE;
    static {
        INSTANCE = new AudioEnhanceConfig2();
    }

    public AudioEnhanceConfig2() {
        super(35, "AUDIO_ENHANCE_CONFIG");
    }
}
