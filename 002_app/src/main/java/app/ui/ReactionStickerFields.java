/*
 * Reads reaction sticker fields either by an integer key or all at once as a map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class ReactionStickerFields {
    public static String getField(ReactionSticker self, int field) {
        switch (field) {
            case 96632902:
                return self.getEmoji();
            case 232967363:
                return self.getInlineStickerId();
            case 786093677:
                return self.getSuperReaction();
            case -1367934265:
                return self.getInlineStickerUrl();
            default:
                // An unknown key throws instead of returning null.
                throw HashUtils3.createIllegalKey(field);
        }
    }

    /**
     * Fields that are null are left out. The result is an immutable copy that keeps insertion
     * order.
     */
    public static java.util.Map toMap(ReactionSticker self) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("emoji", self.getEmoji(), map);
        JsonMapHelper.putIfNotNull("inline_sticker_id", self.getInlineStickerId(), map);
        JsonMapHelper.putIfNotNull("inline_sticker_url", self.getInlineStickerUrl(), map);
        JsonMapHelper.putIfNotNull("super_reaction", self.getSuperReaction(), map);
        return MapFactory.immutableCopy(map);
    }
}
