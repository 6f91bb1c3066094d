/*
 * Wraps a natively backed ad record and exposes its many fields through typed getters, most of
 * which read one value from the underlying hybrid tree by an integer key, using lookup helpers
 * this class calls but does not define. Six nested values, plus a list of parsed items, can also
 * be held in public fields that populateFields fills. Once populateFields has run, the six
 * cache-first getters return the populated instances, and getItems returns the parsed list. Before
 * that, the six getters read the tree on every call and getItems returns null. toBuilder,
 * getFieldMap and toTreeUpdater turn the same tree into a builder, a field map and a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.AdPodRulesIntf;
import com.dalnera.api.schemas.AdsIAWRatingAndReviewInfoDictIntf;
import com.dalnera.api.schemas.AppstoreMetadataDict;
import com.dalnera.api.schemas.BidInfoDict;
import com.dalnera.api.schemas.CallAdsConfigurationDict;
import com.dalnera.api.schemas.CallAdsInfoDict;
import com.dalnera.api.schemas.ClientInvalidationRulesIntf;
import com.dalnera.api.schemas.IGAdCreativeStory9x16CaptionData;
import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentsDict;
import com.dalnera.api.schemas.IGAdFeedAdaptiveCTAData;
import com.dalnera.api.schemas.IGAdInterestPillData;
import com.dalnera.api.schemas.IGAdMediaSmartCropInfoDict;
import com.dalnera.api.schemas.IGAdProfileProductTabDict;
import com.dalnera.api.schemas.IGAdsAdaptiveCTAInfoDict;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGAdsLocalBusinessInfoDictIntf;
import com.dalnera.api.schemas.IGAdsRatingAndReviewInfoDictIntf;
import com.dalnera.api.schemas.IGAdsTrustSignalsInfoDictIntf;
import com.dalnera.api.schemas.IGAppAdsIncentiveInfoDict;
import com.dalnera.api.schemas.IGCTATextVariant;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDictIntf;
import com.dalnera.api.schemas.IGIGAdsIABScreenshotDataListDict;
import com.dalnera.api.schemas.IGMobileAppInstallCardDict;
import com.dalnera.api.schemas.IGRFSurveyInfoDict;
import com.dalnera.api.schemas.IGReelsAppAdsInfoDict;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoDict;
import com.dalnera.api.schemas.IGStoryAppAdsInfoDict;
import com.dalnera.api.schemas.IGStoryTooltipInfoDict;
import com.dalnera.api.schemas.IGStoryTooltipInfoV2Dict;
import com.dalnera.api.schemas.IGSubscriptionAdsIncentiveInfoDict;
import com.dalnera.api.schemas.IGWatchAndInstallAppAdsInfoDict;
import com.dalnera.api.schemas.IGXnBDelayInfo;
import com.dalnera.api.schemas.ImmutablePandoAdLink;
import com.dalnera.api.schemas.ImmutablePandoAdPodRules;
import com.dalnera.api.schemas.ImmutablePandoAdsIAWRatingAndReviewInfoDict;
import com.dalnera.api.schemas.ImmutablePandoAppstoreMetadataDict;
import com.dalnera.api.schemas.ImmutablePandoBidInfoDict;
import com.dalnera.api.schemas.ImmutablePandoCOPRenderingOutput;
import com.dalnera.api.schemas.ImmutablePandoCallAdsConfigurationDict;
import com.dalnera.api.schemas.ImmutablePandoCallAdsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoClientInvalidationRules;
import com.dalnera.api.schemas.ImmutablePandoIGAdCreativeStory9x16CaptionData;
import com.dalnera.api.schemas.ImmutablePandoIGAdDestinationInfoAttachmentsDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdFeedAdaptiveCTAData;
import com.dalnera.api.schemas.ImmutablePandoIGAdInterestPillData;
import com.dalnera.api.schemas.ImmutablePandoIGAdMediaSmartCropInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdProfileProductTabDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdsAdaptiveCTAInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdsLocalBusinessInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdsRatingAndReviewInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGAdsTrustSignalsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGAppAdsIncentiveInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGCTATextVariant;
import com.dalnera.api.schemas.ImmutablePandoIGCTMessagingAdsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGIGAdsIABScreenshotDataListDict;
import com.dalnera.api.schemas.ImmutablePandoIGMobileAppInstallCardDict;
import com.dalnera.api.schemas.ImmutablePandoIGPostTriggerExperienceData;
import com.dalnera.api.schemas.ImmutablePandoIGRFSurveyInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsAppAdsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsGizmoDestination;
import com.dalnera.api.schemas.ImmutablePandoIGReelsLinkPreviewInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryAppAdsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryTooltipInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGStoryTooltipInfoV2Dict;
import com.dalnera.api.schemas.ImmutablePandoIGSubscriptionAdsIncentiveInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGWatchAndInstallAppAdsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGXnBDelayInfo;
import com.dalnera.api.schemas.ImmutablePandoJourneyAwareAdInfo;
import com.dalnera.api.schemas.ImmutablePandoReelsAdEndSceneInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsAdSnippetInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsAdsSubtleDelayInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsConsiderationMidCardProfileVisitInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsGridConfig;
import com.dalnera.api.schemas.ImmutablePandoReelsParticipatoryFormatsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoReelsProductExtensionCMCInfoDict;
import com.dalnera.api.schemas.ImmutablePandoShortDramaAdsInfo;
import com.dalnera.api.schemas.ImmutablePandoSponsoredMusicInfo;
import com.dalnera.api.schemas.ImmutablePandoTestimonialDict;
import com.dalnera.api.schemas.ImmutablePandoThreadsAdsCaptionLimitInfoDict;
import com.dalnera.api.schemas.ImmutablePandoThreadsAdsPBInfoDict;
import com.dalnera.api.schemas.ImmutablePandoThreadsAdsVideoWBInfoDict;
import com.dalnera.api.schemas.ImmutablePandoXDTAdLegibilityDetails;
import com.dalnera.api.schemas.ImmutablePandoXDTIGUpcomingEventMetadataDict;
import com.dalnera.api.schemas.JourneyAwareAdInfo;
import com.dalnera.api.schemas.ReelsAdEndSceneInfoDict;
import com.dalnera.api.schemas.ReelsAdSnippetInfoDict;
import com.dalnera.api.schemas.ReelsAdsSubtleDelayInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardProfileVisitInfoDict;
import com.dalnera.api.schemas.ReelsGridConfig;
import com.dalnera.api.schemas.ReelsParticipatoryFormatsInfoDict;
import com.dalnera.api.schemas.ReelsProductExtensionCMCInfoDict;
import com.dalnera.api.schemas.ShortDramaAdsInfo;
import com.dalnera.api.schemas.SponsoredMusicInfoIntf;
import com.dalnera.api.schemas.TestimonialDict;
import com.dalnera.api.schemas.ThreadsAdsCaptionLimitInfoDict;
import com.dalnera.api.schemas.ThreadsAdsPBInfoDict;
import com.dalnera.api.schemas.ThreadsAdsVideoWBInfoDict;
import com.dalnera.api.schemas.XDTAdLegibilityDetails;
import com.dalnera.api.schemas.XDTIGUpcomingEventMetadataDict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdDataTree extends HybridModelBase implements EngagementData {

    /**
     * Cache behind getNestedTree. Within this class only populateFields assigns it. It stays null
     * until a populate pass runs, and it also stays null after a pass in which the tree held no
     * value under the nested-tree key; in that case the getter keeps reading the tree.
     */
    public MutableInterfaceTree24 cachedNestedTree;
    /**
     * Cache behind getProductTab, assigned by populateFields after the product tab has been
     * populated. It is null before the first pass and whenever the tree has no product tab.
     */
    public IGAdProfileProductTabDict cachedProductTab;
    /**
     * Cache behind getMusicInfo, filled by the same populate-then-store step as the other caches,
     * in the third position of the pass.
     */
    public SponsoredMusicInfoIntf cachedMusicInfo;
    /**
     * Cache behind getTestimonialInfo. It holds the testimonial instance that populateInto was
     * last run on, or null.
     */
    public TestimonialDict cachedTestimonial;
    /**
     * Cache behind getPayloadTree. It is the last field a populate pass assigns, so it is set only
     * when every earlier step of the pass has finished without throwing.
     */
    public MutableInterfaceTree28 cachedPayloadTree;
    /**
     * Cache behind getCarouselMediaTree. The read that fills it uses CommentTree as the model
     * class.
     */
    public MutableInterfaceTree29 cachedCarouselMedia;
    /**
     * Raw list of objects produced by the item parser, one per element of the tree list read in
     * populateFields. getItems returns it and nothing else, so it reflects the tree only as of the
     * last completed pass.
     */
    public List items;

    /**
     * No field is read or set here, so all caches and items start as null. Until populateFields
     * runs, every getter goes to the native tree.
     */
    public AdDataTree(HybridData hybridData) {
        super(hybridData);
    }

    // Populates the nested trees and caches them so the getters return the populated instances.
    public final void populateFields(AdSyncHelper adSyncHelper) {
        // Checks the helper before any nested tree is touched. A null helper is rejected before
        // any cache or the item list is reassigned.
        Preconditions.requireNonNull(adSyncHelper);
        // Reads through the getter rather than the tree. On a first pass the getter reads the
        // tree. On any later pass it returns the instance already cached, so that same object is
        // populated again instead of a fresh read from the tree.
        MutableInterfaceTree24 nested = getNestedTree();
        MutableInterfaceTree24 nestedOut = null;
        // nested can be null only when the cache was still null and the tree has no value under
        // the key, because the getter returns a non-null cache first. Writing null back therefore
        // leaves the cache unchanged in that case.
        if (nested != null) {
            // Runs before the cache assignment. If populateInto throws, cachedNestedTree keeps its
            // earlier value and none of the later fields are touched.
            nested.populateInto(adSyncHelper);
            nestedOut = nested;
        }
        cachedNestedTree = nestedOut;

        // Read straight from the tree under its own key on every pass; the items field is never
        // consulted here. The assignment requires the helper's result to be an AbstractCollection
        // of TreeItem models.
        AbstractCollection items = getOptionalTreeListByHashCode(100526016, TreeItem.class);
        // Stays null when the tree has no list, so items becomes null. An empty tree list instead
        // yields an empty, non-null ArrayList.
        ArrayList list = null;
        if (items != null) {
            // Presized to the source count, because the loop adds exactly one parsed result per
            // element. For example, a three-element tree list gives a list of capacity three,
            // filled with three parsed items in source order.
            list = new ArrayList(items.size());
            for (Object obj : items) {
                // The parser is the static TextAppItemFactory on MediaModel4, fetched again for
                // each element. It receives the same AdSyncHelper given to this pass, so nested
                // parsing shares that helper.
                ItemParser2 parser = MediaModel4.TextAppItemFactory;
                // Each element is checked before the cast to TreeItem. If the cast meets a
                // non-TreeItem element, it throws ClassCastException. That ends the pass with
                // cachedNestedTree already reassigned while items and every later cache keep their
                // old values.
                Preconditions.checkNotNull(obj);
                list.add(parser.parseItem(adSyncHelper, (TreeItem) obj));
            }
        }
        // Assigned only after the whole loop completes, so a pass that fails partway through the
        // list never publishes a partial list.
        this.items = list;

        // Music info comes third and follows the same pattern as the nested tree. The getter
        // returns the cached instance if there is one, so a repeated pass repopulates that same
        // instance.
        SponsoredMusicInfoIntf music = getMusicInfo();
        SponsoredMusicInfoIntf musicOut = null;
        if (music != null) {
            // Population happens before the cache is written. A throwing populateInto therefore
            // leaves cachedMusicInfo and every later cache as they were before this pass.
            music.populateInto(adSyncHelper);
            musicOut = music;
        }
        cachedMusicInfo = musicOut;

        // Product tab comes fourth. Its getter falls back to the tree read with
        // ImmutablePandoIGAdProfileProductTabDict as the model class.
        IGAdProfileProductTabDict product = getProductTab();
        IGAdProfileProductTabDict productOut = null;
        if (product != null) {
            product.populateInto(adSyncHelper);
            productOut = product;
        }
        cachedProductTab = productOut;

        // Carousel media comes fifth. Its cache is written before the testimonial and payload
        // steps run, so a failure in those later steps still leaves this cache updated.
        MutableInterfaceTree29 carousel = getCarouselMediaTree();
        MutableInterfaceTree29 carouselOut = null;
        if (carousel != null) {
            carousel.populateInto(adSyncHelper);
            carouselOut = carousel;
        }
        cachedCarouselMedia = carouselOut;

        // Testimonial comes sixth. The read uses ImmutablePandoTestimonialDict as the model class
        // when no cached instance exists.
        TestimonialDict testimonial = getTestimonialInfo();
        TestimonialDict testimonialOut = null;
        if (testimonial != null) {
            testimonial.populateInto(adSyncHelper);
            testimonialOut = testimonial;
        }
        cachedTestimonial = testimonialOut;

        // Payload comes last. Its cache is assigned only when every earlier step, including the
        // item loop, has completed.
        MutableInterfaceTree28 payload = getPayloadTree();
        MutableInterfaceTree28 payloadOut = null;
        if (payload != null) {
            payload.populateInto(adSyncHelper);
            payloadOut = payload;
        }
        cachedPayloadTree = payloadOut;
    }

    @Override
    public final AdDataTreeBuilder toBuilder() {
        // Hands this tree to the builder, so the builder starts from this object's current state,
        // including any populated caches it chooses to read through the getters.
        return new AdDataTreeBuilder(this);
    }

    @Override
    public final String getPrimaryText() {
        // Plain string read through getStringValueByHashCode. Other string fields here use
        // getStringFromHash, and the two helpers are distinct, so switching a getter between them
        // changes the lookup path even for the same key.
        return getStringValueByHashCode(-1192534288);
    }

    @Override
    public final String getSecondaryText() {
        // Uses getStringFromHash, unlike the primary text above. Keep each getter on its own
        // helper when editing.
        return getStringFromHash(-1650554971);
    }

    @Override
    public final String getCtaLabel() {
        return getStringValueByHashCode(243470802);
    }

    @Override
    public final MediaInfo getMediaInfo() {
        // Reads the value with AdDisclaimerInfoDict as the model class and casts it to MediaInfo.
        // A non-null value that does not implement MediaInfo fails with ClassCastException here,
        // while a null value passes the cast unchanged.
        return (MediaInfo) getTreeValueByHashCode(-1593201482, AdDisclaimerInfoDict.class);
    }

    @Override
    public final Long getStartTimeMs() {
        // Returned as a boxed Long, so the type admits null. Callers that unbox should check it
        // first. The end-time and expiry-time getters below follow the same form with their own
        // keys.
        return getOptionalTimeValueByHashCode(1394689863);
    }

    @Override
    public final String getTitle() {
        return getStringFromHash(92655287);
    }

    @Override
    public final Integer getRank() {
        // Boxed Integer read by key. As with the time getters, the declared type allows null, so
        // comparisons on it should not unbox blindly.
        return getOptionalIntValueByHashCode(-2020695524);
    }

    @Override
    public final AdPodRulesIntf getAdPodRules() {
        // Shares the ImmutablePandoAdPodRules model class with getAltAdPodRules but uses a
        // different key. The two getters therefore read two separate subtrees of the same shape.
        return (AdPodRulesIntf) getTreeValueByHashCode(-167621279, ImmutablePandoAdPodRules.class);
    }

    @Override
    public final CoverTree getCoverTree() {
        // Tree-typed getters like this one pass a model class to getTreeValueByHashCode and cast
        // the result to the interface the method declares. The cast is what ties the model class
        // to the return type.
        return (CoverTree) getTreeValueByHashCode(-1422642818, CoverTreeModel.class);
    }

    @Override
    public final String getLinkUrl() {
        return getStringValueByHashCode(-1359893700);
    }

    @Override
    public final AdPodRulesIntf getAltAdPodRules() {
        return (AdPodRulesIntf) getTreeValueByHashCode(309576122, ImmutablePandoAdPodRules.class);
    }

    @Override
    public final LayoutTree getLayoutTree() {
        return (LayoutTree) getTreeValueByHashCode(137302537, AdsDebugInfoDict.class);
    }

    @Override
    public final AdsIAWRatingAndReviewInfoDictIntf getIabRatingInfo() {
        return (AdsIAWRatingAndReviewInfoDictIntf) getTreeValueByHashCode(-369249631, ImmutablePandoAdsIAWRatingAndReviewInfoDict.class);
    }

    @Override
    public final IGAdsRatingAndReviewInfoDictIntf getRatingInfo() {
        return (IGAdsRatingAndReviewInfoDictIntf) getTreeValueByHashCode(566794394, ImmutablePandoIGAdsRatingAndReviewInfoDict.class);
    }

    @Override
    public final MutableInterfaceTree24 getNestedTree() {
        // Cache-first: once populateFields has stored an instance, that instance is returned.
        // Otherwise the tree is read under the key with ListHolder24Model as the model class. That
        // fallback read is not stored here, so only a populate pass fills the cache.
        MutableInterfaceTree24 cached = this.cachedNestedTree;
        if (cached == null) {
            cached = (MutableInterfaceTree24) getTreeValueByHashCode(2045846486, ListHolder24Model.class);
        }
        return cached;
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(2033156745);
    }

    @Override
    public final BadgeTree getBadgeTree() {
        return (BadgeTree) getTreeValueByHashCode(682005289, AfiInfoDict.class);
    }

    @Override
    public final List getAdLinks() {
        // Raw list of ImmutablePandoAdLink models. getLinkList and getPreviewLinks read the same
        // model class under two other keys.
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public final IGAppAdsIncentiveInfoDict getAppIncentiveInfo() {
        return (IGAppAdsIncentiveInfoDict) getTreeValueByHashCode(2100746575, ImmutablePandoIGAppAdsIncentiveInfoDict.class);
    }

    @Override
    public final String getFooterText() {
        return getStringFromHash(-1411074055);
    }

    @Override
    public final AppstoreMetadataDict getAppstoreMetadata() {
        return (AppstoreMetadataDict) getTreeValueByHashCode(160943406, ImmutablePandoAppstoreMetadataDict.class);
    }

    @Override
    public final BidInfoDict getBidInfo() {
        return (BidInfoDict) getTreeValueByHashCode(649213616, ImmutablePandoBidInfoDict.class);
    }

    @Override
    public final List getTagIds() {
        // List of integers read by key through the optional int-list helper. getRankIds,
        // getStatusIds and getCodes use the same helper with their own keys.
        return getOptionalIntListByHashCode(1763309900);
    }

    @Override
    public final Long getEndTimeMs() {
        return getOptionalTimeValueByHashCode(1515781529);
    }

    @Override
    public final Long getExpiryTimeMs() {
        return getOptionalTimeValueByHashCode(-383562417);
    }

    @Override
    public final OverlayTree getOverlayTree() {
        return (OverlayTree) getTreeValueByHashCode(-533849090, OverlayTreeModel.class);
    }

    @Override
    public final CallAdsConfigurationDict getCallAdsConfig() {
        return (CallAdsConfigurationDict) getTreeValueByHashCode(-1990159354, ImmutablePandoCallAdsConfigurationDict.class);
    }

    @Override
    public final CallAdsInfoDict getCallAdsInfo() {
        return (CallAdsInfoDict) getTreeValueByHashCode(-608037986, ImmutablePandoCallAdsInfoDict.class);
    }

    @Override
    public final ThumbnailTree getThumbnailTree() {
        // Uses getTreeValueByKey with a TypeDispatcher built from a constant instead of a model
        // class. A new dispatcher is created on every call, and the constant must match the one
        // this field is meant to resolve.
        return (ThumbnailTree) getTreeValueByKey(1096417306, TypeDispatcher.create(0x15B));
    }

    @Override
    public final String getSubtitle() {
        return getStringFromHash(2083788458);
    }

    @Override
    public final BrandingTree getBrandingTree() {
        return (BrandingTree) getTreeValueByHashCode(-1121579356, CarouselRenderingConfiguration.class);
    }

    @Override
    public final List getCopRenderingOutputs() {
        // Same model class as getRenderingOutputs, under a different key, so these are two
        // independent lists of one element type.
        return getOptionalTreeListByHashCode(-1211607222, ImmutablePandoCOPRenderingOutput.class);
    }

    @Override
    public final LabelTree getLabelTree() {
        // Keyed tree read cast to LabelTree. The model class LabelTreeModel must implement that
        // interface for non-null results.
        return (LabelTree) getTreeValueByHashCode(1406625574, LabelTreeModel.class);
    }

    @Override
    public final String getAccessibilityLabel() {
        return getStringValueByHashCode(-385731827);
    }

    @Override
    public final String getDeepLinkUrl() {
        return getStringValueByHashCode(-1108302649);
    }

    @Override
    public final List getRenderingOutputs() {
        return getOptionalTreeListByHashCode(-295216049, ImmutablePandoCOPRenderingOutput.class);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(1523404155);
    }

    @Override
    public final CaptionTree getCaptionTree() {
        return (CaptionTree) getTreeValueByHashCode(793449514, ClickToJoinAdsInfo.class);
    }

    @Override
    public final ScreenStateSource getStickerTree() {
        return (ScreenStateSource) getTreeValueByHashCode(-816224899, CtaInfoDictTree.class);
    }

    @Override
    public final FooterTree getFooterTree() {
        return (FooterTree) getTreeValueByHashCode(-1062419750, FooterTreeModel.class);
    }

    @Override
    public final Double getScore() {
        return getOptionalDoubleValueByHashCode(-762667578);
    }

    @Override
    public final ScoredItem getAnimationTree() {
        return (ScoredItem) getTreeValueByHashCode(-1286346871, ScoredItemModel.class);
    }

    @Override
    public final OverlayDetailTree getOverlayDetailTree() {
        return (OverlayDetailTree) getTreeValueByHashCode(1829539395, OverlayDetailTreeModel.class);
    }

    @Override
    public final IGCTMessagingAdsInfoDictIntf getMessagingAdsInfo() {
        return (IGCTMessagingAdsInfoDictIntf) getTreeValueByHashCode(-926784535, ImmutablePandoIGCTMessagingAdsInfoDict.class);
    }

    @Override
    public final ActionTree getActionTree() {
        // Another dispatcher-based read, with its own constant. The four dispatcher getters in
        // this class each pass a different constant, so the constants must not be swapped between
        // them.
        return (ActionTree) getTreeValueByKey(-485320649, TypeDispatcher.create(0x15C));
    }

    @Override
    public final String getSourceId() {
        return getStringValueByHashCode(754063398);
    }

    @Override
    public final Boolean isFlag1() {
        // Boolean read as a boxed value, so there are three possible results: true, false or null.
        // All the numbered flag getters in this class differ only in the key they pass.
        return getOptionalBooleanValueByHashCode(669973513);
    }

    @Override
    public final String getLocale() {
        return getStringValueByHashCode(1341635297);
    }

    @Override
    public final Boolean isFlag2() {
        return getOptionalBooleanValueByHashCode(-732595499);
    }

    @Override
    public final Boolean isFlag3() {
        return getOptionalBooleanValueByHashCode(1546691918);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(1714924804);
    }

    @Override
    public final Integer getIndex() {
        // Integer position value read by key. It is independent of getItemAt, which does not
        // consult it.
        return getOptionalIntValueByHashCode(-1156866267);
    }

    @Override
    public final List getTargetList() {
        // List read with LinkListDict as the element model class. Its element type differs from
        // the ImmutablePandoAdLink lists elsewhere in this class.
        return getOptionalTreeListByHashCode(1887846250, LinkListDict.class);
    }

    @Override
    public final TargetTree getTargetTree() {
        // Dispatcher-based read like getThumbnailTree, using a separate constant for this field.
        return (TargetTree) getTreeValueByKey(-1572866338, TypeDispatcher.create(0x15D));
    }

    @Override
    public final MetaTree getMetaTree() {
        return (MetaTree) getTreeValueByKey(1870332450, TypeDispatcher.create(0x15E));
    }

    @Override
    public final Boolean isFlag4() {
        return getOptionalBooleanValueByHashCode(-463750539);
    }

    @Override
    public final Boolean isFlag5() {
        return getOptionalBooleanValueByHashCode(834477486);
    }

    @Override
    public final Boolean isFlag6() {
        return getOptionalBooleanValueByHashCode(-388021690);
    }

    @Override
    public final String getBodyText() {
        return getStringFromHash(617356508);
    }

    @Override
    public final String getHeadline() {
        return getStringValueByHashCode(266416098);
    }

    @Override
    public final BadgeDetailTree getBadgeDetailTree() {
        return (BadgeDetailTree) getTreeValueByHashCode(-1256019200, BadgeDetailTreeModel.class);
    }

    @Override
    public final PromoTree getPromoTree() {
        return (PromoTree) getTreeValueByHashCode(518596130, FeedEndSceneDict.class);
    }

    @Override
    public final ActionDetailTree getActionDetailTree() {
        return (ActionDetailTree) getTreeValueByHashCode(798108103, ActionDetailTreeModel.class);
    }

    @Override
    public final Object getItemAt(int index) {
        // Positional access is delegated to ModelUtils with this tree and the index. Any bounds
        // handling is decided there, not in this class.
        return ModelUtils.itemAt(this, index);
    }

    @Override
    public final Placement2 getStatusTree() {
        // The one getter here that passes an ActionInvoker9, rather than a TypeDispatcher or a
        // model class, to getTreeValueByKey. The invoker is constructed on each call.
        return (Placement2) getTreeValueByKey(1458614914, new ActionInvoker9(0x4D));
    }

    @Override
    public final MediaTree getMediaTree() {
        return (MediaTree) getTreeValueByHashCode(1828016905, MediaTreeModel.class);
    }

    @Override
    public final Integer getMaxCount() {
        return getOptionalIntValueByHashCode(2034576965);
    }

    @Override
    public final List getRankIds() {
        return getOptionalIntListByHashCode(-1389303289);
    }

    @Override
    public final String getBrandName() {
        return getStringValueByHashCode(508856700);
    }

    @Override
    public final Integer getMinCount() {
        return getOptionalIntValueByHashCode(-1555005202);
    }

    @Override
    public final String getAltText() {
        return getStringValueByHashCode(686704055);
    }

    @Override
    public final List getMetaList() {
        return getOptionalTreeListByHashCode(-983661271, MetaListModel.class);
    }

    @Override
    public final List getOptionList() {
        return getOptionalTreeListByHashCode(-1061975672, ShowcaseMedia.class);
    }

    @Override
    public final SlotTree getSlotTree() {
        // Cast to SlotTree from a read that uses IabInfoTreeModel as the model class. The returned
        // interface and the model class are paired only by this line.
        return (SlotTree) getTreeValueByHashCode(104010, IabInfoTreeModel.class);
    }

    @Override
    public final SelectionTree getSelectionTree() {
        return (SelectionTree) getTreeValueByHashCode(1599949067, SelectionTreeModel.class);
    }

    @Override
    public final String getPlacementId() {
        return getStringValueByHashCode(-1505401810);
    }

    @Override
    public final Integer getWidth() {
        return getOptionalIntValueByHashCode(2044135044);
    }

    @Override
    public final IGAdDestinationInfoAttachmentsDict getDestinationInfo() {
        return (IGAdDestinationInfoAttachmentsDict) getTreeValueByHashCode(-465537749, ImmutablePandoIGAdDestinationInfoAttachmentsDict.class);
    }

    @Override
    public final IGAdFeedAdaptiveCTAData getFeedCtaData() {
        return (IGAdFeedAdaptiveCTAData) getTreeValueByHashCode(1851493244, ImmutablePandoIGAdFeedAdaptiveCTAData.class);
    }

    @Override
    public final IGAdInterestPillData getInterestPillData() {
        return (IGAdInterestPillData) getTreeValueByHashCode(1919075670, ImmutablePandoIGAdInterestPillData.class);
    }

    @Override
    public final IGAdMediaSmartCropInfoDict getSmartCropInfo() {
        return (IGAdMediaSmartCropInfoDict) getTreeValueByHashCode(1875822737, ImmutablePandoIGAdMediaSmartCropInfoDict.class);
    }

    @Override
    public final VariantTree getVariantTree() {
        return (VariantTree) getTreeValueByHashCode(-402579701, VariantTreeModel.class);
    }

    @Override
    public final ListSectionInterface getRequestTree() {
        return (ListSectionInterface) getTreeValueByHashCode(-367057973, ListSectionModel.class);
    }

    @Override
    public final IGAdsAdaptiveCTAInfoDict getAdaptiveCtaInfo() {
        return (IGAdsAdaptiveCTAInfoDict) getTreeValueByHashCode(1442037494, ImmutablePandoIGAdsAdaptiveCTAInfoDict.class);
    }

    @Override
    public final IGAdsIABScreenshotDataDict getScreenshotData() {
        return (IGAdsIABScreenshotDataDict) getTreeValueByHashCode(1580830910, ImmutablePandoIGAdsIABScreenshotDataDict.class);
    }

    @Override
    public final IGIGAdsIABScreenshotDataListDict getScreenshotDataList() {
        return (IGIGAdsIABScreenshotDataListDict) getTreeValueByHashCode(-1595498625, ImmutablePandoIGIGAdsIABScreenshotDataListDict.class);
    }

    @Override
    public final IGAdsTrustSignalsInfoDictIntf getTrustSignalsInfo() {
        return (IGAdsTrustSignalsInfoDictIntf) getTreeValueByHashCode(-1275750311, ImmutablePandoIGAdsTrustSignalsInfoDict.class);
    }

    @Override
    public final MetricTree getMetricTree() {
        return (MetricTree) getTreeValueByHashCode(-258681358, MetricTreeModel.class);
    }

    /**
     * Declared return type CommercePageInfoDict, read with CommercePageInfoTreeModel. A mismatch
     * between the two would surface as a ClassCastException at this cast.
     */
    @Override
    public final CommercePageInfoDict getAudienceTree() {
        return (CommercePageInfoDict) getTreeValueByHashCode(-513833797, CommercePageInfoTreeModel.class);
    }

    @Override
    public final IGCTATextVariant getCtaTextVariant() {
        return (IGCTATextVariant) getTreeValueByHashCode(-842046426, ImmutablePandoIGCTATextVariant.class);
    }

    @Override
    public final String getBadgeText() {
        return getStringValueByHashCode(-277445838);
    }

    @Override
    public final List getSelectionList() {
        return getOptionalTreeListByHashCode(1837287920, ExtendedProductInfoDict.class);
    }

    @Override
    public final AnnotationTree getAnnotationTree() {
        return (AnnotationTree) getTreeValueByHashCode(1431755399, FeedVideoWbInfoDict.class);
    }

    @Override
    public final SubscriptionTree getSubscriptionTree() {
        return (SubscriptionTree) getTreeValueByHashCode(872587249, SubscriptionTreeModel.class);
    }

    @Override
    public final FormatTree getFormatTree() {
        return (FormatTree) getTreeValueByHashCode(1819916576, FormatTreeModel.class);
    }

    @Override
    public final ExtraTree getExtraTree() {
        return (ExtraTree) getTreeValueByHashCode(-1547766250, OffsiteLeadGenInfoDict.class);
    }

    @Override
    public final SurveyInfo getInsightTree() {
        return (SurveyInfo) getTreeValueByHashCode(421345560, OopsSurveyInfoModel.class);
    }

    @Override
    public final GuideTree getGuideTree() {
        return (GuideTree) getTreeValueByHashCode(-1240456943, GuideTreeModel.class);
    }

    @Override
    public final PreviewTree getPreviewTree() {
        return (PreviewTree) getTreeValueByHashCode(1102884882, PreviewTreeModel.class);
    }

    @Override
    public final TimelineTree getTimelineTree() {
        return (TimelineTree) getTreeValueByHashCode(-1279754930, TimelineTreeModel.class);
    }

    @Override
    public final IGReelsLinkPreviewInfoDict getLinkPreviewInfo() {
        return (IGReelsLinkPreviewInfoDict) getTreeValueByHashCode(1529179555, ImmutablePandoIGReelsLinkPreviewInfoDict.class);
    }

    @Override
    public final IGRFSurveyInfoDict getSurveyInfo() {
        return (IGRFSurveyInfoDict) getTreeValueByHashCode(-889553367, ImmutablePandoIGRFSurveyInfoDict.class);
    }

    @Override
    public final CropParamsSource getEventTree() {
        // The read uses SpilloverSmartCropInfoDict as the model class and is cast to
        // CropParamsSource. Keep the pair together if either type changes.
        return (CropParamsSource) getTreeValueByHashCode(-764252441, SpilloverSmartCropInfoDict.class);
    }

    @Override
    public final DelayTree getDelayTree() {
        return (DelayTree) getTreeValueByHashCode(1390140446, DelayTreeModel.class);
    }

    @Override
    public final XDTIGUpcomingEventMetadataDict getUpcomingEventMetadata() {
        return (XDTIGUpcomingEventMetadataDict) getTreeValueByHashCode(674998422, ImmutablePandoXDTIGUpcomingEventMetadataDict.class);
    }

    @Override
    public final CardTree getCardTree() {
        return (CardTree) getTreeValueByHashCode(1394106139, CardTreeModel.class);
    }

    @Override
    public final GizmoTree getGizmoTree() {
        // Shares GizmoTreeModel with getGizmoTreeB but uses a different key, so the two getters
        // return different subtrees of the same model.
        return (GizmoTree) getTreeValueByHashCode(-2128019800, GizmoTreeModel.class);
    }

    @Override
    public final Integer getHeight() {
        return getOptionalIntValueByHashCode(632151045);
    }

    @Override
    public final Integer getDurationSec() {
        return getOptionalIntValueByHashCode(1550511618);
    }

    @Override
    public final ClientInvalidationRulesIntf getInvalidationRules() {
        return (ClientInvalidationRulesIntf) getTreeValueByHashCode(-955246378, ImmutablePandoClientInvalidationRules.class);
    }

    @Override
    public final Integer getSortOrder() {
        return getOptionalIntValueByHashCode(-2141142810);
    }

    @Override
    public final JourneyAwareAdInfo getJourneyAwareAdInfo() {
        return (JourneyAwareAdInfo) getTreeValueByHashCode(223740970, ImmutablePandoJourneyAwareAdInfo.class);
    }

    @Override
    public final String getUrlSlug() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Boolean isFlag7() {
        return getOptionalBooleanValueByHashCode(-1758543067);
    }

    @Override
    public final List getLinkList() {
        // Second of three ImmutablePandoAdLink list readers. Each has its own key, and they do not
        // share data.
        return getOptionalTreeListByHashCode(2105301271, ImmutablePandoAdLink.class);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(-701807740);
    }

    @Override
    public final Boolean isFlag8() {
        return getOptionalBooleanValueByHashCode(-1503904634);
    }

    @Override
    public final String getHashtag() {
        return getStringFromHash(-1697466332);
    }

    @Override
    public final LegibilityTree getLegibilityTree() {
        return (LegibilityTree) getTreeValueByHashCode(-57386478, LegibilityTreeModel.class);
    }

    @Override
    public final List getPreviewLinks() {
        // Third ImmutablePandoAdLink list reader, again under a distinct key.
        return getOptionalTreeListByHashCode(193745717, ImmutablePandoAdLink.class);
    }

    @Override
    public final Boolean isFlag9() {
        return getOptionalBooleanValueByHashCode(-2101345088);
    }

    @Override
    public final XDTAdLegibilityDetails getLegibilityDetails() {
        return (XDTAdLegibilityDetails) getTreeValueByHashCode(-1481959833, ImmutablePandoXDTAdLegibilityDetails.class);
    }

    @Override
    public final String getSubheadline() {
        return getStringValueByHashCode(-1410034208);
    }

    @Override
    public final String getSecondaryLinkUrl() {
        return getStringValueByHashCode(-1624294830);
    }

    @Override
    public final IGAdsLocalBusinessInfoDictIntf getLocalBusinessInfo() {
        return (IGAdsLocalBusinessInfoDictIntf) getTreeValueByHashCode(-2004873223, ImmutablePandoIGAdsLocalBusinessInfoDict.class);
    }

    @Override
    public final GizmoTree getGizmoTreeB() {
        // Second GizmoTreeModel read. Its key differs from getGizmoTree's, so replacing one key
        // with the other would make both getters read the same subtree.
        return (GizmoTree) getTreeValueByHashCode(1758667881, GizmoTreeModel.class);
    }

    @Override
    public final String getPostId() {
        // No key is passed here. The value comes from the getPostIdString helper on the
        // supertypes.
        return getPostIdString();
    }

    @Override
    public final Integer getVersion() {
        return getOptionalIntValueByHashCode(1939875509);
    }

    @Override
    public final TrackerTree getTrackerTree() {
        return (TrackerTree) getTreeValueByHashCode(-94351386, TrackerTreeModel.class);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(-494812862);
    }

    @Override
    public final SponsoredMusicInfoIntf getMusicInfo() {
        // Cache-first in the same way as getNestedTree. After a populate pass it returns the
        // populated music info; before one, it reads under the key with
        // ImmutablePandoSponsoredMusicInfo as the model class.
        SponsoredMusicInfoIntf cached = this.cachedMusicInfo;
        if (cached == null) {
            cached = (SponsoredMusicInfoIntf) getTreeValueByHashCode(-780321144, ImmutablePandoSponsoredMusicInfo.class);
        }
        return cached;
    }

    @Override
    public final ImpressionControlDict getPublisherTree() {
        return (ImpressionControlDict) getTreeValueByHashCode(-1699641528, ImpressionControlTreeModel.class);
    }

    @Override
    public final String getPreviewUrl() {
        return getStringValueByHashCode(427397093);
    }

    @Override
    public final String getRegionCode() {
        return getStringValueByHashCode(924848935);
    }

    @Override
    public final List getMediaIds() {
        // String list read through getStringListFromHash. getStringList and getCookies use the
        // separate getOptionalStringListByHashCode helper instead.
        return getStringListFromHash(-774319794);
    }

    @Override
    public final String getAuthorName() {
        return getStringFromHash(-803548981);
    }

    @Override
    public final Integer getAspectLimit() {
        return getOptionalIntValueByHashCode(-846200286);
    }

    @Override
    public final String getCategoryLabel() {
        return getStringFromHash(893981260);
    }

    @Override
    public final CopyTree getCopyTree() {
        // Fourth dispatcher-based read, with its own constant.
        return (CopyTree) getTreeValueByKey(1855224703, TypeDispatcher.create(0x15F));
    }

    @Override
    public final String getStoreId() {
        return getStringValueByHashCode(-612351174);
    }

    @Override
    public final UnitTree getUnitTree() {
        return (UnitTree) getTreeValueByHashCode(1455378029, UnitTreeModel.class);
    }

    @Override
    public final List getFilteredItems() {
        // Filtered list read: getFilteredTreeListByHash takes an ItemAction2 built from a
        // constant, created anew on each call, instead of a model class.
        return getFilteredTreeListByHash(-563721412, new ItemAction2(0x17));
    }

    @Override
    public final List getTriggerExperiences() {
        return getOptionalTreeListByHashCode(-1734379567, ImmutablePandoIGPostTriggerExperienceData.class);
    }

    @Override
    public final List getStatusIds() {
        return getOptionalIntListByHashCode(-2012696332);
    }

    @Override
    public final IGAdProfileProductTabDict getProductTab() {
        // Cache-first. The populated product tab wins whenever populateFields stored one.
        IGAdProfileProductTabDict cached = this.cachedProductTab;
        if (cached == null) {
            cached = (IGAdProfileProductTabDict) getTreeValueByHashCode(1285758778, ImmutablePandoIGAdProfileProductTabDict.class);
        }
        return cached;
    }

    @Override
    public final DeliveryTree getDeliveryTree() {
        return (DeliveryTree) getTreeValueByHashCode(-749700953, DeliveryTreeModel.class);
    }

    @Override
    public final String getDisclaimer() {
        return getStringFromHash(921717748);
    }

    @Override
    public final ReelsAdSnippetInfoDict getSnippetInfo() {
        return (ReelsAdSnippetInfoDict) getTreeValueByHashCode(1734980230, ImmutablePandoReelsAdSnippetInfoDict.class);
    }

    @Override
    public final IGReelsAppAdsInfoDict getAppAdsInfo() {
        return (IGReelsAppAdsInfoDict) getTreeValueByHashCode(2670625, ImmutablePandoIGReelsAppAdsInfoDict.class);
    }

    @Override
    public final ReelsAdsSubtleDelayInfoDict getSubtleDelayInfo() {
        return (ReelsAdsSubtleDelayInfoDict) getTreeValueByHashCode(684978887, ImmutablePandoReelsAdsSubtleDelayInfoDict.class);
    }

    @Override
    public final ReelsAdTree getReelsAdTree() {
        return (ReelsAdTree) getTreeValueByHashCode(-64461747, ReelsAdTreeModel.class);
    }

    @Override
    public final ReelsConsiderationMidCardInfoDict getMidCardInfo() {
        return (ReelsConsiderationMidCardInfoDict) getTreeValueByHashCode(-1428063270, ImmutablePandoReelsConsiderationMidCardInfoDict.class);
    }

    @Override
    public final ReelsAdEndSceneInfoDict getEndSceneInfo() {
        return (ReelsAdEndSceneInfoDict) getTreeValueByHashCode(-477904437, ImmutablePandoReelsAdEndSceneInfoDict.class);
    }

    @Override
    public final ReelsConsiderationMidCardProfileVisitInfoDict getMidCardProfileInfo() {
        return (ReelsConsiderationMidCardProfileVisitInfoDict) getTreeValueByHashCode(86497700, ImmutablePandoReelsConsiderationMidCardProfileVisitInfoDict.class);
    }

    @Override
    public final IGMobileAppInstallCardDict getInstallCardInfo() {
        return (IGMobileAppInstallCardDict) getTreeValueByHashCode(-1370257797, ImmutablePandoIGMobileAppInstallCardDict.class);
    }

    @Override
    public final List getGizmoDestinations() {
        return getOptionalTreeListByHashCode(1335161648, ImmutablePandoIGReelsGizmoDestination.class);
    }

    @Override
    public final ReelsGridConfig getGridConfig() {
        return (ReelsGridConfig) getTreeValueByHashCode(210404533, ImmutablePandoReelsGridConfig.class);
    }

    @Override
    public final Boolean isFlag10() {
        return getOptionalBooleanValueByHashCode(1911664518);
    }

    @Override
    public final ProductTree getProductTree() {
        return (ProductTree) getTreeValueByHashCode(1807039848, ProductTreeModel.class);
    }

    @Override
    public final ReelsParticipatoryFormatsInfoDict getParticipatoryInfo() {
        return (ReelsParticipatoryFormatsInfoDict) getTreeValueByHashCode(-1789218777, ImmutablePandoReelsParticipatoryFormatsInfoDict.class);
    }

    @Override
    public final Boolean isFlag11() {
        return getOptionalBooleanValueByHashCode(-1574012104);
    }

    @Override
    public final ReelsProductExtensionCMCInfoDict getProductCmcInfo() {
        return (ReelsProductExtensionCMCInfoDict) getTreeValueByHashCode(-435349590, ImmutablePandoReelsProductExtensionCMCInfoDict.class);
    }

    @Override
    public final ReelCarouselTree getReelCarouselTree() {
        // Read with ReelsHeroWithExtensionInfoTree as the model class and cast to
        // ReelCarouselTree.
        return (ReelCarouselTree) getTreeValueByHashCode(309922774, ReelsHeroWithExtensionInfoTree.class);
    }

    @Override
    public final ReelsCardTree getReelsCardTree() {
        return (ReelsCardTree) getTreeValueByHashCode(1239608894, ReelsCardTreeModel.class);
    }

    @Override
    public final ReelsExtraTree getReelsExtraTree() {
        return (ReelsExtraTree) getTreeValueByHashCode(2009579145, ReelsExtraTreeModel.class);
    }

    @Override
    public final ShortDramaAdsInfo getShortDramaInfo() {
        return (ShortDramaAdsInfo) getTreeValueByHashCode(1982132184, ImmutablePandoShortDramaAdsInfo.class);
    }

    @Override
    public final SpanTree getSpanTree() {
        return (SpanTree) getTreeValueByHashCode(1710237709, SpanTreeModel.class);
    }

    @Override
    public final Boolean isFlag12() {
        return getOptionalBooleanValueByHashCode(-1007197316);
    }

    @Override
    public final Boolean isFlag13() {
        return getOptionalBooleanValueByHashCode(736103798);
    }

    @Override
    public final Boolean isFlag14() {
        return getOptionalBooleanValueByHashCode(-260609927);
    }

    @Override
    public final Boolean isFlag15() {
        return getOptionalBooleanValueByHashCode(355653455);
    }

    @Override
    public final Boolean isFlag16() {
        return getOptionalBooleanValueByHashCode(-1831214760);
    }

    @Override
    public final Boolean isFlag17() {
        return getOptionalBooleanValueByHashCode(-1903660933);
    }

    @Override
    public final ProductTreeB getProductTreeB() {
        return (ProductTreeB) getTreeValueByHashCode(1548981937, ProductTreeBModel.class);
    }

    @Override
    public final IGStoryAppAdsInfoDict getStoryAppAdsInfo() {
        return (IGStoryAppAdsInfoDict) getTreeValueByHashCode(-1262975419, ImmutablePandoIGStoryAppAdsInfoDict.class);
    }

    @Override
    public final SlotTreeB getSlotTreeB() {
        return (SlotTreeB) getTreeValueByHashCode(-117255030, SlotTreeBModel.class);
    }

    @Override
    public final IGStoryTooltipInfoDict getStoryTooltipInfo() {
        return (IGStoryTooltipInfoDict) getTreeValueByHashCode(-28688780, ImmutablePandoIGStoryTooltipInfoDict.class);
    }

    @Override
    public final IGStoryTooltipInfoV2Dict getStoryTooltipV2Info() {
        return (IGStoryTooltipInfoV2Dict) getTreeValueByHashCode(31141927, ImmutablePandoIGStoryTooltipInfoV2Dict.class);
    }

    @Override
    public final String getExtraText() {
        // No key is passed here. The value comes from the getExtraStringValue helper rather than a
        // keyed lookup.
        return getExtraStringValue();
    }

    @Override
    public final IGSubscriptionAdsIncentiveInfoDict getSubscriptionIncentive() {
        return (IGSubscriptionAdsIncentiveInfoDict) getTreeValueByHashCode(-1684520749, ImmutablePandoIGSubscriptionAdsIncentiveInfoDict.class);
    }

    @Override
    public final IGAdCreativeStory9x16CaptionData getCaptionData() {
        return (IGAdCreativeStory9x16CaptionData) getTreeValueByHashCode(-1139417117, ImmutablePandoIGAdCreativeStory9x16CaptionData.class);
    }

    @Override
    public final MutableInterfaceTree29 getCarouselMediaTree() {
        // Cache-first. The populated carousel instance is returned when present; otherwise the
        // value is read with CommentTree as the model class, without storing it.
        MutableInterfaceTree29 cached = this.cachedCarouselMedia;
        if (cached == null) {
            cached = (MutableInterfaceTree29) getTreeValueByHashCode(-965505206, CommentTree.class);
        }
        return cached;
    }

    @Override
    public final TestimonialDict getTestimonialInfo() {
        // Cache-first. The fallback read is repeated on every call until a populate pass stores an
        // instance.
        TestimonialDict cached = this.cachedTestimonial;
        if (cached == null) {
            cached = (TestimonialDict) getTreeValueByHashCode(30484369, ImmutablePandoTestimonialDict.class);
        }
        return cached;
    }

    @Override
    public final PromoInfoTree getPromoInfoTree() {
        // Read with SmartTextOverlaysDict as the model class and cast to PromoInfoTree. This
        // pairing is fixed only by this line.
        return (PromoInfoTree) getTreeValueByHashCode(934064958, SmartTextOverlaysDict.class);
    }

    @Override
    public final ThreadsAdsCaptionLimitInfoDict getCaptionLimitInfo() {
        return (ThreadsAdsCaptionLimitInfoDict) getTreeValueByHashCode(2049436656, ImmutablePandoThreadsAdsCaptionLimitInfoDict.class);
    }

    @Override
    public final String getVideoUrl() {
        return getStringValueByHashCode(-622425704);
    }

    @Override
    public final Boolean isFlag18() {
        return getOptionalBooleanValueByHashCode(-3826042);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(331470185);
    }

    @Override
    public final ThreadsAdsPBInfoDict getPbInfo() {
        return (ThreadsAdsPBInfoDict) getTreeValueByHashCode(-116682590, ImmutablePandoThreadsAdsPBInfoDict.class);
    }

    @Override
    public final ThreadsAdsVideoWBInfoDict getVideoWbInfo() {
        return (ThreadsAdsVideoWBInfoDict) getTreeValueByHashCode(-708432126, ImmutablePandoThreadsAdsVideoWBInfoDict.class);
    }

    @Override
    public final String getUserAgent() {
        // Passes the whole tree to SerializationHelpers.readStringField instead of using a key, so
        // which field is read is decided inside that helper.
        return SerializationHelpers.readStringField(this);
    }

    @Override
    public final List getCodes() {
        return getOptionalIntListByHashCode(-1613255549);
    }

    @Override
    public final Long getTimestampMs() {
        return getOptionalTimeValueByHashCode(-737376872);
    }

    @Override
    public final MutableInterfaceTree28 getPayloadTree() {
        // Cache-first, like the other five cached getters. PayloadTreeModel is the model class for
        // the fallback read.
        MutableInterfaceTree28 cached = this.cachedPayloadTree;
        if (cached == null) {
            cached = (MutableInterfaceTree28) getTreeValueByHashCode(1238212428, PayloadTreeModel.class);
        }
        return cached;
    }

    @Override
    public final Integer getOffset() {
        return getOptionalIntValueByHashCode(-641011977);
    }

    @Override
    public final Integer getLimit() {
        return getOptionalIntValueByHashCode(1496409374);
    }

    @Override
    public final List getStringList() {
        // Optional string list by key. getCookies reads the same kind of list under its own key.
        return getOptionalStringListByHashCode(-1573023373);
    }

    @Override
    public final IGWatchAndInstallAppAdsInfoDict getWatchInstallInfo() {
        return (IGWatchAndInstallAppAdsInfoDict) getTreeValueByHashCode(-777709001, ImmutablePandoIGWatchAndInstallAppAdsInfoDict.class);
    }

    @Override
    public final IGXnBDelayInfo getDelayInfo() {
        return (IGXnBDelayInfo) getTreeValueByHashCode(754241501, ImmutablePandoIGXnBDelayInfo.class);
    }

    @Override
    public final Boolean isFlag19() {
        return getOptionalBooleanValueByHashCode(-745885767);
    }

    @Override
    public final Boolean isFlag20() {
        return getOptionalBooleanValueByHashCode(535134459);
    }

    @Override
    public final Boolean isFlag21() {
        return getOptionalBooleanValueByHashCode(1784862051);
    }

    @Override
    public final Boolean isFlag22() {
        return getOptionalBooleanValueByHashCode(-24105094);
    }

    @Override
    public final Boolean isFlag23() {
        return getOptionalBooleanValueByHashCode(44246763);
    }

    @Override
    public final Boolean isFlag24() {
        return getOptionalBooleanValueByHashCode(-430048452);
    }

    @Override
    public final Boolean isFlag25() {
        return getOptionalBooleanValueByHashCode(1565244781);
    }

    @Override
    public final Boolean isFlag26() {
        return getOptionalBooleanValueByHashCode(784863612);
    }

    @Override
    public final Boolean isFlag27() {
        return getOptionalBooleanValueByHashCode(852642504);
    }

    @Override
    public final Boolean isFlag28() {
        return getOptionalBooleanValueByHashCode(-1630877749);
    }

    @Override
    public final Boolean isFlag29() {
        return getOptionalBooleanValueByHashCode(392189376);
    }

    @Override
    public final Boolean isFlag30() {
        return getOptionalBooleanValueByHashCode(158239729);
    }

    @Override
    public final Boolean isFlag31() {
        return getOptionalBooleanValueByHashCode(2081772504);
    }

    @Override
    public final Boolean isFlag32() {
        return getOptionalBooleanValueByHashCode(2019950168);
    }

    @Override
    public final Boolean isFlag33() {
        return getOptionalBooleanValueByHashCode(2080043724);
    }

    @Override
    public final Boolean isFlag34() {
        return getOptionalBooleanValueByHashCode(1443018240);
    }

    @Override
    public final Boolean isFlag35() {
        return getOptionalBooleanValueByHashCode(224671005);
    }

    @Override
    public final Boolean isFlag36() {
        return getOptionalBooleanValueByHashCode(1729157468);
    }

    @Override
    public final Boolean isFlag37() {
        return getOptionalBooleanValueByHashCode(-1702889446);
    }

    @Override
    public final Boolean isFlag38() {
        return getOptionalBooleanValueByHashCode(1112511486);
    }

    @Override
    public final Boolean isFlag39() {
        return getOptionalBooleanValueByHashCode(1859602719);
    }

    @Override
    public final Boolean isFlag40() {
        return getOptionalBooleanValueByHashCode(-890554225);
    }

    @Override
    public final Boolean isFlag41() {
        return getOptionalBooleanValueByHashCode(-33515775);
    }

    @Override
    public final Boolean isFlag42() {
        return getOptionalBooleanValueByHashCode(-1275697362);
    }

    @Override
    public final Boolean isFlag43() {
        return getOptionalBooleanValueByHashCode(-1387806465);
    }

    @Override
    public final Boolean isFlag44() {
        return getOptionalBooleanValueByHashCode(409465363);
    }

    @Override
    public final Boolean isFlag45() {
        return getOptionalBooleanValueByHashCode(-178973479);
    }

    @Override
    public final Boolean isFlag46() {
        return getOptionalBooleanValueByHashCode(-1091878802);
    }

    @Override
    public final Boolean isFlag47() {
        return getOptionalBooleanValueByHashCode(-525934283);
    }

    @Override
    public final void populateInto(AdSyncHelper adSyncHelper) {
        // Entry point through the overridden interface method. It behaves exactly like calling
        // populateFields, including rejecting a null helper before any field changes.
        populateFields(adSyncHelper);
    }

    @Override
    public final Map getFieldMap(TraversalOptions traversalOptions) {
        // Builds the field map from the options and this tree. Unlike toTreeUpdater, it does not
        // check the options for null first, so a null value reaches ModelUtils as is.
        return ModelUtils.fieldMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        // Rejects null options before any map is built.
        Preconditions.requireNonNull(traversalOptions);
        // Builds a fresh field map on each call, in the same way as getFieldMap, and hands it
        // together with this tree to ModelHelpers to create the updater.
        return ModelHelpers.newTreeUpdater(this, ModelUtils.fieldMap(traversalOptions, this));
    }

    @Override
    public final List getCookies() {
        return getOptionalStringListByHashCode(952189583);
    }

    @Override
    public final String getId() {
        // Comes from the getIdString helper, not from a key here.
        return getIdString();
    }

    @Override
    public final List getItems() {
        // Returns only the field and never reads the tree. The result is null before any populate
        // pass and after a pass in which the tree had no list under the items key. It is empty
        // when that list had no elements.
        return this.items;
    }

    @Override
    public final String getTypeName() {
        // Looks up a fixed entry in StringTable3 rather than reading the tree, so the name is the
        // same for every instance.
        return StringTable3.lookupString(0x1C7);
    }
}
