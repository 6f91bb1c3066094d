/*
 * Singleton media type with code 4 and the name STICKER.
 */
package app.ui;

public final class StickerAttachmentType extends MediaType9 {
  public static final StickerAttachmentType INSTANCE = new StickerAttachmentType();

  public StickerAttachmentType() {
    super(4, "STICKER");
  }
}
