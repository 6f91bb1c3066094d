/*
 * Wraps a natively backed data tree and exposes its fields as typed getters that read by fixed
 * integer key. resolveFields, run through resolveTree, resolves five nested models in place and
 * wraps two single item records as MediaModel4, caching each result in a public field. Getters for
 * the cached models return the field when it is set and otherwise read the tree, while the two
 * thumbnail getters return only their fields. buildFieldMap and createTreeUpdater share
 * TextAppTreeUtil.buildFieldMap.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.GlimmerInfo;
import com.dalnera.api.schemas.ImmutablePandoGlimmerInfo;
import com.dalnera.api.schemas.ImmutablePandoLinkPreviewAttachment;
import com.dalnera.api.schemas.ImmutablePandoTextAppFollowedInterestFeed;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppGroupInviteLinkInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.TextAppFollowedInterestFeed;
import com.dalnera.api.schemas.XDTTextAppGroupInviteLinkInfo;
import com.dalnera.api.schemas.XDTTextAppInviteLinkThreadPreviewInfo;
import com.dalnera.feed.media.ImmutablePandoTextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.ImmutablePandoTextAppTagDict;
import com.dalnera.user.model.TextAppTagDict;

import java.util.Map;

/**
 * Passes a HybridData handle up to HybridModelBaseAlt, which supplies the keyed lookups used
 * below.
 */
public final class TextAppTree extends HybridModelBaseAlt implements AttachmentSource {
    /**
     * Set only by resolveFields from an item record; getLeftThumbnail returns it directly, so it
     * is null before resolution.
     */
    public MediaModel4 leftThumbnail;
    public TextAppFollowedInterestFeed followedInterestFeed;
    public MediaModel4 rightThumbnail;
    /**
     * Cache read by getAction; resolveFields sets it after resolving the model.
     */
    public PlatformPodcastEpisodeInfo cachedAction;
    public TextAppTagDict tagDict;
    public TextAppSearchDiscussionTopic discussionTopic;
    public CachedSecondaryModel cachedMedia;

    public TextAppTree(HybridData hybridData) {
        super(hybridData);
    }

    // Resolves the nested trees and caches the results in the fields.
    public final void resolveFields(AdSyncHelper adSyncHelper) {
        TextAppSearchDiscussionTopic model = getDiscussionTopic();
        // getDiscussionTopic returns this cache once it is set, so later passes re-resolve the
        // same object instead of reading the tree again.
        if (model != null) model.resolveTree(adSyncHelper);
        discussionTopic = model;

        TextAppFollowedInterestFeed feedModel = getFollowedInterestFeed();
        if (feedModel != null) feedModel.resolveTree(adSyncHelper);
        followedInterestFeed = feedModel;

        // Item records are wrapped by the MediaModel4 factory with adSyncHelper; when the record
        // is absent the thumbnail is set to null.
        TreeItem item = (TreeItem) getTreeValueByHashCode(482724619, TreeItem.class);
        leftThumbnail = item != null ? MediaModel4.FACTORY.create(adSyncHelper, item) : null;

        // The item variable is reused for the right thumbnail, since its first value has already
        // been wrapped.
        item = (TreeItem) getTreeValueByHashCode(103772132, TreeItem.class);
        rightThumbnail = item != null ? MediaModel4.FACTORY.create(adSyncHelper, item) : null;

        // getAction, getMedia and getTagDict follow the same cache-then-tree rule, so each model
        // is read from the tree only while its field is null.
        PlatformPodcastEpisodeInfo actionModel = getAction();
        if (actionModel != null) actionModel.resolveTree(adSyncHelper);
        cachedAction = actionModel;

        CachedSecondaryModel cachedModel = getMedia();
        if (cachedModel != null) cachedModel.resolveTree(adSyncHelper);
        cachedMedia = cachedModel;

        TextAppTagDict tagModel = getTagDict();
        if (tagModel != null) tagModel.resolveTree(adSyncHelper);
        tagDict = tagModel;
    }

    @Override
    public final TextAppTreeBuilder createBuilder() {
        return new TextAppTreeBuilder(this);
    }

    @Override
    public final LinkPreviewAttachmentIntf getLinkPreview() {
        return (LinkPreviewAttachmentIntf) getTreeValueByHashCode(-1963501277,
                ImmutablePandoLinkPreviewAttachment.class);
    }

    @Override
    public final TextAppSearchDiscussionTopic getDiscussionTopic() {
        TextAppSearchDiscussionTopic topic = discussionTopic;
        return topic != null ? topic : (TextAppSearchDiscussionTopic) getTreeValueByHashCode(-1932673435,
                ImmutablePandoTextAppSearchDiscussionTopic.class);
    }

    @Override
    public final Object getItem(int i) {
        return TextAppTreeUtil.getFieldValue(this, i);
    }

    @Override
    public final GlimmerInfo getGlimmerInfo() {
        return (GlimmerInfo) getTreeValueByHashCode(501328828, ImmutablePandoGlimmerInfo.class);
    }

    @Override
    public final XDTTextAppGroupInviteLinkInfo getGroupInviteLink() {
        return (XDTTextAppGroupInviteLinkInfo) getTreeValueByHashCode(-1425316387,
                ImmutablePandoXDTTextAppGroupInviteLinkInfo.class);
    }

    @Override
    public final TextAppFollowedInterestFeed getFollowedInterestFeed() {
        TextAppFollowedInterestFeed feed = followedInterestFeed;
        return feed != null ? feed : (TextAppFollowedInterestFeed) getTreeValueByHashCode(-761118758,
                ImmutablePandoTextAppFollowedInterestFeed.class);
    }

    @Override
    public final LinkAttachmentDisallowedReason getButton() {
        // Read through the converter built with index 18.
        return (LinkAttachmentDisallowedReason) getConvertedValueByHashCode(-1522545966, new TextAppFieldConverter(18));
    }

    @Override
    public final StickerMode getLink() {
        // Unlike getButton, this reads a required string and applies the converter with index 19
        // to it directly through invoke.
        return (StickerMode) new TextAppFieldConverter(19).invoke(getRequiredStringByHashCode(-1624275873));
    }

    @Override
    public final MediaModel4 getLeftThumbnail() {
        return leftThumbnail;
    }

    @Override
    public final XDTTextAppInviteLinkThreadPreviewInfo getInviteLinkPreview() {
        return (XDTTextAppInviteLinkThreadPreviewInfo) getTreeValueByHashCode(-816324257,
                ImmutablePandoXDTTextAppInviteLinkThreadPreviewInfo.class);
    }

    @Override
    public final MediaModel4 getRightThumbnail() {
        return rightThumbnail;
    }

    @Override
    public final PlatformPodcastEpisodeInfo getAction() {
        PlatformPodcastEpisodeInfo action = cachedAction;
        // When no resolved action is cached, the tree value is read as MediaAttachmentPreview and
        // cast.
        return action != null ? action : (PlatformPodcastEpisodeInfo) getTreeValueByHashCode(-1229825511,
                MediaAttachmentPreview.class);
    }

    @Override
    public final CachedSecondaryModel getMedia() {
        CachedSecondaryModel media = cachedMedia;
        // The fallback reads an ItemListAttachment from the tree.
        return media != null ? media : (CachedSecondaryModel) getTreeValueByHashCode(2041737557,
                ItemListAttachment.class);
    }

    @Override
    public final String getDisplayText() {
        return getStringValueByHashCode(461177713);
    }

    @Override
    public final TextAppTagDict getTagDict() {
        TextAppTagDict dict = tagDict;
        return dict != null ? dict : (TextAppTagDict) getTreeValueByHashCode(-289816951,
                ImmutablePandoTextAppTagDict.class);
    }

    @Override
    public final void resolveTree(AdSyncHelper adSyncHelper) {
        // The single entry point for resolution; every cached field is filled here.
        resolveFields(adSyncHelper);
    }

    @Override
    public final Map buildFieldMap(TraversalOptions traversalOptions) {
        return TextAppTreeUtil.buildFieldMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        // Builds a fresh field map on each call, the same one buildFieldMap returns, and pairs it
        // with this object.
        return new TreeUpdaterJNI(TextAppTreeUtil.buildFieldMap(traversalOptions, this), this);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from SecondaryStringStore by a fixed index.
        return SecondaryStringStore.get(659);
    }
}
