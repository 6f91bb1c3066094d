/*
 * Regular or AI sticker kinds; getValue returns the uppercase string identical to each constant
 * name.
 */
package app.ui;

public enum StickerType2 implements ValuedEnum {
    STICKER("STICKER"),
    AI_STICKER("AI_STICKER");

    public final String value;

    StickerType2(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
