/*
 * Serializable caption sticker record whose equality and hashing cover its text, its language and
 * all six boolean style flags, in one fixed field order.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo;
import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo$Caption$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class CaptionStickerInfo extends StickerInfo {
    public static final StickerInfo$Caption$Companion Companion = new StickerInfo$Caption$Companion(0);
    public boolean autoCaps;
    public boolean bold;
    public boolean centeredLines;
    public boolean italic;
    public String language;
    public String text;
    public boolean visible;
    public boolean wrap;

    public CaptionStickerInfo() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionStickerInfo)) {
            return false;
        }
        CaptionStickerInfo captionStickerInfo = (CaptionStickerInfo) other;
        // Strings are compared through Equality.areEqual and the six flags with ==, in the same
        // order the hash uses; the && chain stops at the first field that differs.
        return Equality.areEqual(this.text, captionStickerInfo.text) && Equality.areEqual(this.language, captionStickerInfo.language) && this.visible == captionStickerInfo.visible && this.autoCaps == captionStickerInfo.autoCaps && this.italic == captionStickerInfo.italic && this.wrap == captionStickerInfo.wrap && this.bold == captionStickerInfo.bold && this.centeredLines == captionStickerInfo.centeredLines;
    }

    @Override
    public final int hashCode() {
        // Hash starts from the text hash times 31, folds in language, then each flag through
        // combineBoolean, with centeredLines added last through HashHelpers.addBoolean; when a
        // field is added or removed here, change equals the same way so equal objects still hash
        // alike.
        return HashHelpers.addBoolean(this.centeredLines, HashUtils3.combineBoolean(this.bold, HashUtils3.combineBoolean(this.wrap, HashUtils3.combineBoolean(this.italic, HashUtils3.combineBoolean(this.autoCaps, HashUtils3.combineBoolean(this.visible, HashUtils3.combineStringHash(this.language, HashUtils3.hashString(this.text) * 31)))))));
    }
}
