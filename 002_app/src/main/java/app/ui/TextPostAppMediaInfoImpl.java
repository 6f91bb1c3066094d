/*
 * Wraps a natively backed tree of post data and exposes its fields through typed getters, each
 * reading a fixed integer key with one of the hash-keyed readers inherited from HybridModelBase.
 * Most getters read the tree on every call. A subset first return a field cached by materialize
 * and read the tree again only while that field is null. materialize, also reached through
 * resolveTree, resolves those subtrees with one AdSyncHelper, stores them, and converts user and
 * media nodes into LinkedAccount and MediaModel4 objects. The user, quote, reply, share, primary
 * media, secondary media and extra-node-3 getters return only those converted fields, so they read
 * null until materialize has run.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoLinkPreviewAttachment;
import com.dalnera.api.schemas.ImmutablePandoOnImpressionAction;
import com.dalnera.api.schemas.ImmutablePandoTextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppCommunityEmojiUpdateAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppCommunityEntityCardDict;
import com.dalnera.api.schemas.ImmutablePandoTextAppCommunityPromptCardAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppCustomLike;
import com.dalnera.api.schemas.ImmutablePandoTextAppGameScoreShareInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppLocationBadgeCardAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppMagicRecs;
import com.dalnera.api.schemas.ImmutablePandoTextAppMetaAiBotInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppProfileUpdateAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppPublicViewCountCardAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppSelfThread;
import com.dalnera.api.schemas.ImmutablePandoTextAppShareableMetricCardAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppSnippetAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppSportTeamAllegianceCardAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppStitchedAttachmentInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppTVShareInfo;
import com.dalnera.api.schemas.ImmutablePandoTextAppTappableElement;
import com.dalnera.api.schemas.ImmutablePandoTextAppTextFragments;
import com.dalnera.api.schemas.ImmutablePandoXDTMetaAIMediaSuggestedPromptInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppAlgoTweaks;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppAttachmentTombstoneInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppAuthorContextPill;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppAuthorContextSubline;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppMediaCommunityBadgeResponse;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppPostTombstoneInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppReplyApprovalInfo;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppSystemStatusMessage;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.OnImpressionAction;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.TextAppCommunityEmojiUpdateAttachmentInfo;
import com.dalnera.api.schemas.TextAppCommunityEntityCardDict;
import com.dalnera.api.schemas.TextAppCommunityPromptCardAttachmentInfo;
import com.dalnera.api.schemas.TextAppCustomLike;
import com.dalnera.api.schemas.TextAppGameScoreShareInfo;
import com.dalnera.api.schemas.TextAppLocationBadgeCardAttachmentInfo;
import com.dalnera.api.schemas.TextAppMagicRecs;
import com.dalnera.api.schemas.TextAppMetaAiBotInfo;
import com.dalnera.api.schemas.TextAppProfileUpdateAttachmentInfo;
import com.dalnera.api.schemas.TextAppPublicViewCountCardAttachmentInfo;
import com.dalnera.api.schemas.TextAppSelfThread;
import com.dalnera.api.schemas.TextAppShareableMetricCardAttachmentInfo;
import com.dalnera.api.schemas.TextAppSnippetAttachmentInfo;
import com.dalnera.api.schemas.TextAppSportTeamAllegianceCardAttachmentInfo;
import com.dalnera.api.schemas.TextAppStitchedAttachmentInfo;
import com.dalnera.api.schemas.TextAppTVShareInfo;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.XDTTextAppAlgoTweaks;
import com.dalnera.api.schemas.XDTTextAppAttachmentTombstoneInfo;
import com.dalnera.api.schemas.XDTTextAppAuthorContextPill;
import com.dalnera.api.schemas.XDTTextAppAuthorContextSubline;
import com.dalnera.api.schemas.XDTTextAppMediaCommunityBadgeResponse;
import com.dalnera.api.schemas.XDTTextAppPostTombstoneInfo;
import com.dalnera.api.schemas.XDTTextAppReplyApprovalInfo;
import com.dalnera.api.schemas.XDTTextAppSystemStatusMessage;
import com.dalnera.feed.media.ImmutablePandoTextAppAMAInfo;
import com.dalnera.feed.media.ImmutablePandoTextAppBestOfThreadsAttachmentInfo;
import com.dalnera.feed.media.ImmutablePandoTextAppComposedContentAttachment;
import com.dalnera.feed.media.ImmutablePandoTextAppPostRelatedTrendsInfo;
import com.dalnera.feed.media.ImmutablePandoTextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppAMAInfo;
import com.dalnera.feed.media.TextAppBestOfThreadsAttachmentInfo;
import com.dalnera.feed.media.TextAppPostRelatedTrendsInfo;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.ImmutablePandoTextAppLocationBadge;
import com.dalnera.user.model.ImmutablePandoTextAppTagDict;
import com.dalnera.user.model.ImmutablePandoXDTTextAppCommunityChampionCardAttachmentInfo;
import com.dalnera.user.model.ImmutablePandoXDTTextAppCommunityFoundingMemberCardAttachmentInfo;
import com.dalnera.user.model.ImmutablePandoXDTTextAppCommunityGraduationProgressInfo;
import com.dalnera.user.model.ImmutablePandoXDTTextAppCommunityVotingInfo;
import com.dalnera.user.model.TextAppLocationBadge;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppCommunityChampionCardAttachmentInfo;
import com.dalnera.user.model.XDTTextAppCommunityFoundingMemberCardAttachmentInfo;
import com.dalnera.user.model.XDTTextAppCommunityGraduationProgressInfo;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements BarcelonaItem on top of HybridModelBase. Apart from the native handle and the cache
 * fields below, values come from the base class's readers or, for getItemAt, getFieldMap and
 * toTreeUpdater, from ReactionsFactory.
 */
public final class TextPostAppMediaInfoImpl extends HybridModelBase implements BarcelonaItem {

    /**
     * Cache fields: materialize assigns every one of them, storing the resolved subtree, or null
     * when the tree has nothing under that key. A getter paired with a field returns the field
     * when it is non-null and otherwise reads the tree again, so a null cache only means a fresh
     * read, not an error.
     */
    public HighlighterReactionList nestedAttachment;
    /**
     * Paired with getExtraInfoOrDefault, not with getExtraInfo; getExtraInfo reads a different key
     * as a different type and is never cached.
     */
    public ExtraInfo extraInfo;
    public PlatformPodcastEpisodeInfo styleInfo;
    /**
     * Filled from getCommunityEmojiUpdate. resolveTree is called on the object the getter
     * returned, so the cached value is that same instance, now resolved, not a copy.
     */
    public TextAppCommunityEmojiUpdateAttachmentInfo communityEmojiUpdate;
    public TextAppCommunityPromptCardAttachmentInfo communityPromptCard;
    public TextAppLocationBadgeCardAttachmentInfo locationBadgeCard;
    public TextAppProfileUpdateAttachmentInfo profileUpdate;
    public TextAppSnippetAttachmentInfo snippetAttachment;
    public TextAppStitchedAttachmentInfo stitchedAttachment;
    public TextAppTextFragments textFragments;
    public TextHolder3 resultInfo;
    /**
     * Cache for getMediaContent, whose tree fallback reads the node as TextAppTree and casts it to
     * TextAppTreeIntf.
     */
    public TextAppTreeIntf mediaContent;
    /**
     * Built from raw TreeItem nodes by MediaModel4.TextAppItemFactory during materialize.
     * getPrimaryMedia and getSecondaryMedia return these fields only, with no tree fallback.
     */
    public MediaModel4 primaryMedia;
    public MediaModel4 secondaryMedia;
    public LinkTarget linkedContent;
    public TextAppAMAInfo amaInfo;
    public TextAppBestOfThreadsAttachmentInfo bestOfThreadsAttachment;
    public TextAppPostRelatedTrendsInfo postRelatedTrends;
    public TextAppSearchDiscussionTopic searchDiscussionTopic;
    /**
     * Cache for getRichText, whose fallback reads the node as ItemListAttachment and casts it to
     * CachedSecondaryModel.
     */
    public CachedSecondaryModel richText;
    public TextAppLocationBadge locationBadge;
    /**
     * The three TextAppTagDict caches share one type but come from separate keys, so swapping
     * tagDict, mentionTagDict and highlightTagDict still compiles yet returns the wrong
     * dictionary.
     */
    public TextAppTagDict tagDict;
    public TextAppTagDict mentionTagDict;
    public TextAppTagDict highlightTagDict;
    /**
     * The four LinkedAccount fields are produced by LinkedAccount.sourceResolver from XdtUserDict
     * nodes. Their getters have no tree fallback, so each reads null before materialize runs or
     * when the tree lacks that node.
     */
    public LinkedAccount userInfo;
    public LinkedAccount quoteInfo;
    public LinkedAccount replyInfo;
    public LinkedAccount shareInfo;
    public XDTTextAppCommunityChampionCardAttachmentInfo communityChampionCard;
    public XDTTextAppCommunityFoundingMemberCardAttachmentInfo communityFoundingMemberCard;
    public XDTTextAppCommunityGraduationProgressInfo communityGraduationProgress;
    public XDTTextAppCommunityVotingInfo communityVoting;
    /**
     * List caches hold new ArrayList instances built by materialize, never the lists the tree
     * returned. attachments and composedContent keep the resolved elements themselves. extraNodes3
     * holds LinkedAccount objects converted from XdtUserDict entries and is the only one of the
     * three whose getter has no tree fallback.
     */
    public List attachments;
    public List composedContent;
    public List extraNodes3;

    /**
     * The HybridData handle goes straight to HybridModelBase, whose hash-keyed readers supply the
     * values returned by the uncached getters below.
     */
    public TextPostAppMediaInfoImpl(HybridData hybridData2) {
        super(hybridData2);
    }

    /**
     * Resolves every cached subtree with the same AdSyncHelper and stores the result, so later
     * getter calls return resolved objects instead of fresh tree reads. Each step reads through
     * its paired getter, so a second call finds the cached object and calls resolveTree on it
     * again rather than re-reading the tree. If one resolveTree throws, the assignments after it
     * do not happen and those fields keep their earlier values, which is null on a first pass.
     */
    public final void materialize(AdSyncHelper adSyncHelper) {
        Preconditions.checkIndex(adSyncHelper, 0);
        TextAppAMAInfo amaInfo = getAmaInfo();
        // A null subtree means the read found nothing for that key. The field is then set to null,
        // and the getter keeps falling back to the tree on later calls.
        if (amaInfo != null) {
            amaInfo.resolveTree(adSyncHelper);
        }
        this.amaInfo = amaInfo;
        TextAppBestOfThreadsAttachmentInfo bestOfThreadsAttachment = getBestOfThreadsAttachment();
        if (bestOfThreadsAttachment != null) {
            bestOfThreadsAttachment.resolveTree(adSyncHelper);
        }
        this.bestOfThreadsAttachment = bestOfThreadsAttachment;
        // Lists are copied element by element into a new ArrayList after each element resolves, so
        // the cached list keeps the tree's order. For a tree list of three attachments the field
        // becomes a new three-element list holding the same, now resolved, objects. An empty tree
        // list gives an empty cached list, while a null one leaves the field null.
        List attachments = getAttachments();
        List<ResolvableTree> arrayList = null;
        if (attachments != null) {
            // The capacity comes from CollectionUtils5.collectionSizeOrDefault with 10 as its
            // fallback argument. Capacity only sizes the backing array and does not limit how many
            // elements are added.
            arrayList = new ArrayList<>(CollectionUtils5.collectionSizeOrDefault(attachments, 10));
            // Because of the unchecked cast, each element must implement ResolvableTree. An
            // element that does not fails with ClassCastException when it is assigned to the loop
            // variable.
            for (ResolvableTree attachmentListItem : (List<ResolvableTree>) attachments) {
                attachmentListItem.resolveTree(adSyncHelper);
                arrayList.add(attachmentListItem);
            }
        }
        this.attachments = arrayList;
        HighlighterReactionList nestedAttachment = getNestedAttachment();
        if (nestedAttachment != null) {
            nestedAttachment.resolveTree(adSyncHelper);
        }
        this.nestedAttachment = nestedAttachment;
        XDTTextAppCommunityChampionCardAttachmentInfo communityChampionCard = getCommunityChampionCard();
        if (communityChampionCard != null) {
            communityChampionCard.resolveTree(adSyncHelper);
        }
        this.communityChampionCard = communityChampionCard;
        TextAppCommunityEmojiUpdateAttachmentInfo communityEmojiUpdate = getCommunityEmojiUpdate();
        if (communityEmojiUpdate != null) {
            communityEmojiUpdate.resolveTree(adSyncHelper);
        }
        this.communityEmojiUpdate = communityEmojiUpdate;
        XDTTextAppCommunityFoundingMemberCardAttachmentInfo communityFoundingMemberCard = getCommunityFoundingMemberCard();
        if (communityFoundingMemberCard != null) {
            communityFoundingMemberCard.resolveTree(adSyncHelper);
        }
        this.communityFoundingMemberCard = communityFoundingMemberCard;
        XDTTextAppCommunityGraduationProgressInfo communityGraduationProgress = getCommunityGraduationProgress();
        if (communityGraduationProgress != null) {
            communityGraduationProgress.resolveTree(adSyncHelper);
        }
        this.communityGraduationProgress = communityGraduationProgress;
        XDTTextAppCommunityVotingInfo communityVoting = getCommunityVoting();
        if (communityVoting != null) {
            communityVoting.resolveTree(adSyncHelper);
        }
        this.communityVoting = communityVoting;
        // Same copy-and-resolve pattern as attachments. The elements are whatever
        // getComposedContent returned, read as ImmutablePandoTextAppComposedContentAttachment
        // before the first materialize.
        List composedContent = getComposedContent();
        List<ResolvableTree> arrayList2 = null;
        if (composedContent != null) {
            arrayList2 = new ArrayList<>(CollectionUtils5.collectionSizeOrDefault(composedContent, 10));
            for (ResolvableTree composedContentItem : (List<ResolvableTree>) composedContent) {
                composedContentItem.resolveTree(adSyncHelper);
                arrayList2.add(composedContentItem);
            }
        }
        this.composedContent = arrayList2;
        TextAppTagDict tagDict = getTagDict();
        if (tagDict != null) {
            tagDict.resolveTree(adSyncHelper);
        }
        this.tagDict = tagDict;
        // Goes through getExtraInfoOrDefault, so this caches the ExtraInfo node, not the
        // ExtraInfoData returned by getExtraInfo.
        ExtraInfo extraInfoOrDefault = getExtraInfoOrDefault();
        if (extraInfoOrDefault != null) {
            extraInfoOrDefault.resolveTree(adSyncHelper);
        }
        this.extraInfo = extraInfoOrDefault;
        // The user node is read straight from the tree rather than through getUserInfo, because
        // that getter returns only the field being set here. The XdtUserDict is converted by
        // LinkedAccount.sourceResolver with the same helper, and a missing node stores null.
        XdtUserDict xdtUserDict = (XdtUserDict) getTreeValueByHashCode(98544262, XdtUserDict.class);
        this.userInfo = xdtUserDict != null ? LinkedAccount.sourceResolver.resolve(adSyncHelper, xdtUserDict) : null;
        TextAppTreeIntf mediaContent = getMediaContent();
        if (mediaContent != null) {
            mediaContent.resolveTree(adSyncHelper);
        }
        this.mediaContent = mediaContent;
        // Primary and secondary media are likewise read as raw TreeItem values under two separate
        // keys and turned into MediaModel4 objects by the factory. A missing item leaves its field
        // null without calling the factory.
        TreeItem treeItem = (TreeItem) getTreeValueByHashCode(-1332702428, TreeItem.class);
        this.primaryMedia = treeItem != null ? MediaModel4.TextAppItemFactory.createItem(adSyncHelper, treeItem) : null;
        TreeItem treeItem2 = (TreeItem) getTreeValueByHashCode(482724619, TreeItem.class);
        this.secondaryMedia = treeItem2 != null ? MediaModel4.TextAppItemFactory.createItem(adSyncHelper, treeItem2) : null;
        TextAppLocationBadge locationBadge = getLocationBadge();
        if (locationBadge != null) {
            locationBadge.resolveTree(adSyncHelper);
        }
        this.locationBadge = locationBadge;
        TextAppLocationBadgeCardAttachmentInfo locationBadgeCard2 = getLocationBadgeCard();
        if (locationBadgeCard2 != null) {
            locationBadgeCard2.resolveTree(adSyncHelper);
        }
        this.locationBadgeCard = locationBadgeCard2;
        PlatformPodcastEpisodeInfo styleInfo = getStyleInfo();
        if (styleInfo != null) {
            styleInfo.resolveTree(adSyncHelper);
        }
        this.styleInfo = styleInfo;
        CachedSecondaryModel richText2 = getRichText();
        if (richText2 != null) {
            richText2.resolveTree(adSyncHelper);
        }
        this.richText = richText2;
        TextAppTagDict mentionTagDict = getMentionTagDict();
        if (mentionTagDict != null) {
            mentionTagDict.resolveTree(adSyncHelper);
        }
        this.mentionTagDict = mentionTagDict;
        // Quote info takes the same read-and-convert path as userInfo, under its own key.
        XdtUserDict xdtUserDict2 = (XdtUserDict) getTreeValueByHashCode(-1903189321, XdtUserDict.class);
        this.quoteInfo = xdtUserDict2 != null ? LinkedAccount.sourceResolver.resolve(adSyncHelper, xdtUserDict2) : null;
        TextAppProfileUpdateAttachmentInfo profileUpdate = getProfileUpdate();
        if (profileUpdate != null) {
            profileUpdate.resolveTree(adSyncHelper);
        }
        this.profileUpdate = profileUpdate;
        TextAppCommunityPromptCardAttachmentInfo communityPromptCard2 = getCommunityPromptCard();
        if (communityPromptCard2 != null) {
            communityPromptCard2.resolveTree(adSyncHelper);
        }
        this.communityPromptCard = communityPromptCard2;
        TextAppPostRelatedTrendsInfo postRelatedTrends2 = getPostRelatedTrends();
        if (postRelatedTrends2 != null) {
            postRelatedTrends2.resolveTree(adSyncHelper);
        }
        this.postRelatedTrends = postRelatedTrends2;
        // extraNodes3 is built from an optional list of XdtUserDict nodes. Each element is passed
        // to Preconditions.checkNotNull and then converted, so two user nodes in the tree give a
        // two-element list of LinkedAccount in the same order. A null list leaves the field null.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(1759540429, XdtUserDict.class);
        List<LinkedAccount> arrayList3 = null;
        if (optionalTreeListByHashCode != null) {
            arrayList3 = new ArrayList<>(CollectionUtils5.collectionSizeOrDefault(optionalTreeListByHashCode, 10));
            // The raw AbstractCollection is walked with an explicit iterator, and each element is
            // cast to XdtUserDict, so an element of any other type fails with ClassCastException.
            Iterator it = optionalTreeListByHashCode.iterator();
            while (it.hasNext()) {
                XdtUserDict xdtUserDict3 = (XdtUserDict) it.next();
                Preconditions.checkNotNull(xdtUserDict3);
                arrayList3.add(LinkedAccount.sourceResolver.resolve(adSyncHelper, xdtUserDict3));
            }
        }
        this.extraNodes3 = arrayList3;
        // Reply and share info use the same read-and-convert path as userInfo, each under its own
        // key. Their getters return only these fields.
        XdtUserDict xdtUserDict4 = (XdtUserDict) getTreeValueByHashCode(1192612026, XdtUserDict.class);
        this.replyInfo = xdtUserDict4 != null ? LinkedAccount.sourceResolver.resolve(adSyncHelper, xdtUserDict4) : null;
        XdtUserDict xdtUserDict5 = (XdtUserDict) getTreeValueByHashCode(1356279341, XdtUserDict.class);
        this.shareInfo = xdtUserDict5 != null ? LinkedAccount.sourceResolver.resolve(adSyncHelper, xdtUserDict5) : null;
        TextAppSearchDiscussionTopic searchDiscussionTopic = getSearchDiscussionTopic();
        if (searchDiscussionTopic != null) {
            searchDiscussionTopic.resolveTree(adSyncHelper);
        }
        this.searchDiscussionTopic = searchDiscussionTopic;
        LinkTarget linkedContent2 = getLinkedContent();
        if (linkedContent2 != null) {
            linkedContent2.resolveTree(adSyncHelper);
        }
        this.linkedContent = linkedContent2;
        TextAppSnippetAttachmentInfo snippetAttachment2 = getSnippetAttachment();
        if (snippetAttachment2 != null) {
            snippetAttachment2.resolveTree(adSyncHelper);
        }
        this.snippetAttachment = snippetAttachment2;
        TextAppStitchedAttachmentInfo stitchedAttachment = getStitchedAttachment();
        if (stitchedAttachment != null) {
            stitchedAttachment.resolveTree(adSyncHelper);
        }
        this.stitchedAttachment = stitchedAttachment;
        TextAppTagDict highlightTagDict2 = getHighlightTagDict();
        if (highlightTagDict2 != null) {
            highlightTagDict2.resolveTree(adSyncHelper);
        }
        this.highlightTagDict = highlightTagDict2;
        TextAppTextFragments textFragments2 = getTextFragments();
        if (textFragments2 != null) {
            textFragments2.resolveTree(adSyncHelper);
        }
        this.textFragments = textFragments2;
        TextHolder3 resultInfo2 = getResultInfo();
        if (resultInfo2 != null) {
            resultInfo2.resolveTree(adSyncHelper);
        }
        this.resultInfo = resultInfo2 != null ? resultInfo2 : null;
    }

    /**
     * Creates a new MediaBuilder from this object on every call; nothing about the builder is kept
     * here.
     */
    @Override
    public final MediaBuilder toBuilder() {
        return new MediaBuilder(this);
    }

    /**
     * Uncached getter: it reads the subtree under a fixed key on every call and casts it to the
     * interface type. The class argument names the implementation the value is read as. Like the
     * reads checked in materialize, the result may be null.
     */
    @Override
    public final XDTTextAppAlgoTweaks getAlgoTweaks() {
        return (XDTTextAppAlgoTweaks) getTreeValueByHashCode(1305003514, ImmutablePandoXDTTextAppAlgoTweaks.class);
    }

    /**
     * The result is a boxed Boolean, so a caller that unboxes it directly, as in if
     * (getOptionalFlag1()), throws NullPointerException whenever the reader returns null.
     * Boolean.TRUE.equals(...) avoids that.
     */
    @Override
    public final Boolean getOptionalFlag1() {
        return getOptionalBooleanValueByHashCode(-564418);
    }

    @Override
    public final Boolean getOptionalFlag2() {
        return getOptionalBooleanValueByHashCode(-442351116);
    }

    /**
     * Cached getter: it returns the field set by materialize when non-null, otherwise it reads the
     * tree again. Before materialize the result is an unresolved tree object; after it, every call
     * returns the same resolved instance. A key with no value costs a tree read on every call.
     */
    @Override
    public final TextAppAMAInfo getAmaInfo() {
        TextAppAMAInfo textAppAMAInfo = this.amaInfo;
        return textAppAMAInfo == null ? (TextAppAMAInfo) getTreeValueByHashCode(-1924436744, ImmutablePandoTextAppAMAInfo.class) : textAppAMAInfo;
    }

    /**
     * Not cached and never visited by materialize, so the tombstone object returned here is
     * whatever the tree read produces, unresolved.
     */
    @Override
    public final XDTTextAppAttachmentTombstoneInfo getAttachmentTombstone() {
        return (XDTTextAppAttachmentTombstoneInfo) getTreeValueByHashCode(-1703023564, ImmutablePandoXDTTextAppAttachmentTombstoneInfo.class);
    }

    @Override
    public final XDTTextAppAuthorContextPill getAuthorContextPill() {
        return (XDTTextAppAuthorContextPill) getTreeValueByHashCode(1150131197, ImmutablePandoXDTTextAppAuthorContextPill.class);
    }

    @Override
    public final XDTTextAppAuthorContextSubline getAuthorContextSubline() {
        return (XDTTextAppAuthorContextSubline) getTreeValueByHashCode(1306332400, ImmutablePandoXDTTextAppAuthorContextSubline.class);
    }

    /**
     * Cached counterpart of the attachment-style best-of info. getBestOfThreadsInfo below reads a
     * different key and type and is not cached.
     */
    @Override
    public final TextAppBestOfThreadsAttachmentInfo getBestOfThreadsAttachment() {
        TextAppBestOfThreadsAttachmentInfo textAppBestOfThreadsAttachmentInfo = this.bestOfThreadsAttachment;
        return textAppBestOfThreadsAttachmentInfo == null ? (TextAppBestOfThreadsAttachmentInfo) getTreeValueByHashCode(-124261753, ImmutablePandoTextAppBestOfThreadsAttachmentInfo.class) : textAppBestOfThreadsAttachmentInfo;
    }

    @Override
    public final TextAppBestOfThreadsInfo getBestOfThreadsInfo() {
        return (TextAppBestOfThreadsInfo) getTreeValueByHashCode(-403292015, ImmutablePandoTextAppBestOfThreadsInfo.class);
    }

    /**
     * The class handed to the reader differs from the return type. The cast to TrendingInfo
     * succeeds only if TrendingInfoNode implements it, otherwise ClassCastException is thrown
     * here.
     */
    @Override
    public final TrendingInfo getTrendingInfo() {
        return (TrendingInfo) getTreeValueByHashCode(-879033759, TrendingInfoNode.class);
    }

    @Override
    public final SuggestedTopic getSuggestedTopic() {
        // Read as TextAppBuddyApplicationFormReplyInfo and cast to SuggestedTopic, so that class
        // must implement SuggestedTopic for this getter to work.
        return (SuggestedTopic) getTreeValueByHashCode(-415590314, TextAppBuddyApplicationFormReplyInfo.class);
    }

    @Override
    public final Boolean getOptionalFlag3() {
        return getOptionalBooleanValueByHashCode(1358926591);
    }

    @Override
    public final Boolean getOptionalFlag4() {
        return getOptionalBooleanValueByHashCode(373873083);
    }

    /**
     * Returns the list built by materialize when present. Otherwise it returns the optional tree
     * list read as AttachmentListItem, whose elements materialize later treats as ResolvableTree.
     */
    @Override
    public final List getAttachments() {
        List list = this.attachments;
        return list == null ? getOptionalTreeListByHashCode(1234995194, AttachmentListItem.class) : list;
    }

    /**
     * Cached getter whose tree fallback reads the node as NestedAttachmentNode and casts it to
     * HighlighterReactionList.
     */
    @Override
    public final HighlighterReactionList getNestedAttachment() {
        HighlighterReactionList highlighterReactionList = this.nestedAttachment;
        return highlighterReactionList == null ? (HighlighterReactionList) getTreeValueByHashCode(-235665835, NestedAttachmentNode.class) : highlighterReactionList;
    }

    /**
     * Boxed Integer, like the flags: unboxing a null result throws NullPointerException, so a
     * caller that needs a number must supply its own default.
     */
    @Override
    public final Integer getOptionalCount1() {
        return getOptionalIntValueByHashCode(116899947);
    }

    /**
     * Uncached list getter. Nothing here keeps the list between calls, so each call asks the tree
     * again and no resolveTree pass touches its elements.
     */
    @Override
    public final List getExtraNodes1() {
        return getOptionalTreeListByHashCode(1716554553, ExtraNodes1Item.class);
    }

    @Override
    public final List getExtraNodes2() {
        return getOptionalTreeListByHashCode(-97444874, ExtraNodes2Item.class);
    }

    /**
     * Distinct from getExtraInfoOrDefault: different key, different type and no cache, so
     * materialize never resolves the value returned here.
     */
    @Override
    public final ExtraInfoData getExtraInfo() {
        return (ExtraInfoData) getTreeValueByHashCode(2094358752, ExtraInfoNode.class);
    }

    @Override
    public final XDTTextAppMediaCommunityBadgeResponse getMediaCommunityBadge() {
        return (XDTTextAppMediaCommunityBadgeResponse) getTreeValueByHashCode(304143309, ImmutablePandoXDTTextAppMediaCommunityBadgeResponse.class);
    }

    /**
     * Cached getter for the champion card; the fallback reads
     * ImmutablePandoXDTTextAppCommunityChampionCardAttachmentInfo, the same path materialize takes
     * on its first pass.
     */
    @Override
    public final XDTTextAppCommunityChampionCardAttachmentInfo getCommunityChampionCard() {
        XDTTextAppCommunityChampionCardAttachmentInfo xDTTextAppCommunityChampionCardAttachmentInfo = this.communityChampionCard;
        return xDTTextAppCommunityChampionCardAttachmentInfo == null ? (XDTTextAppCommunityChampionCardAttachmentInfo) getTreeValueByHashCode(-960448677, ImmutablePandoXDTTextAppCommunityChampionCardAttachmentInfo.class) : xDTTextAppCommunityChampionCardAttachmentInfo;
    }

    @Override
    public final TextAppCommunityEmojiUpdateAttachmentInfo getCommunityEmojiUpdate() {
        TextAppCommunityEmojiUpdateAttachmentInfo textAppCommunityEmojiUpdateAttachmentInfo = this.communityEmojiUpdate;
        return textAppCommunityEmojiUpdateAttachmentInfo == null ? (TextAppCommunityEmojiUpdateAttachmentInfo) getTreeValueByHashCode(551321475, ImmutablePandoTextAppCommunityEmojiUpdateAttachmentInfo.class) : textAppCommunityEmojiUpdateAttachmentInfo;
    }

    @Override
    public final TextAppCommunityEntityCardDict getCommunityEntityCard() {
        return (TextAppCommunityEntityCardDict) getTreeValueByHashCode(393776311, ImmutablePandoTextAppCommunityEntityCardDict.class);
    }

    @Override
    public final XDTTextAppCommunityFoundingMemberCardAttachmentInfo getCommunityFoundingMemberCard() {
        XDTTextAppCommunityFoundingMemberCardAttachmentInfo xDTTextAppCommunityFoundingMemberCardAttachmentInfo = this.communityFoundingMemberCard;
        return xDTTextAppCommunityFoundingMemberCardAttachmentInfo == null ? (XDTTextAppCommunityFoundingMemberCardAttachmentInfo) getTreeValueByHashCode(418744215, ImmutablePandoXDTTextAppCommunityFoundingMemberCardAttachmentInfo.class) : xDTTextAppCommunityFoundingMemberCardAttachmentInfo;
    }

    @Override
    public final XDTTextAppCommunityGraduationProgressInfo getCommunityGraduationProgress() {
        XDTTextAppCommunityGraduationProgressInfo xDTTextAppCommunityGraduationProgressInfo = this.communityGraduationProgress;
        return xDTTextAppCommunityGraduationProgressInfo == null ? (XDTTextAppCommunityGraduationProgressInfo) getTreeValueByHashCode(1306628755, ImmutablePandoXDTTextAppCommunityGraduationProgressInfo.class) : xDTTextAppCommunityGraduationProgressInfo;
    }

    @Override
    public final XDTTextAppCommunityVotingInfo getCommunityVoting() {
        XDTTextAppCommunityVotingInfo xDTTextAppCommunityVotingInfo = this.communityVoting;
        return xDTTextAppCommunityVotingInfo == null ? (XDTTextAppCommunityVotingInfo) getTreeValueByHashCode(-314335238, ImmutablePandoXDTTextAppCommunityVotingInfo.class) : xDTTextAppCommunityVotingInfo;
    }

    /**
     * Cached list getter, following the same rule as getAttachments: the materialized copy when
     * present, otherwise the optional tree list.
     */
    @Override
    public final List getComposedContent() {
        List list = this.composedContent;
        return list == null ? getOptionalTreeListByHashCode(209945149, ImmutablePandoTextAppComposedContentAttachment.class) : list;
    }

    /**
     * One of three tag dictionary getters that share a type and a fallback class but differ in key
     * and cache field; each returns only its own dictionary.
     */
    @Override
    public final TextAppTagDict getTagDict() {
        TextAppTagDict textAppTagDict = this.tagDict;
        return textAppTagDict == null ? (TextAppTagDict) getTreeValueByHashCode(1267145885, ImmutablePandoTextAppTagDict.class) : textAppTagDict;
    }

    /**
     * Cached counterpart of the extraInfo field. The tree fallback reads the value as
     * InterestFeedPreviewAttachment and casts it to ExtraInfo.
     */
    @Override
    public final ExtraInfo getExtraInfoOrDefault() {
        ExtraInfo extraInfo2 = this.extraInfo;
        return extraInfo2 == null ? (ExtraInfo) getTreeValueByHashCode(1968326264, InterestFeedPreviewAttachment.class) : extraInfo2;
    }

    @Override
    public final TextAppCustomLike getCustomLike() {
        return (TextAppCustomLike) getTreeValueByHashCode(-1777771611, ImmutablePandoTextAppCustomLike.class);
    }

    @Override
    public final MediaSourceInfo getMediaSource() {
        return (MediaSourceInfo) getTreeValueByHashCode(-1840544998, MediaSourceNode.class);
    }

    /**
     * Boxed Long from getOptionalTimeValueByHashCode. As with the flags, unboxing a null result
     * throws NullPointerException.
     */
    @Override
    public final Long getOptionalTime1() {
        return getOptionalTimeValueByHashCode(-653144190);
    }

    @Override
    public final Integer getOptionalCount2() {
        return getOptionalIntValueByHashCode(345297956);
    }

    @Override
    public final Long getOptionalTime2() {
        return getOptionalTimeValueByHashCode(971668746);
    }

    /**
     * Returns only the materialized field, so it is null before materialize or resolveTree has
     * run, even when the tree holds a user node.
     */
    @Override
    public final LinkedAccount getUserInfo() {
        return this.userInfo;
    }

    @Override
    public final PromoInfo getPromoInfo() {
        return (PromoInfo) getTreeValueByHashCode(-74191364, TextPostAppMediaFediverseInfo.class);
    }

    /**
     * Positional access is delegated to ReactionsFactory.getItem with this object, which decides
     * the valid index range and the result.
     */
    @Override
    public final Object getItemAt(int i) {
        return ReactionsFactory.getItem(this, i);
    }

    @Override
    public final TextAppGameScoreShareInfo getGameScoreShare() {
        return (TextAppGameScoreShareInfo) getTreeValueByHashCode(-46022264, ImmutablePandoTextAppGameScoreShareInfo.class);
    }

    /**
     * Lazy getter: it passes a newly built ItemFilter2 with a getter-specific integer argument to
     * getLazyTreeValueByHashCode and casts the result. Changing that argument changes what the
     * base reader receives for this key.
     */
    @Override
    public final MediaPreview getCallToAction() {
        return (MediaPreview) getLazyTreeValueByHashCode(452439697, new ItemFilter2(58));
    }

    /**
     * Same lazy pattern, but with LazyTreeFactory as the factory object. Each lazy getter's
     * factory class and argument stay paired with its key.
     */
    @Override
    public final LikeCountType getMediaLink() {
        return (LikeCountType) getLazyTreeValueByHashCode(775458355, new LazyTreeFactory(22));
    }

    /**
     * A new ItemFilter2 is constructed on every call. No factory instance is shared between calls
     * or getters.
     */
    @Override
    public final MediaPreviewInfo getMediaPreview() {
        return (MediaPreviewInfo) getLazyTreeValueByHashCode(1605809490, new ItemFilter2(59));
    }

    @Override
    public final Long getOptionalTime3() {
        return getOptionalTimeValueByHashCode(2038653639);
    }

    @Override
    public final SourceKind getMediaAction() {
        // LazyTreeFactory lazy read; the result is cast to SourceKind, so the value the reader
        // builds must implement it.
        return (SourceKind) getLazyTreeValueByHashCode(-395095362, new LazyTreeFactory(23));
    }

    @Override
    public final Boolean getOptionalFlag5() {
        return getOptionalBooleanValueByHashCode(2100399121);
    }

    @Override
    public final HeaderButtonStyle getMediaBadge() {
        return (HeaderButtonStyle) getLazyTreeValueByHashCode(-1059180055, new ItemFilter2(60));
    }

    @Override
    public final MediaTopic getMediaTopic() {
        return (MediaTopic) getTreeValueByHashCode(805787307, MediaTopicNode.class);
    }

    @Override
    public final Integer getOptionalCount3() {
        return getOptionalIntValueByHashCode(-1260987559);
    }

    @Override
    public final LinkPreviewAttachmentIntf getLinkPreview() {
        return (LinkPreviewAttachmentIntf) getTreeValueByHashCode(2023272031, ImmutablePandoLinkPreviewAttachment.class);
    }

    /**
     * Cached getter whose fallback reads TextAppTree. Before materialize the value is unresolved;
     * afterwards it is the resolved instance.
     */
    @Override
    public final TextAppTreeIntf getMediaContent() {
        TextAppTreeIntf textAppTreeIntf = this.mediaContent;
        return textAppTreeIntf == null ? (TextAppTreeIntf) getTreeValueByHashCode(-287012739, TextAppTree.class) : textAppTreeIntf;
    }

    /**
     * Field only: null until materialize converts the TreeItem, and also null when the tree has no
     * item under that key.
     */
    @Override
    public final MediaModel4 getPrimaryMedia() {
        return this.primaryMedia;
    }

    @Override
    public final MediaModel4 getSecondaryMedia() {
        return this.secondaryMedia;
    }

    @Override
    public final MediaOriginInfo getMediaOrigin() {
        return (MediaOriginInfo) getTreeValueByHashCode(2016606670, MediaOriginNode.class);
    }

    /**
     * Cached getter for the location badge, which is separate from getLocationBadgeCard below;
     * each has its own key and its own cache field.
     */
    @Override
    public final TextAppLocationBadge getLocationBadge() {
        TextAppLocationBadge textAppLocationBadge = this.locationBadge;
        return textAppLocationBadge == null ? (TextAppLocationBadge) getTreeValueByHashCode(122897049, ImmutablePandoTextAppLocationBadge.class) : textAppLocationBadge;
    }

    @Override
    public final TextAppLocationBadgeCardAttachmentInfo getLocationBadgeCard() {
        TextAppLocationBadgeCardAttachmentInfo textAppLocationBadgeCardAttachmentInfo = this.locationBadgeCard;
        return textAppLocationBadgeCardAttachmentInfo == null ? (TextAppLocationBadgeCardAttachmentInfo) getTreeValueByHashCode(-2133895935, ImmutablePandoTextAppLocationBadgeCardAttachmentInfo.class) : textAppLocationBadgeCardAttachmentInfo;
    }

    /**
     * Lazy read through LazyTreeFactory, with the result cast to RecsKind.
     */
    @Override
    public final RecsKind getMediaStatus() {
        return (RecsKind) getLazyTreeValueByHashCode(-1529638370, new LazyTreeFactory(24));
    }

    @Override
    public final MediaReaction getMediaReaction() {
        return (MediaReaction) getTreeValueByHashCode(858554943, MediaReactionNode.class);
    }

    @Override
    public final TextAppMagicRecs getMagicRecs() {
        return (TextAppMagicRecs) getTreeValueByHashCode(1570401589, ImmutablePandoTextAppMagicRecs.class);
    }

    @Override
    public final Boolean getOptionalFlag6() {
        return getOptionalBooleanValueByHashCode(-1777278341);
    }

    @Override
    public final Boolean getOptionalFlag7() {
        return getOptionalBooleanValueByHashCode(-2134002238);
    }

    @Override
    public final Integer getOptionalCount4() {
        return getOptionalIntValueByHashCode(2144418426);
    }

    @Override
    public final TextAppMetaAiBotInfo getMetaAiBotInfo() {
        return (TextAppMetaAiBotInfo) getTreeValueByHashCode(860818211, ImmutablePandoTextAppMetaAiBotInfo.class);
    }

    @Override
    public final List getMetaAiSuggestedPrompts() {
        return getOptionalTreeListByHashCode(-1273500742, ImmutablePandoXDTMetaAIMediaSuggestedPromptInfo.class);
    }

    @Override
    public final Boolean getOptionalFlag8() {
        return getOptionalBooleanValueByHashCode(759941526);
    }

    @Override
    public final OnImpressionAction getOnImpressionAction() {
        return (OnImpressionAction) getTreeValueByHashCode(-1569318196, ImmutablePandoOnImpressionAction.class);
    }

    /**
     * Read as TextPostAppPermalinkPivotKeywordImpl and cast to MediaInsight. The cast depends on
     * that class implementing the interface.
     */
    @Override
    public final MediaInsight getMediaInsight() {
        return (MediaInsight) getTreeValueByHashCode(-1687452520, TextPostAppPermalinkPivotKeywordImpl.class);
    }

    @Override
    public final Boolean getOptionalFlag9() {
        return getOptionalBooleanValueByHashCode(-257552158);
    }

    @Override
    public final MediaItem13 getMediaInsightDetail() {
        return (MediaItem13) getTreeValueByHashCode(1702103366, TextPostAppPinnedPostInfoImpl.class);
    }

    /**
     * Cached getter whose fallback reads the node as MediaAttachmentPreview and casts it to
     * PlatformPodcastEpisodeInfo.
     */
    @Override
    public final PlatformPodcastEpisodeInfo getStyleInfo() {
        PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo = this.styleInfo;
        return platformPodcastEpisodeInfo == null ? (PlatformPodcastEpisodeInfo) getTreeValueByHashCode(-1229825511, MediaAttachmentPreview.class) : platformPodcastEpisodeInfo;
    }

    @Override
    public final CachedSecondaryModel getRichText() {
        CachedSecondaryModel cachedSecondaryModel = this.richText;
        return cachedSecondaryModel == null ? (CachedSecondaryModel) getTreeValueByHashCode(2041737557, ItemListAttachment.class) : cachedSecondaryModel;
    }

    @Override
    public final MediaCohort getMediaCohort() {
        return (MediaCohort) getLazyTreeValueByHashCode(-310157531, new LazyTreeFactory(25));
    }

    /**
     * Read by getStringValueByHashCode on each call. getStringValue5 uses readStringByHashCode and
     * getStringValue7 uses getDefaultStringValue instead, so the three string paths are not
     * interchangeable when editing a key.
     */
    @Override
    public final String getStringValue1() {
        return getStringValueByHashCode(-1447261488);
    }

    @Override
    public final XDTTextAppPostTombstoneInfo getPostTombstone() {
        return (XDTTextAppPostTombstoneInfo) getTreeValueByHashCode(1836327703, ImmutablePandoXDTTextAppPostTombstoneInfo.class);
    }

    @Override
    public final MediaTrigger getMediaTrigger() {
        return (MediaTrigger) getLazyTreeValueByHashCode(-1511037166, new ItemFilter2(61));
    }

    @Override
    public final String getStringValue2() {
        return getStringValueByHashCode(-1022461052);
    }

    /**
     * Mention dictionary: same type and fallback class as getTagDict, but a separate key and cache
     * field.
     */
    @Override
    public final TextAppTagDict getMentionTagDict() {
        TextAppTagDict textAppTagDict = this.mentionTagDict;
        return textAppTagDict == null ? (TextAppTagDict) getTreeValueByHashCode(1008038818, ImmutablePandoTextAppTagDict.class) : textAppTagDict;
    }

    @Override
    public final Boolean getOptionalFlag10() {
        return getOptionalBooleanValueByHashCode(1824830137);
    }

    /**
     * Field only; see getUserInfo for when it is null.
     */
    @Override
    public final LinkedAccount getQuoteInfo() {
        return this.quoteInfo;
    }

    /**
     * Cached getter for the profile update attachment; materialize fills its field after the quote
     * user conversion.
     */
    @Override
    public final TextAppProfileUpdateAttachmentInfo getProfileUpdate() {
        TextAppProfileUpdateAttachmentInfo textAppProfileUpdateAttachmentInfo = this.profileUpdate;
        return textAppProfileUpdateAttachmentInfo == null ? (TextAppProfileUpdateAttachmentInfo) getTreeValueByHashCode(1183147562, ImmutablePandoTextAppProfileUpdateAttachmentInfo.class) : textAppProfileUpdateAttachmentInfo;
    }

    @Override
    public final TextAppCommunityPromptCardAttachmentInfo getCommunityPromptCard() {
        TextAppCommunityPromptCardAttachmentInfo textAppCommunityPromptCardAttachmentInfo = this.communityPromptCard;
        return textAppCommunityPromptCardAttachmentInfo == null ? (TextAppCommunityPromptCardAttachmentInfo) getTreeValueByHashCode(-1268909290, ImmutablePandoTextAppCommunityPromptCardAttachmentInfo.class) : textAppCommunityPromptCardAttachmentInfo;
    }

    @Override
    public final TextAppPublicViewCountCardAttachmentInfo getPublicViewCountCard() {
        return (TextAppPublicViewCountCardAttachmentInfo) getTreeValueByHashCode(-141489073, ImmutablePandoTextAppPublicViewCountCardAttachmentInfo.class);
    }

    @Override
    public final Integer getOptionalCount5() {
        return getOptionalIntValueByHashCode(1087448460);
    }

    @Override
    public final String getStringValue3() {
        return getStringValueByHashCode(-1653239740);
    }

    /**
     * Cached getter for post-related trends, separate from the uncached getTrendingInfo, which
     * reads another key and type.
     */
    @Override
    public final TextAppPostRelatedTrendsInfo getPostRelatedTrends() {
        TextAppPostRelatedTrendsInfo textAppPostRelatedTrendsInfo = this.postRelatedTrends;
        return textAppPostRelatedTrendsInfo == null ? (TextAppPostRelatedTrendsInfo) getTreeValueByHashCode(1393759939, ImmutablePandoTextAppPostRelatedTrendsInfo.class) : textAppPostRelatedTrendsInfo;
    }

    /**
     * Optional list of strings, read on every call by getOptionalStringListByHashCode and never
     * cached or resolved.
     */
    @Override
    public final List getStringList1() {
        return getOptionalStringListByHashCode(1829773748);
    }

    @Override
    public final XDTTextAppReplyApprovalInfo getReplyApprovalInfo() {
        return (XDTTextAppReplyApprovalInfo) getTreeValueByHashCode(2144775317, ImmutablePandoXDTTextAppReplyApprovalInfo.class);
    }

    @Override
    public final MediaSticker getMediaSticker() {
        return (MediaSticker) getLazyTreeValueByHashCode(1276679432, new ItemFilter2(62));
    }

    @Override
    public final Integer getOptionalCount6() {
        return getOptionalIntValueByHashCode(139882362);
    }

    /**
     * Field only: the LinkedAccount list built by materialize. It is null before materialize runs
     * or when the tree has no such list.
     */
    @Override
    public final List getExtraNodes3() {
        return this.extraNodes3;
    }

    @Override
    public final Integer getOptionalCount7() {
        return getOptionalIntValueByHashCode(147896815);
    }

    /**
     * Field only, filled by the reply step of materialize.
     */
    @Override
    public final LinkedAccount getReplyInfo() {
        return this.replyInfo;
    }

    @Override
    public final String getStringValue4() {
        return getStringValueByHashCode(1812957494);
    }

    /**
     * Uses readStringByHashCode rather than getStringValueByHashCode. Keep that reader if the key
     * changes, because the two base methods are distinct.
     */
    @Override
    public final String getStringValue5() {
        return readStringByHashCode(-1428436021);
    }

    @Override
    public final Integer getOptionalCount8() {
        return getOptionalIntValueByHashCode(-1621000413);
    }

    @Override
    public final Integer getOptionalCount9() {
        return getOptionalIntValueByHashCode(1456374940);
    }

    /**
     * Field only, filled by the share step of materialize.
     */
    @Override
    public final LinkedAccount getShareInfo() {
        return this.shareInfo;
    }

    @Override
    public final Integer getOptionalCount10() {
        return getOptionalIntValueByHashCode(1397728205);
    }

    @Override
    public final MediaCarousel getMediaCarousel() {
        return (MediaCarousel) getTreeValueByHashCode(-81136467, MediaCarouselNode.class);
    }

    @Override
    public final List getStringList2() {
        return getOptionalStringListByHashCode(954457379);
    }

    /**
     * Cached getter; the fallback reads ImmutablePandoTextAppSearchDiscussionTopic.
     */
    @Override
    public final TextAppSearchDiscussionTopic getSearchDiscussionTopic() {
        TextAppSearchDiscussionTopic textAppSearchDiscussionTopic = this.searchDiscussionTopic;
        return textAppSearchDiscussionTopic == null ? (TextAppSearchDiscussionTopic) getTreeValueByHashCode(1890351552, ImmutablePandoTextAppSearchDiscussionTopic.class) : textAppSearchDiscussionTopic;
    }

    @Override
    public final Integer getOptionalCount11() {
        return getOptionalIntValueByHashCode(-1819645779);
    }

    @Override
    public final TextAppSelfThread getSelfThread() {
        return (TextAppSelfThread) getTreeValueByHashCode(1742594384, ImmutablePandoTextAppSelfThread.class);
    }

    /**
     * Cached getter whose fallback reads the node as MediaSource5Info and casts it to LinkTarget.
     */
    @Override
    public final LinkTarget getLinkedContent() {
        LinkTarget linkTarget = this.linkedContent;
        return linkTarget == null ? (LinkTarget) getTreeValueByHashCode(-1788288754, MediaSource5Info.class) : linkTarget;
    }

    @Override
    public final TextAppShareableMetricCardAttachmentInfo getShareableMetricCard() {
        return (TextAppShareableMetricCardAttachmentInfo) getTreeValueByHashCode(-303529788, ImmutablePandoTextAppShareableMetricCardAttachmentInfo.class);
    }

    @Override
    public final Boolean getOptionalFlag11() {
        return getOptionalBooleanValueByHashCode(-1275976529);
    }

    @Override
    public final Boolean getOptionalFlag12() {
        return getOptionalBooleanValueByHashCode(1048945925);
    }

    @Override
    public final Boolean getOptionalFlag13() {
        return getOptionalBooleanValueByHashCode(1406270433);
    }

    @Override
    public final Boolean getOptionalFlag14() {
        return getOptionalBooleanValueByHashCode(-242009513);
    }

    @Override
    public final Boolean getOptionalFlag15() {
        return getOptionalBooleanValueByHashCode(-944733922);
    }

    /**
     * Cached getter for the snippet attachment, separate from getStitchedAttachment below; each is
     * resolved in its own materialize step.
     */
    @Override
    public final TextAppSnippetAttachmentInfo getSnippetAttachment() {
        TextAppSnippetAttachmentInfo textAppSnippetAttachmentInfo = this.snippetAttachment;
        return textAppSnippetAttachmentInfo == null ? (TextAppSnippetAttachmentInfo) getTreeValueByHashCode(1163489064, ImmutablePandoTextAppSnippetAttachmentInfo.class) : textAppSnippetAttachmentInfo;
    }

    @Override
    public final Integer getOptionalCount12() {
        return getOptionalIntValueByHashCode(2015850777);
    }

    @Override
    public final String getStringValue6() {
        return getStringValueByHashCode(847875056);
    }

    @Override
    public final MediaLabel getMediaLabel() {
        return (MediaLabel) getLazyTreeValueByHashCode(-381254250, new ItemFilter2(63));
    }

    @Override
    public final TextAppSportTeamAllegianceCardAttachmentInfo getSportTeamCard() {
        return (TextAppSportTeamAllegianceCardAttachmentInfo) getTreeValueByHashCode(1840947214, ImmutablePandoTextAppSportTeamAllegianceCardAttachmentInfo.class);
    }

    @Override
    public final TextAppStitchedAttachmentInfo getStitchedAttachment() {
        TextAppStitchedAttachmentInfo textAppStitchedAttachmentInfo = this.stitchedAttachment;
        return textAppStitchedAttachmentInfo == null ? (TextAppStitchedAttachmentInfo) getTreeValueByHashCode(1930120475, ImmutablePandoTextAppStitchedAttachmentInfo.class) : textAppStitchedAttachmentInfo;
    }

    /**
     * Takes no key; the value comes from getDefaultStringValue in the base class.
     */
    @Override
    public final String getStringValue7() {
        return getDefaultStringValue();
    }

    @Override
    public final XDTTextAppSystemStatusMessage getSystemStatusMessage() {
        return (XDTTextAppSystemStatusMessage) getTreeValueByHashCode(-1038099254, ImmutablePandoXDTTextAppSystemStatusMessage.class);
    }

    /**
     * Highlight dictionary, the third TextAppTagDict getter, with its own key and cache field.
     */
    @Override
    public final TextAppTagDict getHighlightTagDict() {
        TextAppTagDict textAppTagDict = this.highlightTagDict;
        return textAppTagDict == null ? (TextAppTagDict) getTreeValueByHashCode(57884370, ImmutablePandoTextAppTagDict.class) : textAppTagDict;
    }

    @Override
    public final List getTappableElements() {
        return getOptionalTreeListByHashCode(-1371136465, ImmutablePandoTextAppTappableElement.class);
    }

    /**
     * Cached getter whose fallback reads ImmutablePandoTextAppTextFragments.
     */
    @Override
    public final TextAppTextFragments getTextFragments() {
        TextAppTextFragments textAppTextFragments = this.textFragments;
        return textAppTextFragments == null ? (TextAppTextFragments) getTreeValueByHashCode(1125241745, ImmutablePandoTextAppTextFragments.class) : textAppTextFragments;
    }

    @Override
    public final TextAppTVShareInfo getTvShareInfo() {
        return (TextAppTVShareInfo) getTreeValueByHashCode(1971872491, ImmutablePandoTextAppTVShareInfo.class);
    }

    @Override
    public final MediaKind2 getMediaSubtitle() {
        return (MediaKind2) getLazyTreeValueByHashCode(-264916387, new LazyTreeFactory(26));
    }

    /**
     * Cached getter whose fallback reads ResultInfoNode and casts it to TextHolder3. Its field is
     * assigned last in materialize.
     */
    @Override
    public final TextHolder3 getResultInfo() {
        TextHolder3 textHolder3 = this.resultInfo;
        return textHolder3 == null ? (TextHolder3) getTreeValueByHashCode(-1917404211, ResultInfoNode.class) : textHolder3;
    }

    /**
     * Flags 16 through 38 all use the same boxed-Boolean reader, each with its own key. Only the
     * key differs between them, so copying one means changing that key.
     */
    @Override
    public final Boolean getOptionalFlag16() {
        return getOptionalBooleanValueByHashCode(628895661);
    }

    @Override
    public final Boolean getOptionalFlag17() {
        return getOptionalBooleanValueByHashCode(285376571);
    }

    @Override
    public final Boolean getOptionalFlag18() {
        return getOptionalBooleanValueByHashCode(-356477449);
    }

    @Override
    public final Boolean getOptionalFlag19() {
        return getOptionalBooleanValueByHashCode(1635710047);
    }

    @Override
    public final Boolean getOptionalFlag20() {
        return getOptionalBooleanValueByHashCode(1843628887);
    }

    @Override
    public final Boolean getOptionalFlag21() {
        return getOptionalBooleanValueByHashCode(392702196);
    }

    @Override
    public final Boolean getOptionalFlag22() {
        return getOptionalBooleanValueByHashCode(2144466692);
    }

    @Override
    public final Boolean getOptionalFlag23() {
        return getOptionalBooleanValueByHashCode(-1473023355);
    }

    @Override
    public final Boolean getOptionalFlag24() {
        return getOptionalBooleanValueByHashCode(-25271705);
    }

    @Override
    public final Boolean getOptionalFlag25() {
        return getOptionalBooleanValueByHashCode(1096917461);
    }

    @Override
    public final Boolean getOptionalFlag26() {
        return getOptionalBooleanValueByHashCode(-617266467);
    }

    @Override
    public final Boolean getOptionalFlag27() {
        return getOptionalBooleanValueByHashCode(-187733628);
    }

    @Override
    public final Boolean getOptionalFlag28() {
        return getOptionalBooleanValueByHashCode(-1339246550);
    }

    @Override
    public final Boolean getOptionalFlag29() {
        return getOptionalBooleanValueByHashCode(-2004933590);
    }

    @Override
    public final Boolean getOptionalFlag30() {
        return getOptionalBooleanValueByHashCode(-1055756535);
    }

    @Override
    public final Boolean getOptionalFlag31() {
        return getOptionalBooleanValueByHashCode(932207812);
    }

    @Override
    public final Boolean getOptionalFlag32() {
        return getOptionalBooleanValueByHashCode(2058022310);
    }

    @Override
    public final Boolean getOptionalFlag33() {
        return getOptionalBooleanValueByHashCode(123370389);
    }

    @Override
    public final Boolean getOptionalFlag34() {
        return getOptionalBooleanValueByHashCode(-672888657);
    }

    @Override
    public final Boolean getOptionalFlag35() {
        return getOptionalBooleanValueByHashCode(-1637595411);
    }

    @Override
    public final Boolean getOptionalFlag36() {
        return getOptionalBooleanValueByHashCode(141295674);
    }

    @Override
    public final Boolean getOptionalFlag37() {
        return getOptionalBooleanValueByHashCode(-1223198510);
    }

    @Override
    public final Boolean getOptionalFlag38() {
        return getOptionalBooleanValueByHashCode(-67173304);
    }

    /**
     * Resolving this object runs the full materialize pass with the given helper. A parent that
     * resolves its own subtrees this way therefore materializes this instance as well.
     */
    @Override
    public final void resolveTree(AdSyncHelper adSyncHelper) {
        materialize(adSyncHelper);
    }

    /**
     * Built by ReactionsFactory.buildFieldMap from the options and this object on each call; the
     * map is not cached.
     */
    @Override
    public final Map getFieldMap(TraversalOptions traversalOptions) {
        return ReactionsFactory.buildFieldMap(traversalOptions, this);
    }

    /**
     * Rejects null options through Preconditions.requireNonNull, then builds the same field map as
     * getFieldMap and wraps it, together with this object, in a new TreeUpdaterJNI.
     */
    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return new TreeUpdaterJNI(ReactionsFactory.buildFieldMap(traversalOptions, this), this);
    }

    /**
     * Uses getStringFromHash, a different reader from the string getters above, under its own key.
     */
    @Override
    public final String getId() {
        return getStringFromHash(3355);
    }

    /**
     * Returns a constant, so it is available before materialize and needs no tree read.
     */
    @Override
    public final String getTypeName() {
        return "XDTTextPostAppMediaInfo";
    }
}
