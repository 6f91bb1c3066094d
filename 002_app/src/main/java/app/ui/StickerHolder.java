/*
 * Plain holder that pairs a sticker source with its metadata.
 */
package app.ui;

public final class StickerHolder {
   public StickerSource source;
   public StickerMetadata metadata;
}
