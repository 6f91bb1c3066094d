/*
 * Mutable builder that collects the fields of a DraftItem and hands them all to the DraftItem
 * constructor in build(). Only source and mediaId are required and final. Every other field keeps
 * its Java default unless the constructor sets it.
 */
package app.ui;

import com.dalnera.model.mediatype.ProductType;

import java.util.List;

public final class ModelBuilder2 {
    public Audience audience;
    public Boolean pinned;
    public Double score;
    public Float aspectRatio;
    public Integer count;
    public String caption;
    public String label;
    public String summary;
    public String title;
    public String location;
    public String url;
    public String shortcode;
    public String description;
    public String extra;
    public String thumbnailUrl;
    public String subtitle;
    public String linkText;
    public String author;
    public List mediaItems;
    public List children;
    public List tags;
    public boolean privateItem;
    public boolean edited;
    public boolean archived;
    public boolean draft;
    public boolean muted;
    public boolean verified;
    /**
     * Starts true in the constructor, while every other boolean flag starts false.
     */
    public boolean unusedEnabledFlag;
    public boolean blocked;
    public boolean promoted;
    public boolean sponsored;
    public boolean hidden;
    public boolean reshared;
    public boolean saved;
    public boolean liked;
    public final String mediaId;
    public long timestamp;
    public int width;
    public int height;
    public int pageIndex;
    public ProductType productType;
    public ShareSource shareSource;
    public final VideoSource2 source;

    /**
     * Both arguments are checked non-null before they are stored. Width and height start at -1 and
     * aspectRatio at 0.0, so an unset size reads as -1 rather than 0.
     */
    public ModelBuilder2(final VideoSource2 source, final String mediaId) {
        NullChecks.checkIndex(source, 0);
        NullChecks.checkIndex(mediaId, 1);
        this.source = source;
        this.mediaId = mediaId;
        this.unusedEnabledFlag = true;
        this.width = -1;
        this.height = -1;
        this.aspectRatio = 0.0f;
    }

    /**
     * Each call makes a new DraftItem from the current field values and resets nothing, so the
     * builder can be changed and built again. The argument order does not follow the field order:
     * edited, for example, is passed before privateItem, so a change to either list must keep the
     * constructor's order.
     */
    public final DraftItem build() {
        final DraftItem item = new DraftItem(
            this.shareSource,
            this.productType,
            this.source,
            this.audience,
            this.pinned,
            this.score,
            this.aspectRatio,
            this.count,
            this.caption,
            this.mediaId,
            this.label,
            this.summary,
            this.title,
            this.location,
            this.url,
            this.shortcode,
            this.description,
            this.extra,
            this.thumbnailUrl,
            this.subtitle,
            this.linkText,
            this.author,
            this.mediaItems,
            this.children,
            this.tags,
            this.width,
            this.height,
            this.pageIndex,
            this.timestamp,
            this.edited,
            this.privateItem,
            this.archived,
            this.draft,
            this.muted,
            this.verified,
            this.unusedEnabledFlag,
            this.blocked,
            this.promoted,
            this.sponsored,
            this.hidden,
            this.reshared,
            this.saved,
            this.liked
        );
        return item;
    }
}
