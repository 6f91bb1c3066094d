/*
 * Static helpers shared by CommunityAttachmentInfo models: merging two instances, field lookup by
 * hash code, and conversion to a key-value map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CommunityAttachmentInfoUtil {
    /**
     * Each list is taken from override when it is non-null and otherwise from base. A null list in
     * override therefore keeps base's list instead of clearing it.
     */
    public static MergedCommunityAttachments mergeAttachments(CommunityAttachmentInfo base, CommunityAttachmentInfo override) {
        List entityCards = base.getEntityCards();
        List inlineStickers = base.getInlineStickers();
        List mergedEntityCards = override.getEntityCards() != null ? override.getEntityCards() : entityCards;
        if (override.getInlineStickers() != null) {
            inlineStickers = override.getInlineStickers();
        }
        return new MergedCommunityAttachments(mergedEntityCards, inlineStickers);
    }

    /**
     * The two accepted hashes match the ones CommunityComposerAttachmentInfoImpl reads its lists
     * with. Any other hash throws IllegalArgumentException naming the hash.
     */
    public static List getFieldByHash(CommunityAttachmentInfo communityAttachmentInfo, int i) {
        if (i == 1061910535) {
            return communityAttachmentInfo.getEntityCards();
        }
        if (i == 1801357756) {
            return communityAttachmentInfo.getInlineStickers();
        }
        throw new IllegalArgumentException(TextJoiner.format("Requested missing field (hash: ", ")", i));
    }

    /**
     * Keys go into a LinkedHashMap in a fixed order, entity_cards then inline_stickers, before
     * MapFactory.immutableCopy is applied.
     */
    public static Map toMap(CommunityAttachmentInfo communityAttachmentInfo) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        GraphQLModelHelpers.putModelListIfPresent("entity_cards", communityAttachmentInfo.getEntityCards(), linkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("inline_stickers", communityAttachmentInfo.getInlineStickers(), linkedHashMap);
        return MapFactory.immutableCopy(linkedHashMap);
    }
}
