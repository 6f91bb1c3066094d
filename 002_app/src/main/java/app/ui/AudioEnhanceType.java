/*
 * Effect-type singleton with id 5 and name AUDIO_ENHANCE, built in the static block.
 */
package app.ui;

public final class AudioEnhanceType extends EffectTypeBase {
    public static final AudioEnhanceType INSTANCE;
    static {
        INSTANCE = new AudioEnhanceType();
    }

    public AudioEnhanceType() {
        super(5, "AUDIO_ENHANCE");
    }
}
