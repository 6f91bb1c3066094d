/*
 * A media entry identified by itemId. It carries a headline, a pinned flag, text fields, three
 * image or link URLs, an author, a nullable Long timestamp, an owner and source info. Value
 * equality covers all twelve fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class MediaRecord implements Identifiable {
    public SourceInfo2 sourceInfo;

    @Override
    public final SourceInfo2 getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaRecord) {
                MediaRecord other = (MediaRecord) obj;
                if (!Checks.areEqual(this.itemId, other.itemId) || !Checks.areEqual(this.headline, other.headline) || this.isPinned != other.isPinned || !Checks.areEqual(this.subtitle, other.subtitle) || !Checks.areEqual(this.caption, other.caption) || !Checks.areEqual(this.linkUrl, other.linkUrl) || !Checks.areEqual(this.coverUrl, other.coverUrl) || !Checks.areEqual(this.bannerUrl, other.bannerUrl) || !Checks.areEqual(this.author, other.author) || !Checks.areEqual(this.timestamp, other.timestamp) || !Checks.areEqual(this.owner, other.owner) || this.sourceInfo != other.sourceInfo) {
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

    public String headline;

    public boolean isPinned;

    @Override
    public final int hashCode() {
        return HashHelpers.mixObject(this.owner, (HashHelpers.mixObject(this.author, (HashHelpers.mixObject(this.coverUrl, HashUtils3.mixString(this.linkUrl, HashUtils3.mixString(this.caption, (HashUtils3.mixBoolean(this.isPinned, (HashHelpers.startWithString(this.itemId) + HashUtils3.stringHashOrZero(this.headline)) * 31) + HashUtils3.stringHashOrZero(this.subtitle)) * 31))) + HashUtils3.hashOrZero(this.bannerUrl)) * 31) + HashUtils3.hashOrZero(this.timestamp)) * 31) + HashUtils3.nullableHashCode(this.sourceInfo);
    }

    public ImageUrl bannerUrl;

    public String subtitle;

    public String caption;

    public String linkUrl;

    public ImageUrl coverUrl;

    public ItemList2 author;

    public Long timestamp;

    public ItemList2 owner;
}
