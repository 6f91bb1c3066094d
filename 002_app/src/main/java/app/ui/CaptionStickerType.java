/*
 * Enumerates caption and sticker kinds, each carrying the lowercase string that getValue hands to
 * ValuedEnum callers.
 */
package app.ui;

public enum CaptionStickerType implements ValuedEnum {
    CAPTION_STICKER("caption_sticker"),
    CLOSED_CAPTION("closed_caption"),
    DUBBING("dubbing"),
    POST_CAPTION("post_caption"),
    STICKER("sticker"),
    TEXT_STICKER("text_sticker");

    public final String value;

    CaptionStickerType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
