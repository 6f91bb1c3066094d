/*
 * A diffable media entry keyed by the id of its identity's primary media. Equality and content
 * comparison check identity, tag and variant.
 */
package app.ui;

import X.C4S;

public final class MediaKeyedItem implements DiffableItem {
    public final StickerRenderContext tag;
    public final ListItem7 variant;
    public final MediaPair3 identity;

    public MediaKeyedItem(StickerRenderContext stickerRenderContext, ListItem7 listItem7, MediaPair3 mediaPair3) {
        this.identity = mediaPair3;
        this.tag = stickerRenderContext;
        this.variant = listItem7;
    }

    @Override
    public final boolean isSameContent(Object obj) {
        C4S.A0Y(obj);
        return equals(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaKeyedItem) {
                MediaKeyedItem other = (MediaKeyedItem) obj;
                // identity and tag are compared through their own equals, so both must be
                // non-null; variant goes through C4S.areEqual.
                return this.identity.equals(other.identity) && this.tag.equals(other.tag) && C4S.areEqual(this.variant, other.variant);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object getKey() {
        // Items that share a primary media id share a key even when tag or variant differ, so
        // those differences appear only through isSameContent.
        return this.identity.primaryMedia.id;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same three fields that equals compares, keeping equal items' hashes
        // equal.
        int hash = CollectionUtils4.hashCodeOf(this.identity);
        return CollectionUtils4.combineHash(this.tag, hash) + HashUtils3.hashCodeOrZero(this.variant);
    }
}
