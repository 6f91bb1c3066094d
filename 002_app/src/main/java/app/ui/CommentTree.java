/*
 * Wraps a natively backed data tree for one comment and exposes its fields as typed getters, most
 * of which read a value from the base class by a fixed integer key on each call. resolveFields,
 * reached through resolveTree, wraps nested user records as LinkedAccount objects, resolves the
 * nested image and child trees, and stores all of them in public fields. Getters for the
 * LinkedAccount fields return whatever resolveFields stored, so they are null until it has run.
 * The image and children getters instead fall back to reading the tree while their cache is empty.
 * buildFieldMap and createTreeUpdater both hand this object to CommentTreeUtil to produce a field
 * map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.CommentGiphyMediaInfoIntf;
import com.dalnera.api.schemas.ImmutablePandoCommentGiphyMediaInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTMetaAIResponseCommentMetadata;
import com.dalnera.api.schemas.XDTMetaAIResponseCommentMetadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Passes the native HybridData handle up to HybridModelBase and relies on that base class for
 * every keyed lookup used below.
 */
public final class CommentTree extends HybridModelBase implements CommentTreeIntf {
    /**
     * Cache read by getMediaImage; when non-null it replaces the tree lookup, and resolveFields
     * sets it to the resolved image or to null when the tree has none.
     */
    public ImageVariant cachedMediaImage;
    /**
     * LinkedAccount wrappers for the first user list read in resolveFields; stays null until then,
     * and also when the tree has no such list, rather than becoming empty.
     */
    public List childComments;
    /**
     * Set only in resolveFields from the last single user record it reads; null before that or
     * when that record is absent.
     */
    public LinkedAccount commentThumbnail;
    /**
     * Returned by getMentionList; holds the LinkedAccount wrappers for the third user list built
     * in resolveFields, or null.
     */
    public List likedByList;
    /**
     * Set only in resolveFields from a single user record; null before resolution or when the
     * record is absent.
     */
    public LinkedAccount previewImage;
    /**
     * Returned by getReplyList; the second LinkedAccount list built in resolveFields, or null.
     */
    public List replyList;
    /**
     * Set only in resolveFields from a single user record; returned as is by getThumbnail.
     */
    public LinkedAccount thumbnail;
    /**
     * Cache read by getCachedMediaImage; when non-null it replaces that getter's tree lookup.
     */
    public ImageVariantIntf mediaImage;
    /**
     * Cache read by getChildren; holds the same child objects after each has been resolved.
     */
    public List cachedChildComments;

    /**
     * No field is filled here, so resolveTree must run before the LinkedAccount getters return
     * anything.
     */
    public CommentTree(HybridData hybridData) {
        super(hybridData);
    }

    // Resolves the nested trees and caches the results in the fields.
    public final void resolveFields(AdSyncHelper adSyncHelper) {
        // An absent list comes back as null here, and null is stored in the field rather than an
        // empty list.
        AbstractCollection list = getOptionalTreeListByHashCode(-1095989798, XdtUserDict.class);
        ArrayList resolvedList;
        if (list != null) {
            // Sized from the source list through CapacityUtil; the loop below adds one wrapper per
            // record in source order.
            resolvedList = new ArrayList<>(CapacityUtil.initialCapacity(list));
            for (XdtUserDict item : (AbstractCollection<XdtUserDict>) list) {
                LinkedAccountFactory factory = LinkedAccount.FACTORY;
                // Each raw user record is wrapped by the shared LinkedAccount factory, which also
                // receives adSyncHelper.
                resolvedList.add(factory.create(adSyncHelper, item));
            }
        } else {
            resolvedList = null;
        }
        childComments = resolvedList;

        XdtUserDict model = (XdtUserDict) getTreeValueByHashCode(-1142503547, XdtUserDict.class);
        // A single optional record is wrapped the same way; when it is absent the field is set to
        // null.
        thumbnail = model != null ? LinkedAccount.FACTORY.create(adSyncHelper, model) : null;

        XdtUserDict model2 = (XdtUserDict) getTreeValueByHashCode(-1066914450, XdtUserDict.class);
        previewImage = model2 != null ? LinkedAccount.FACTORY.create(adSyncHelper, model2) : null;

        AbstractCollection list2 = getOptionalTreeListByHashCode(-765123157, XdtUserDict.class);
        ArrayList resolvedList2;
        if (list2 != null) {
            resolvedList2 = new ArrayList<>(CapacityUtil.initialCapacity(list2));
            for (XdtUserDict item : (AbstractCollection<XdtUserDict>) list2) {
                LinkedAccountFactory factory = LinkedAccount.FACTORY;
                resolvedList2.add(factory.create(adSyncHelper, item));
            }
        } else {
            resolvedList2 = null;
        }
        replyList = resolvedList2;

        // getMediaImage returns the cached field when it is set. On a first call this therefore
        // reads the tree, and on later calls the same cached object is resolved again before being
        // stored back.
        ImageVariant image = getMediaImage();
        if (image != null) {
            image.resolveTree(adSyncHelper);
        }
        cachedMediaImage = image;

        // The same read, resolve and store pattern for the second image, through
        // getCachedMediaImage and the mediaImage field.
        ImageVariantIntf imageIntf = getCachedMediaImage();
        if (imageIntf != null) {
            imageIntf.resolveTree(adSyncHelper);
        }
        mediaImage = imageIntf;

        AbstractCollection list5 = getOptionalTreeListByHashCode(1498308178, XdtUserDict.class);
        ArrayList resolvedList5;
        if (list5 != null) {
            resolvedList5 = new ArrayList<>(CapacityUtil.initialCapacity(list5));
            for (XdtUserDict item : (AbstractCollection<XdtUserDict>) list5) {
                LinkedAccountFactory factory = LinkedAccount.FACTORY;
                resolvedList5.add(factory.create(adSyncHelper, item));
            }
        } else {
            resolvedList5 = null;
        }
        likedByList = resolvedList5;

        // getChildren also prefers its cache, so repeated resolution walks the same child objects
        // rather than fresh ones from the tree.
        List list6 = getChildren();
        ArrayList resolvedChildren = null;
        if (list6 != null) {
            resolvedChildren = new ArrayList<>(CapacityUtil.initialCapacity(list6));
            for (ResolvableTree child : (List<ResolvableTree>) list6) {
                // When a child is a CommentTree, its resolveTree runs resolveFields. Resolution
                // therefore descends through every nesting level before this list is stored.
                child.resolveTree(adSyncHelper);
                resolvedChildren.add(child);
            }
        }
        // Unlike the user lists, an absent children list simply leaves resolvedChildren at its
        // initial null.
        cachedChildComments = resolvedChildren;

        XdtUserDict model3 = (XdtUserDict) getTreeValueByHashCode(3599307, XdtUserDict.class);
        commentThumbnail = model3 != null ? LinkedAccount.FACTORY.create(adSyncHelper, model3) : null;
    }

    @Override
    public final CommentTreeBuilder createBuilder() {
        return new CommentTreeBuilder(this);
    }

    @Override
    public final CommentAuthorIntf getAuthor() {
        // Read from the tree on every call with no caching, as are most getters in this class.
        return (CommentAuthorIntf) this.getTreeValueByHashCode(1870032591, CommentAuthorImpl.class);
    }

    @Override
    public final String getAuthorName() {
        return this.getStringValueByHashCode(2036780306);
    }

    @Override
    public final String getAuthorId() {
        return this.getStringValueByHashCode(305089521);
    }

    @Override
    public final Integer getLikeCount() {
        // Numeric fields go through the optional int reader and return a boxed Integer from the
        // base class.
        return this.getOptionalIntValueByHashCode(-36892459);
    }

    @Override
    public final Boolean isLiked() {
        // Flag fields go through the optional boolean reader and return a boxed Boolean.
        return this.getOptionalBooleanValueByHashCode(121759647);
    }

    @Override
    public final Boolean isPinned() {
        return this.getOptionalBooleanValueByHashCode(-283409056);
    }

    @Override
    public final Boolean isHidden() {
        return this.getOptionalBooleanValueByHashCode(-1396240391);
    }

    @Override
    public final CommentStatusIntf getStatus() {
        return (CommentStatusIntf) this.getTreeValueByHashCode(-1077203130, CommentStatusImpl.class);
    }

    @Override
    public final List getLabels() {
        // Nested trees read as CarouselCommentMention on each call; resolveFields does not cache
        // them.
        return this.getOptionalTreeListByHashCode(-621740981, CarouselCommentMention.class);
    }

    @Override
    public final Integer getReplyCount() {
        return this.getOptionalIntValueByHashCode(1267713356);
    }

    @Override
    public final Integer getDepth() {
        return this.getOptionalIntValueByHashCode(1273208079);
    }

    @Override
    public final Boolean isEdited() {
        return this.getOptionalBooleanValueByHashCode(24600275);
    }

    @Override
    public final Integer getSortIndex() {
        return this.getOptionalIntValueByHashCode(-1115490574);
    }

    @Override
    public final Integer getPositionIndex() {
        return this.getOptionalIntValueByHashCode(1921522759);
    }

    @Override
    public final List getChildComments() {
        // Returns the list built by resolveFields, not a tree lookup, so it is null until
        // resolveTree has run.
        return childComments;
    }

    @Override
    public final String getCreatedText() {
        return this.getStringValueByHashCode(831846208);
    }

    @Override
    public final Long getCreatedTime() {
        // Time fields use a separate time reader that yields a Long.
        return this.getOptionalTimeValueByHashCode(1369680106);
    }

    @Override
    public final Long getUpdatedTime() {
        return this.getOptionalTimeValueByHashCode(345905359);
    }

    @Override
    public final String getBody() {
        return this.getStringValueByHashCode(549275112);
    }

    @Override
    public final Boolean isVerified() {
        return this.getOptionalBooleanValueByHashCode(1217885931);
    }

    @Override
    public final List getTags() {
        // A plain string list, read fresh on each call.
        return this.getOptionalStringListByHashCode(-1555260660);
    }

    @Override
    public final LinkedAccount getThumbnail() {
        // Returns only the field set by resolveFields; no tree fallback.
        return thumbnail;
    }

    @Override
    public final List getReactions() {
        return this.getOptionalTreeListByHashCode(1100400847, FbMentionedUserData.class);
    }

    @Override
    public final LinkedAccount getPreviewImage() {
        // Returns only the field set by resolveFields; null before resolution.
        return previewImage;
    }

    @Override
    public final Object getItem(int i) {
        // Index-based field access is delegated to CommentTreeUtil.getFieldValue with this object.
        return CommentTreeUtil.getFieldValue(this, i);
    }

    @Override
    public final Integer getShareCount() {
        return this.getOptionalIntValueByHashCode(105301171);
    }

    @Override
    public final CommentGiphyMediaInfoIntf getGiphyMediaInfo() {
        return (CommentGiphyMediaInfoIntf) this.getTreeValueByHashCode(-1436406007,
                ImmutablePandoCommentGiphyMediaInfo.class);
    }

    @Override
    public final Boolean isSpam() {
        return this.getOptionalBooleanValueByHashCode(-970996476);
    }

    @Override
    public final Boolean isRestricted() {
        return this.getOptionalBooleanValueByHashCode(2143988456);
    }

    @Override
    public final Boolean isCollapsed() {
        return this.getOptionalBooleanValueByHashCode(1633569809);
    }

    @Override
    public final Boolean isPromoted() {
        return this.getOptionalBooleanValueByHashCode(-2064566367);
    }

    @Override
    public final Boolean isPinnedByOwner() {
        return this.getOptionalBooleanValueByHashCode(-1472279412);
    }

    @Override
    public final Boolean isCommentable() {
        return this.getOptionalBooleanValueByHashCode(-1930057933);
    }

    @Override
    public final String getLanguage() {
        return this.getStringValueByHashCode(-1029753481);
    }

    @Override
    public final StringValueModelFields getMetadata() {
        return (StringValueModelFields) this.getTreeValueByHashCode(132339363, StringValueModel2.class);
    }

    @Override
    public final CommentExtraIntf getExtra() {
        // The stored value passes through a CommentFieldConverter built with index 0. getPreview
        // and getAction use indexes 1 and 2 with their own keys.
        return (CommentExtraIntf) this.getConvertedValueByHashCode(-2006428187, new CommentFieldConverter(0));
    }

    @Override
    public final CommentLinkIntf getLink() {
        return (CommentLinkIntf) this.getTreeValueByHashCode(50528879, CommentLinkImpl.class);
    }

    @Override
    public final List getReplyList() {
        return replyList;
    }

    @Override
    public final ImageVariant getMediaImage() {
        ImageVariant image = cachedMediaImage;
        // Returns the cache set by resolveFields when non-null; otherwise it reads the tree on
        // each call as an ImageVariantImpl. resolveFields relies on this fallback on its first
        // pass.
        return image != null ? image : (ImageVariant) this.getTreeValueByHashCode(-1003798775, ImageVariantImpl.class);
    }

    @Override
    public final String getMediaUrl() {
        // Uses the required string reader, unlike the getStringValueByHashCode reads elsewhere.
        return this.getRequiredStringByHashCode(-900774058);
    }

    @Override
    public final ImageVariantIntf getCachedMediaImage() {
        ImageVariantIntf image = mediaImage;
        // Same cache-then-tree rule as getMediaImage, but it reads the mediaImage field and falls
        // back to ImageVariantImplIntf.
        return image != null ? image : (ImageVariantIntf) this.getTreeValueByHashCode(1939536937, ImageVariantImplIntf.class);
    }

    @Override
    public final List getMentionList() {
        // Returns likedByList, the third LinkedAccount list built by resolveFields.
        return likedByList;
    }

    @Override
    public final CommentPreviewIntf getPreview() {
        return (CommentPreviewIntf) this.getConvertedValueByHashCode(2111872407, new CommentFieldConverter(1));
    }

    @Override
    public final XDTMetaAIResponseCommentMetadata getMetaAiMetadata() {
        return (XDTMetaAIResponseCommentMetadata) this.getTreeValueByHashCode(-1318321168, ImmutablePandoXDTMetaAIResponseCommentMetadata.class);
    }

    @Override
    public final String getTitle() {
        return this.getStringValueByHashCode(-906049888);
    }

    @Override
    public final String getSubtitle() {
        return this.getStringValueByHashCode(-969918350);
    }

    @Override
    public final Integer getViewCount() {
        return this.getOptionalIntValueByHashCode(1403811773);
    }

    @Override
    public final Integer getRank() {
        return this.getOptionalIntValueByHashCode(2000642893);
    }

    @Override
    public final String getShareUrl() {
        return this.getRequiredStringByHashCode(1376653744);
    }

    @Override
    public final Integer getPriority() {
        return this.getOptionalIntValueByHashCode(-750624739);
    }

    @Override
    public final String getCreatorName() {
        // The only getter here that uses the coercing string reader.
        return this.getCoercedStringByHashCode(3579);
    }

    @Override
    public final String getDescription() {
        return this.getStringValueByHashCode(659487121);
    }

    @Override
    public final List getChildren() {
        List list = cachedChildComments;
        // Falls back to reading children from the tree as CommentTree when no resolved list is
        // cached. resolveFields depends on this fallback on its first pass.
        return list != null ? list : this.getOptionalTreeListByHashCode(-795108594, CommentTree.class);
    }

    @Override
    public final CommentHolderIntf getHolder() {
        // Unlike the other converted fields, this one uses a TreeFieldConverter built with index
        // 6.
        return (CommentHolderIntf) this.getConvertedValueByHashCode(-1482485725, new TreeFieldConverter(6));
    }

    @Override
    public final String getSourceUrl() {
        return this.getRequiredStringByHashCode(-970659207);
    }

    @Override
    public final CommentActionIntf getAction() {
        return (CommentActionIntf) this.getConvertedValueByHashCode(-1016940458, new CommentFieldConverter(2));
    }

    @Override
    public final Boolean isSaved() {
        return this.getOptionalBooleanValueByHashCode(604123873);
    }

    @Override
    public final Boolean isMuted() {
        return this.getOptionalBooleanValueByHashCode(-891289493);
    }

    @Override
    public final Boolean isReported() {
        return this.getOptionalBooleanValueByHashCode(-830329114);
    }

    @Override
    public final String getCaption() {
        return this.getStringValueByHashCode(-892481550);
    }

    @Override
    public final String getDisplayName() {
        // Comes from the base class string id, not from a keyed field.
        return this.getStringId();
    }

    @Override
    public final String getHashtag() {
        return this.getStringValueByHashCode(3556653);
    }

    @Override
    public final String getLocation() {
        return this.getStringValueByHashCode(845184084);
    }

    @Override
    public final String getPermalink() {
        return this.getRequiredStringByHashCode(5768462);
    }

    @Override
    public final String getThumbnailUrl() {
        return this.getStringValueByHashCode(-2115337775);
    }

    @Override
    public final Integer getCommentCount() {
        return this.getOptionalIntValueByHashCode(-1037596717);
    }

    @Override
    public final String getSearchText() {
        return this.getStringValueByHashCode(171260575);
    }

    @Override
    public final String getFormattedText() {
        return this.getStringValueByHashCode(-494081698);
    }

    @Override
    public final String getRawText() {
        return this.getStringValueByHashCode(1715302184);
    }

    @Override
    public final Integer getWeight() {
        return this.getOptionalIntValueByHashCode(3575610);
    }

    @Override
    public final LinkedAccount getCommentThumbnail() {
        // Returns only the field set at the end of resolveFields.
        return commentThumbnail;
    }

    @Override
    public final Boolean isEnabled() {
        return this.getOptionalBooleanValueByHashCode(-1836173183);
    }

    @Override
    public final Boolean isDismissed() {
        return this.getOptionalBooleanValueByHashCode(1334628252);
    }

    @Override
    public final Boolean isFeatured() {
        return this.getOptionalBooleanValueByHashCode(-843789090);
    }

    @Override
    public final Boolean isSponsored() {
        return this.getOptionalBooleanValueByHashCode(-1601470495);
    }

    @Override
    public final Boolean isExpanded() {
        return this.getOptionalBooleanValueByHashCode(-1992631607);
    }

    @Override
    public final Boolean isHighlighted() {
        return this.getOptionalBooleanValueByHashCode(463106423);
    }

    @Override
    public final Boolean isSelected() {
        return this.getOptionalBooleanValueByHashCode(1676427141);
    }

    @Override
    public final Boolean isArchived() {
        return this.getOptionalBooleanValueByHashCode(-1179762421);
    }

    @Override
    public final Boolean isLocked() {
        return this.getOptionalBooleanValueByHashCode(-41787352);
    }

    @Override
    public final Boolean isSticky() {
        return this.getOptionalBooleanValueByHashCode(-524107635);
    }

    @Override
    public final Boolean isHiddenByAuthor() {
        return this.getOptionalBooleanValueByHashCode(-1900900517);
    }

    @Override
    public final Boolean isTranslatable() {
        return this.getOptionalBooleanValueByHashCode(1373552544);
    }

    @Override
    public final Boolean isBookmarked() {
        return this.getOptionalBooleanValueByHashCode(-1316295967);
    }

    @Override
    public final Boolean isShareable() {
        return this.getOptionalBooleanValueByHashCode(249420380);
    }

    @Override
    public final void resolveTree(AdSyncHelper adSyncHelper) {
        // The single entry point for resolution; every LinkedAccount field and every cache is
        // filled here.
        this.resolveFields(adSyncHelper);
    }

    @Override
    public final Map buildFieldMap(TraversalOptions traversalOptions) {
        return CommentTreeUtil.buildFieldMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        // Builds the same map buildFieldMap returns and pairs it with this object in a new
        // TreeUpdaterJNI.
        Map modelMap = CommentTreeUtil.buildFieldMap(traversalOptions, this);
        return new TreeUpdaterJNI(modelMap, this);
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up in StringStore by a fixed index rather than read from the
        // tree.
        return StringStore.get(1845);
    }
}
