/*
 * Singleton property reference for SoundEffectSettings.applyToAllSoundEffectClips, a boolean by
 * its getter signature, which get returns boxed after casting the receiver.
 */
package app.ui;

public final class SoundEffectProperty extends PropertyReferenceBase {
    public static final SoundEffectProperty INSTANCE = new SoundEffectProperty();

    public SoundEffectProperty() {
        super(SoundEffectSettings.class, "applyToAllSoundEffectClips", "getApplyToAllSoundEffectClips()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((SoundEffectSettings) receiver).applyToAllSoundEffectClips;
    }
}
