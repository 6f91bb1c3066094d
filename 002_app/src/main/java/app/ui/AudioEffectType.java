/*
 * Effect-type singleton with id 4 and name AUDIO_EFFECT, created once at class initialization.
 */
package app.ui;

public final class AudioEffectType extends EffectTypeBase {
    public static final AudioEffectType INSTANCE;
    static {
        INSTANCE = new AudioEffectType();
    }

    public AudioEffectType() {
        super(4, "AUDIO_EFFECT");
    }
}
