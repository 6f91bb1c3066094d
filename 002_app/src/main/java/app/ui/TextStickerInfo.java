/*
 * Serializable text sticker record whose equality and hashing cover all seven fields, two of which
 * are nullable Boolean flags.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo;
import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo$Text$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextStickerInfo extends StickerInfo {
    public static final StickerInfo$Text$Companion Companion = new StickerInfo$Text$Companion(0);
    public boolean centered;
    public String fontName;
    public Boolean hasBackground;
    public Boolean isItalic;
    public boolean shadow;
    public String text;
    public boolean underline;

    public TextStickerInfo() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStickerInfo)) {
            return false;
        }
        TextStickerInfo textStickerInfo = (TextStickerInfo) other;
        // The nullable Boolean flags go through Equality.areEqual like the strings, while the
        // primitive flags use ==; the chain stops at the first field that differs.
        return Equality.areEqual(this.text, textStickerInfo.text) && Equality.areEqual(this.fontName, textStickerInfo.fontName) && this.centered == textStickerInfo.centered && Equality.areEqual(this.isItalic, textStickerInfo.isItalic) && Equality.areEqual(this.hasBackground, textStickerInfo.hasBackground) && this.underline == textStickerInfo.underline && this.shadow == textStickerInfo.shadow;
    }

    @Override
    public final int hashCode() {
        // Hash starts at the text hash times 31, folds in fontName and centered, adds the isItalic
        // hash and multiplies by 31, adds the hasBackground hash and multiplies by 31 again, then
        // folds underline and shadow last; isItalic uses hashBoolean but hasBackground uses
        // hashNullableBoolean, so keep this in step with equals.
        return HashHelpers.addBoolean(this.shadow, HashUtils3.combineBoolean(this.underline, (HashUtils3.hashNullableBoolean(this.hasBackground) + ((HashUtils3.hashBoolean(this.isItalic) + HashUtils3.combineBoolean(this.centered, HashUtils3.combineStringHash(this.fontName, HashUtils3.hashString(this.text) * 31))) * 31)) * 31));
    }
}
