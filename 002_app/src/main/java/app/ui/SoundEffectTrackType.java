/*
 * Shared track type constant with id 8 and name SOUND_EFFECT.
 */
package app.ui;

public final class SoundEffectTrackType extends NamedTrackType {
    public static final SoundEffectTrackType INSTANCE = new SoundEffectTrackType();

    public SoundEffectTrackType() {
        super(8, "SOUND_EFFECT");
    }
}
