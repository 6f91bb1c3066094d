/*
 * Converts a GifResult into an attachment item, and tests whether two badges come from the same
 * source. toImageAttachment needs both a non-empty image URL and a resolved badge, and returns
 * null otherwise. isSameSource first compares source types, and falls back to badge keys when both
 * types are null.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

public abstract class AttachmentMapper {
    /**
     * Example: an imageUrl of "" or a result with no badge yields null; otherwise the item carries
     * the badge, the URL wrapped in SimpleImageUrl, and the caption.
     */
    public static final NamedItem4 toImageAttachment(GifResult gifResult) {
        Preconditions.requireNonNull(gifResult);
        MetadataDescriptor metadataDescriptor = gifResult.descriptor;
        String str = metadataDescriptor.imageUrl;
        NamedItem4 item = null;
        if (str != null && str.length() > 0) {
            Badge3 badge = BadgeResolver.resolveBadge(gifResult);
            if (badge != null) {
                String caption = metadataDescriptor.caption;
                SimpleImageUrl url = new SimpleImageUrl(str);
                item = new NamedItem4(badge, url, caption);
            }
        }
        return item;
    }

    public static final boolean isSameSource(Badge3 badge, Badge3 otherBadge) {
        boolean result = CollectionUtils4.checkBothNonNull(badge, otherBadge);
        SourceType sourceType = badge.getSourceType();
        // Equal non-null source types return the checkBothNonNull result at once, and key
        // comparison runs only when both types are null. A TextBadge paired with a GemBadge, or a
        // GemBadge with a null key, never counts as the same source.
        if (sourceType == otherBadge.getSourceType()) {
            // Without a source type, badges are compared by their keys.
            if (sourceType == null) {
                String key;
                String otherKey;
                if (badge instanceof TextBadge) {
                    if (!(otherBadge instanceof TextBadge)) {
                        return false;
                    }
                    key = ((TextBadge) badge).key;
                    otherKey = ((TextBadge) otherBadge).key;
                } else {
                    if (!(badge instanceof GemBadge)) {
                        throw CollectionUtils4.newNoBranchException();
                    }
                    if (!(otherBadge instanceof GemBadge)) {
                        return false;
                    }
                    key = ((GemBadge) badge).key;
                    if (key == null) {
                        return false;
                    }
                    otherKey = ((GemBadge) otherBadge).key;
                }
                if (!key.equals(otherKey)) {
                    return false;
                }
            }
            return result;
        }
        return false;
    }
}
