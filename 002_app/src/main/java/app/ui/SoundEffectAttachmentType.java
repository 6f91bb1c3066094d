/*
 * Singleton media type with code 13 and the name SOUND_EFFECT.
 */
package app.ui;

public final class SoundEffectAttachmentType extends MediaType9 {
  public static final SoundEffectAttachmentType INSTANCE = new SoundEffectAttachmentType();

  public SoundEffectAttachmentType() {
    super(13, "SOUND_EFFECT");
  }
}
