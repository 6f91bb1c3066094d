/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 5 and type name STICKER.
 */
package app.ui;

public final class StickerContentType2 extends ContentType5 {
    public static final StickerContentType2 INSTANCE = new StickerContentType2();

    public StickerContentType2() {
        super(5, "STICKER");
    }
}
