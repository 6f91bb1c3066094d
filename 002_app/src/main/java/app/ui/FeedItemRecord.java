/*
 * A feed entry identified by itemId. It carries a title, two badges, a thumbnail URL and a full
 * URL, an author, a thread kind, attachments and source info. Value equality covers all ten
 * fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

public final class FeedItemRecord implements Identifiable {
    public SourceInfo2 sourceInfo;

    @Override
    public final SourceInfo2 getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedItemRecord) {
                FeedItemRecord other = (FeedItemRecord) obj;
                if (!Checks.areEqual(this.itemId, other.itemId) || !Checks.areEqual(this.title, other.title) || !Checks.areEqual(this.leftBadge, other.leftBadge) || !Checks.areEqual(this.rightBadge, other.rightBadge) || !Checks.areEqual(this.thumbnailUrl, other.thumbnailUrl) || !Checks.areEqual(this.fullUrl, other.fullUrl) || !Checks.areEqual(this.author, other.author) || this.kind != other.kind || !Checks.areEqual(this.attachments, other.attachments) || this.sourceInfo != other.sourceInfo) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.itemId;
    }

    public String itemId;

    public String title;

    @Override
    public final int hashCode() {
        return HashHelpers.mixObject(this.attachments, HashHelpers.mixObject(this.kind, HashHelpers.mixObject(this.author, (HashHelpers.mixObject(this.thumbnailUrl, HashHelpers.mixObject(this.rightBadge, HashHelpers.mixObject(this.leftBadge, HashUtils3.mixString(this.title, HashHelpers.startWithString(this.itemId))))) + HashUtils3.hashOrZero(this.fullUrl)) * 31))) + HashUtils3.nullableHashCode(this.sourceInfo);
    }

    public TextValue3 leftBadge;

    public TextValue3 rightBadge;

    public ImageUrl thumbnailUrl;

    public ImageUrl fullUrl;

    public ItemList2 author;

    public ThreadType3 kind;

    public List attachments;
}
