/*
 * Converts clips feed entries from server dictionaries into ClipsItem objects for the UI, picking
 * one model type per entry from whichever optional payload it carries. toClipsItem handles a bare
 * clips dictionary. Plain media becomes a media model, ads go through AdItemFactory, and other
 * media is tried as a glimmer item before ClipsItemFactory.fromMedia. toClipsItemCombined tests,
 * in order, an inline unit, a flag-gated live broadcast preview, media, an ads unit or
 * intent-aware ad group, then a netego unit or netego container, and returns null for entries it
 * drops. buildAdItem merges an ads unit's fields into its main media's ad info, writes the result
 * back onto those media objects and settles one tracking token. Several branches read mobile
 * config flags from the user session, so the same input can convert differently per session.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.BidInfoDict;
import com.dalnera.api.schemas.BroadcastIntf;
import com.dalnera.api.schemas.ClientGapRulesClientDictIntf;
import com.dalnera.api.schemas.ClipsItemDict;
import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.api.schemas.IGAdsTrustSignalsInfoDictIntf;
import com.dalnera.api.schemas.IGMobileAppInstallCardDict;
import com.dalnera.api.schemas.IGReelsAppAdsInfoDict;
import com.dalnera.api.schemas.IGReelsLinkPreviewInfoDict;
import com.dalnera.api.schemas.IntentAwareAdsInfoIntf;
import com.dalnera.api.schemas.JourneyAwareAdInfo;
import com.dalnera.api.schemas.MiruReelsCardInfoDict;
import com.dalnera.api.schemas.MiruReelsMediaAuthorInfoDict;
import com.dalnera.api.schemas.MiruReelsSocialContextFacepileInfoDict;
import com.dalnera.api.schemas.MiruReelsUnitInfoDict;
import com.dalnera.api.schemas.QPNativeNetegoIntf;
import com.dalnera.api.schemas.ReelsAdEndSceneInfoDict;
import com.dalnera.api.schemas.ReelsAdSnippetInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.ReelsGridConfig;
import com.dalnera.api.schemas.ReelsParticipatoryFormatsInfoDict;
import com.dalnera.api.schemas.ReelsProductExtensionCMCInfoDict;
import com.dalnera.api.schemas.ShortDramaAdsInfo;
import com.dalnera.api.schemas.SponsoredMusicInfoIntf;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItem;
import com.dalnera.api.schemas.ThreadsInReelsUnitInfoDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.model.reels.ReelResponseItemIntf;
import com.dalnera.model.reels.SuggestedUserTypedDictIntf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Only static conversion helpers live here; being abstract, the class cannot be instantiated, and
 * every entry point is called through the class name.
 */
public abstract class ClipsItemConverter {
    /**
     * Converts one clips dictionary, taking the plain-media shortcut when it applies and otherwise
     * routing by media.isAd(). Unlike toClipsItemCombined, it never returns from a netego,
     * ads-unit or live branch, and it passes no gap config and a false force-insert flag to the ad
     * factory.
     */
    public static final ClipsItem toClipsItem(ClipsItemDictIntf clipsItemDictIntf) {
        ClipsItem clipsItem;
        // Leaving this labeled block with break sends the entry to the ad or glimmer path below.
        // Reaching the inner return means the entry is plain media.
        plainMedia: {
            // Only media flagged both sponsored and ad skips the plain check outright. Media
            // missing either flag still has to pass the item-type and ad-payload tests below.
            if (!clipsItemDictIntf.getMedia().isSponsored() || !clipsItemDictIntf.getMedia().isAd()) {
                if (clipsItemDictIntf.getItemType() != null) {
                    Number itemType = clipsItemDictIntf.getItemType();
                    // An absent item type counts as plain, but a present one must equal 14. For
                    // example, type 14 or null continues, while type 2 breaks out to the ad or
                    // glimmer path.
                    if (itemType == null || itemType.intValue() != 14) {
                        break plainMedia;
                    }
                }
                // Both ad sources must be empty. Media that carries ad details or an ad payload
                // drops to the lower path, where isAd still decides between ad handling and
                // glimmer handling.
                if (clipsItemDictIntf.getMedia().record.adDetails == null
                        && MediaUtils.getAdPayload(clipsItemDictIntf.getMedia()) == null) {
                    // Plain media gets the MEDIA kind and a null preview id, and the ClipsItem is
                    // given the model's own media reference rather than the dictionary's.
                    Integer kind = Constants2.MEDIA;
                    MediaModel4 media = clipsItemDictIntf.getMedia();
                    MediaClipsItemModel model = new MediaClipsItemModel(media, kind, null);
                    MediaModel4 modelMedia = model.media;
                    clipsItem = new ClipsItem(model, modelMedia);
                    clipsItemDictIntf.getInsertionInfo();
                    clipsItemDictIntf.getDeliveryInfo();
                    return clipsItem;
                }
            }
        }
        boolean isAd = clipsItemDictIntf.getMedia().isAd();
        MediaModel4 media = clipsItemDictIntf.getMedia();
        // The ad path is chosen only by isAd here, so sponsored media that is not an ad lands in
        // the glimmer branch.
        if (isAd) {
            // AdItemFactory builds the ad from the media. The second argument is a fixed
            // description string identifying this caller.
            EngagementSettings adItem = AdItemFactory.createAdFromMedia(media, "ClipsItemDictIntf.toClipsItem createAdFromMedia crash");
            if (adItem != null) {
                // No placement spec and no gap config are passed, with the default placements and
                // a false final flag. toClipsItemCombined passes forceInsert in the same slot.
                clipsItem = ClipsItem.FACTORY.createAdItem(null, adItem, null, ClipsItem.DEFAULT_PLACEMENTS, false);
            } else {
                // When no ad can be built, the media is still turned into an ordinary item through
                // ClipsItemFactory.fromMedia rather than being dropped.
                clipsItem = ClipsItemFactory.fromMedia(clipsItemDictIntf.getMedia());
            }
        } else {
            // createGlimmerItem returns null unless the media's product type is GLIMMER and it has
            // a non-empty glimmer id, so most non-ad media falls through to fromMedia.
            clipsItem = createGlimmerItem(media);
            if (clipsItem == null) {
                clipsItem = ClipsItemFactory.fromMedia(clipsItemDictIntf.getMedia());
            }
        }
        clipsItemDictIntf.getInsertionInfo();
        clipsItemDictIntf.getDeliveryInfo();
        return clipsItem;
    }

    /**
     * Converts one entry that may carry an inline unit, broadcast unit, media, ads unit, netego
     * unit or netego container. Whichever branch matches first builds the result; an inline unit
     * wins over everything else. The method returns null for empty reel responses, clips grids
     * with fewer than four previewed items, QP units, and media of item type 2 that yields no ad.
     * It can throw for unsupported post-ad containers and for ads that buildAdItem rejects.
     */
    public static final ClipsItem toClipsItemCombined(ClipsItemDictWithAdsIntf item, UserSession userSession) {
        // The result of checkArguments is passed on only in the live-preview ClipsItem built
        // below; no other branch reads it.
        boolean argumentsChecked = CollectionUtils4.checkArguments(item, userSession);
        AdsUnitDict adsUnit = item.getAdsUnit();
        GapConfig gapConfig = null;
        // A gap config is prepared only for a single ads unit, not an intent-aware group. It is
        // read only when the single-ad item is created further down.
        if (adsUnit != null && adsUnit.getIntentAwareGroup() == null) {
            // zeroGap becomes true only when this flag is on, the unit has gap rules, and their
            // min gap is present and equals 0. For example, a min gap of 0 gives true, while 3 or
            // a missing min gap gives false.
            boolean zeroGapEnabled = CollectionUtils4.isEnabled(MobileConfigProvider.get(userSession, false), 36313510405999436L);
            ClientGapRulesClientDictIntf gapRules = adsUnit.getGapRules();
            boolean zeroGap;
            if (zeroGapEnabled) {
                ClientGapRulesClientDictIntf rules = adsUnit.getGapRules();
                if (rules != null) {
                    Number minGap = rules.getMinGap();
                    if (minGap != null) {
                        int minGapValue = minGap.intValue();
                        zeroGap = true;
                        if (minGapValue != 0) {
                            zeroGap = false;
                        }
                    } else {
                        zeroGap = false;
                    }
                } else {
                    zeroGap = false;
                }
            } else {
                zeroGap = false;
            }
            // The GapConfig takes the gap rules fetched before the flag check, fixed numeric
            // arguments that are passed as given, and zeroGap as its last argument.
            gapConfig = new GapConfig(gapRules, 0, 0, 0, 126942, false, false, zeroGap);
        }
        GraphQLTreeSource inlineTree = item.getInlineUnit();
        ClipsItemModel model;
        MediaModel4 modelMedia;
        // Everything up to the closing else handles entries without an inline unit. The inline
        // case is built at the end with no media.
        if (inlineTree == null) {
            BroadcastUnitDict broadcastUnit = item.getBroadcastUnit();
            if (broadcastUnit != null) {
                BroadcastIntf broadcast = broadcastUnit.getBroadcast();
                // The live preview needs both a broadcast unit and its broadcast, plus the flag
                // read through the unsafe config context. If any of these is missing, conversion
                // falls through to the media checks.
                if (broadcast != null) {
                    MobileConfigContext config = MobileConfigProvider.get(userSession, false);
                    ConfigOptions options = ConfigOptions.STANDARD;
                    if (((MobileConfigUnsafeContext) config).AsE(options, 36327658023574854L)) {
                        String mediaId = broadcastUnit.getMediaId();
                        String title = broadcastUnit.getTitle();
                        String subtitle = broadcastUnit.getSubtitle();
                        BroadcastOwner owner = broadcast.getOwner();
                        BroadcastInfoWrapper broadcastInfo = new BroadcastInfoWrapper("XDTIGBroadcastInfoDict");
                        broadcastInfo.broadcast = broadcast;
                        // The media object comes from this session's AdsCache through getOrCreate,
                        // keyed by the broadcast unit's media id. Every setter below changes that
                        // returned object in place, so a later conversion that gets the same
                        // object sees these values.
                        MediaModel4 liveMedia = AdsCache.get(userSession).getOrCreate(new ItemSectionRecord(mediaId), mediaId);
                        // Marking the media LIVE and attaching the broadcast wrapper is what
                        // distinguishes it from ordinary video media. Owner and user are both set
                        // to the broadcast's owner.
                        liveMedia.setMediaTypeValue(MediaType.LIVE.id);
                        liveMedia.setBroadcastInfo(broadcastInfo);
                        liveMedia.setOwner(owner);
                        liveMedia.setUser(owner);
                        // Title and subtitle are written only when present, so a reused media
                        // object keeps any earlier value when the unit omits one.
                        if (title != null) {
                            liveMedia.setTitle(title);
                        }
                        if (subtitle != null) {
                            liveMedia.setSubtitle(subtitle);
                        }
                        Integer kind = Constants2.LIVE_PREVIEW;
                        // The preview id is built by buildString from the broadcast id and the
                        // literal prefix. Plain media models get a null preview id instead.
                        String previewId = CollectionUtils4.buildString(broadcast.getBroadcastId(), "live_preview_").toString();
                        MediaClipsItemModel liveModel = new MediaClipsItemModel(liveMedia, kind, previewId);
                        MediaModel4 liveModelMedia = liveModel.media;
                        Integer liveKind = liveModel.kind;
                        DisplayStyle style = DisplayStyle.DEFAULT;
                        Integer itemKind = Constants2.LIVE_ITEM;
                        liveModel.getId();
                        new LinkedHashSet<>();
                        // The wide constructor receives the live model, its media, the DEFAULT
                        // style, the model's LIVE_PREVIEW kind and the LIVE_ITEM item kind.
                        // argumentsChecked is the only flag here taken from the input; the other
                        // flags are fixed false and the numeric slots are zero.
                        return new ClipsItem(null, liveModel, null, null, liveModelMedia, null, style, null, liveKind, itemKind, null, null,
                                null, null, null, null, null, null, null, 0, 0L, false, false, argumentsChecked, false, false,
                                false);
                    }
                }
            }
            // When media is present, this branch returns in every case. fallbackItem is assigned
            // only inside it, so each later 'return fallbackItem' in this method returns null.
            MediaModel4 media = item.getMedia();
            ClipsItem fallbackItem = null;
            if (media != null) {
                boolean forceInsert = false;
                // && binds tighter than ||, so forceInsert is (gate on and first flag on) or
                // second flag on. For example, with the gate off, only the second flag can set it.
                if (ClipsGates.isEnabled(userSession) && CollectionUtils4.isEnabled(MobileConfigProvider.get(userSession, false), 36320227736368444L)
                        || CollectionUtils4.isEnabled(MobileConfigProvider.get(userSession, false), 36320227736433981L)) {
                    forceInsert = true;
                }
                // This is the same plain-media test as toClipsItem, except there is no sponsored
                // or ad precheck and the entry must also have no netego container.
                plainMedia: {
                    if (item.getItemType() != null) {
                        Number itemType = item.getItemType();
                        if (itemType == null || itemType.intValue() != 14) {
                            break plainMedia;
                        }
                    }
                    if (media.record.adDetails == null && MediaUtils.getAdPayload(media) == null && item.getNetegoContainer() == null) {
                        Integer kind = Constants2.MEDIA;
                        MediaClipsItemModel mediaModel = new MediaClipsItemModel(media, kind, null);
                        MediaModel4 mediaModelMedia = mediaModel.media;
                        // Plain media here carries forceInsert into the ClipsItem, which the bare
                        // toClipsItem path never sets.
                        return new ClipsItem(mediaModel, mediaModelMedia, forceInsert);
                    }
                }
                Number itemType = item.getItemType();
                // Item type 2 alone selects the ad path; media.isAd() is not consulted. If
                // AdItemFactory returns null, the method returns fallbackItem, which is still null
                // at that point.
                if (itemType != null && itemType.intValue() == 2) {
                    EngagementSettings adItem = AdItemFactory.createAdFromMedia(media, "ClipsItemDictWithAdsIntf.toClipsItemCombined createAdFromMedia crash");
                    if (adItem != null) {
                        return ClipsItem.FACTORY.createAdItem(null, adItem, null, ClipsItem.DEFAULT_PLACEMENTS, forceInsert);
                    }
                } else {
                    // Any other item type, including null, is tried as a glimmer item first. If
                    // that fails, the media becomes a MediaOnlyItemModel rather than the
                    // MEDIA-kind model used for plain entries.
                    fallbackItem = createGlimmerItem(media);
                    if (fallbackItem == null) {
                        MediaOnlyItemModel mediaOnlyModel = new MediaOnlyItemModel(media);
                        MediaModel4 mediaOnlyMedia = mediaOnlyModel.media;
                        return new ClipsItem(mediaOnlyModel, mediaOnlyMedia, forceInsert);
                    }
                }
                // Reached with the glimmer item, or with null when item type 2 produced no ad.
                return fallbackItem;
            }
            AdsUnitDict groupUnit = item.getAdsUnit();
            if (groupUnit != null) {
                IntentAwareAdGroupDict adGroup = groupUnit.getIntentAwareGroup();
                // A single ads unit becomes one ad item whose placement spec pairs the built
                // policy with only the INTERSTITIAL placement. The gap config computed at the top
                // is passed along, and forceInsert is fixed false.
                if (adGroup == null) {
                    ClipsLayoutPolicy adItem = buildAdItem(groupUnit, userSession);
                    ClipsItemFactory factory = ClipsItem.FACTORY;
                    Set placements = Collections.singleton(AdPlacement.INTERSTITIAL);
                    AdPlacementSpec placementSpec = new AdPlacementSpec();
                    placementSpec.ad = adItem;
                    placementSpec.placements = placements;
                    return factory.createAdItem(placementSpec, adItem, gapConfig, ClipsItem.DEFAULT_PLACEMENTS, false);
                }
                String groupId = adGroup.getIntentAwareAdsInfo().getGroupId();
                // A missing group id or the literal "0" is replaced by a random UUID. Two
                // conversions of such a group therefore get different group ids.
                if (groupId == null || groupId.equals("0")) {
                    groupId = UUID.randomUUID().toString();
                }
                List groupAds = adGroup.getAds();
                ArrayList adItems = ListFactory2.withCapacityOf(groupAds);
                // Each ad in the group goes through buildAdItem, which throws when an ad has no
                // first media or no tracking token can be found. One such ad aborts the whole
                // group conversion.
                for (AdsUnitDict groupAd : (List<AdsUnitDict>) groupAds) {
                    adItems.add(buildAdItem(groupAd, userSession));
                }
                IntentAwareAdsInfoIntf adsInfo = adGroup.getIntentAwareAdsInfo();
                // placementsByAd is the EmptyMaps instance, so the lookup below falls back to
                // INTERSTITIAL whenever it yields null.
                EmptyMaps placementsByAd = EmptyMaps.INSTANCE;
                IntentAwareGroupInfo groupInfo = new IntentAwareGroupInfo();
                groupInfo.groupId = groupId;
                groupInfo.adsInfo = adsInfo;
                groupInfo.ads = adItems;
                groupInfo.placementsByAd = placementsByAd;
                EngagementSettings firstAd = (EngagementSettings) ListUtils4.first(adItems);
                // The lead ad is the element at index 0. When there is one, its placements come
                // from placementsByAd by its placement key.
                EngagementSettings leadAd = (EngagementSettings) ListUtils4.getOrNull(groupInfo.ads, 0);
                AdPlacementSpec placementSpec;
                if (leadAd != null) {
                    Set placements = (Set) groupInfo.placementsByAd.get(leadAd.placementKey);
                    Set resolvedPlacements = placements == null ? Collections.singleton(AdPlacement.INTERSTITIAL) : placements;
                    placementSpec = new AdPlacementSpec();
                    placementSpec.ad = leadAd;
                    placementSpec.placements = resolvedPlacements;
                } else {
                    placementSpec = null;
                }
                Set defaultPlacements = ClipsItem.DEFAULT_PLACEMENTS;
                // This spec is built only when the group list has no element at index 0. It then
                // uses firstAd with the default placements.
                if (placementSpec == null) {
                    placementSpec = new AdPlacementSpec();
                    placementSpec.ad = firstAd;
                    placementSpec.placements = defaultPlacements;
                }
                AdGroupItemModel groupModel = new AdGroupItemModel();
                model = groupModel;
                groupModel.groupInfo = groupInfo;
                groupModel.primaryAd = firstAd;
                groupModel.placementSpec = placementSpec;
                groupModel.clientToken = firstAd.clientToken;
                // The group's media is taken from the placement spec's ad, which is the lead ad
                // whenever one exists.
                groupModel.media = placementSpec.ad.media;
                groupModel.kind = Constants2.AD_GROUP;
                groupModel.adId = firstAd.adId;
                groupInfo.adsInfo.getLoggingData();
                modelMedia = groupModel.media;
            } else {
                // When there is no netego unit, the container path below decides the model. A
                // missing container returns fallbackItem, which is null.
                NetegoUnitDict netegoUnit = item.getNetegoUnit();
                if (netegoUnit == null) {
                    NetegoContainerDict container = item.getNetegoContainer();
                    if (container != null) {
                        // A container with inline post ads is rejected with
                        // UnitNotSupportedException while the settings' adsOverride is set. Before
                        // throwing, usage marker 333 is recorded and RuntimeChecks.verify runs,
                        // and the message comes from StringTable.
                        if (container.getInlinePostAds() != null && AppState.getInstance().settings.adsOverride != null) {
                            UsageMarker.record(333);
                            RuntimeChecks.verify();
                            String message = StringTable.get(13);
                            throw new UnitNotSupportedException(message);
                        }
                        PostAdsInfo postAds = container.getPostAdsInfo();
                        // Post-ads info gets the same treatment: the marker is recorded and the
                        // same exception is thrown when adsOverride is set. Without the override,
                        // the container continues to the suggestion, feed and response checks.
                        if (postAds != null && AppState.getInstance().settings.adsOverride != null) {
                            UsageMarker.record(333);
                            postAds.getPrimaryMedia();
                            postAds.getBodyText();
                            postAds.getSecondaryMedia();
                            postAds.getHeadline();
                            postAds.getLinkInfo();
                            postAds.getPostInfo();
                            postAds.getPostToken();
                            postAds.getPostSource();
                            postAds.getStyle();
                            postAds.getSubtitle();
                            postAds.getTracking();
                            postAds.getLandingPage();
                            RuntimeChecks.verify();
                            String message = StringTable.get(13);
                            throw new UnitNotSupportedException(message);
                        }
                        SuggestionUnitDict suggestionUnit = container.getSuggestionUnit();
                        ClipsItemModel containerModel;
                        resolvedModel: {
                            if (suggestionUnit != null) {
                                Number unitKind = suggestionUnit.getUnitKind();
                                List suggestions;
                                SuggestedUserTypedDictIntf firstSuggestion;
                                // Suggested creators require unit kind 237, a non-null suggestions
                                // list, a non-null first entry and a user on that entry. For
                                // example, kind 237 with an empty list still becomes a generic
                                // SUGGESTION_UNIT model.
                                if (unitKind != null && unitKind.intValue() == 237 && (suggestions = suggestionUnit.getSuggestions()) != null
                                        && (firstSuggestion = (SuggestedUserTypedDictIntf) ListUtils4.getOrNull(suggestions, 0)) != null
                                        && firstSuggestion.getUser() != null) {
                                    TraceMarker.mark("android_purge_26_q2_Companion_ofSuggestedCreators");
                                    SuggestedCreatorsItemModel creatorsModel = new SuggestedCreatorsItemModel();
                                    containerModel = creatorsModel;
                                    creatorsModel.unit = suggestionUnit;
                                    creatorsModel.kind = Constants2.SUGGESTED_CREATORS;
                                } else {
                                    SuggestionItemModel suggestionModel = new SuggestionItemModel();
                                    containerModel = suggestionModel;
                                    suggestionModel.unit = suggestionUnit;
                                    suggestionModel.kind = Constants2.SUGGESTION_UNIT;
                                }
                            } else {
                                GraphQLTreeSource feedTree = container.getFeedUnit();
                                if (feedTree == null) {
                                    ReelResponseUnitDict responseUnit = container.getReelResponseUnit();
                                    if (responseUnit != null) {
                                        ReelResponseList responseList = responseUnit.getResponses();
                                        List responses;
                                        // A missing response list or items list is treated as
                                        // empty, and an empty list drops the entry by returning
                                        // null.
                                        if (responseList == null || (responses = responseList.getItems()) == null) {
                                            responses = EmptyList2.INSTANCE;
                                        }
                                        if (responses instanceof Collection && responses.isEmpty()) {
                                            return null;
                                        }
                                        // The first entry whose response item has a non-empty id,
                                        // or failing that a non-empty response id, selects a
                                        // REEL_RESPONSE model that holds the whole unit, not that
                                        // entry. If no entry qualifies, the loop ends and null is
                                        // returned.
                                        for (ReelResponseEntry entry : (List<ReelResponseEntry>) responses) {
                                            ReelResponseItemIntf responseItem = entry.getResponseItem();
                                            String id;
                                            if (responseItem == null || (id = responseItem.getId()) == null || id.length() == 0) {
                                                String responseId = entry.getResponseId();
                                                if (responseId == null || responseId.length() == 0) {
                                                    continue;
                                                }
                                            }
                                            ReelResponseItemModel responseModel = new ReelResponseItemModel();
                                            containerModel = responseModel;
                                            responseModel.unit = responseUnit;
                                            responseModel.kind = Constants2.REEL_RESPONSE;
                                            break resolvedModel;
                                        }
                                        return fallbackItem;
                                    }
                                    return fallbackItem;
                                }
                                // The feed tree is read with a numeric tag and the "itas-android"
                                // string, and the same tag goes into the metadata so both describe
                                // the same tree.
                                GraphQLData data = feedTree.getData(-2054698326, "itas-android");
                                TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, -2054698326);
                                FeedUnitModel feedUnit = new FeedUnitModel(metadata, data);
                                FeedUnitItemModel feedModel = new FeedUnitItemModel();
                                containerModel = feedModel;
                                feedModel.unit = feedUnit;
                                feedModel.kind = Constants2.FEED_UNIT;
                            }
                        }
                        // Container models have no media and never force insertion.
                        return new ClipsItem(containerModel, null, false);
                    }
                    return fallbackItem;
                }
                // The first flag gates threads listed on the unit, the threads header, the
                // threads-info fallback for see-all text and the threads type. The second gates
                // threads built from container media, the container-title fallback and overlays.
                boolean threadsEnabled = CollectionUtils4.isEnabled(MobileConfigProvider.get(userSession, false), 36318187621132214L);
                boolean threadsFromMediaEnabled = CollectionUtils4.isEnabled(MobileConfigProvider.get(userSession, false), 36322465408041193L);
                QpItem noQpItem = null;
                ThreadsInReelsUnitInfoDict threadsInfo;
                ThreadsMediaContainer mediaContainer;
                Collection mediaThreads;
                // mediaContainer stays non-null only when the second flag is on and the unit has
                // threads info with a container. Later title and overlay code relies on this.
                if (threadsFromMediaEnabled && (threadsInfo = netegoUnit.getThreadsInfo()) != null) {
                    mediaContainer = threadsInfo.getMediaContainer();
                    if (mediaContainer != null) {
                        List containerMedia = mediaContainer.getMediaList();
                        if (containerMedia != null) {
                            ArrayList builtThreads = ListFactory2.withCapacityOf(containerMedia);
                            mediaThreads = builtThreads;
                            // Each container media becomes its own one-item thread, keyed by the
                            // thread id that MediaUtils.toThreadId derives from the media id.
                            for (MediaModel4 threadMedia : (List<MediaModel4>) containerMedia) {
                                TraceMarker.mark("android_purge_26_q2_ClipsItemExt_createThreadFromMedia");
                                ThreadItemStyle itemStyle = ThreadItemStyle.NONE;
                                EmptyList2 emptyList = EmptyList2.INSTANCE;
                                ThreadDisplayMode displayMode = ThreadDisplayMode.DEFAULT;
                                ThreadItem threadItem = new ThreadItem(itemStyle, null, null, displayMode, null, threadMedia, null, null, null,
                                        null, null, null, null, emptyList, null, false, false);
                                String threadId = MediaUtils.toThreadId(threadMedia.record.mediaId);
                                List threadItems = Collections.singletonList(threadItem);
                                builtThreads.add(ThreadIntf.create(ThreadSource.THREAD, threadId, threadItems).build());
                            }
                        } else {
                            mediaThreads = EmptyList2.INSTANCE;
                        }
                    } else {
                        mediaThreads = EmptyList2.INSTANCE;
                    }
                } else {
                    mediaContainer = null;
                    mediaThreads = EmptyList2.INSTANCE;
                }
                Iterable unitThreads;
                if (threadsEnabled) {
                    ThreadsInReelsUnitInfoDict unitThreadsInfo = netegoUnit.getThreadsInfo();
                    if (unitThreadsInfo != null) {
                        List threadList = unitThreadsInfo.getThreads();
                        if (threadList != null) {
                            ArrayList builtThreads = ListFactory2.withCapacityOf(threadList);
                            unitThreads = builtThreads;
                            for (ThreadIntf thread : (List<ThreadIntf>) threadList) {
                                // Unit threads are rebuilt through toBuilder().build(), so the
                                // list holds newly built thread objects.
                                builtThreads.add(thread.toBuilder().build());
                            }
                        } else {
                            unitThreads = EmptyList2.INSTANCE;
                        }
                    } else {
                        unitThreads = EmptyList2.INSTANCE;
                    }
                } else {
                    unitThreads = EmptyList2.INSTANCE;
                }
                // Unit threads come first, then media-built threads. For example, two unit threads
                // and three container media give five threads in that order.
                ArrayList threads = ListUtils4.plus(unitThreads, mediaThreads);
                MiruReelsUnitInfoDict miruUnit = netegoUnit.getMiruUnit();
                boolean useUnitFallback;
                ArrayList cards;
                cardsBlock: {
                    List cardItems;
                    // When there is no miru info but the unit type matches the MIRU_UNIT key, the
                    // unit itself acts as the miru source and useUnitFallback is set. A missing
                    // item list then leaves cards null.
                    if (miruUnit == null && Checks.areEqual(netegoUnit.getUnitType(), UnitTypes.toKey(Constants2.MIRU_UNIT))) {
                        useUnitFallback = true;
                        cardItems = netegoUnit.getItems();
                        if (cardItems == null) {
                            cards = null;
                            break cardsBlock;
                        }
                    } else {
                        useUnitFallback = false;
                        if (miruUnit == null) {
                            cards = null;
                            break cardsBlock;
                        }
                        cardItems = miruUnit.getItems();
                        if (cardItems == null) {
                            cards = null;
                            break cardsBlock;
                        }
                    }
                    cards = ListFactory2.withCapacityOf(cardItems);
                    // One MiruCardModel(0) is added per card, so the card list size always equals
                    // the item count.
                    for (MiruReelsCardInfoDict card : (List<MiruReelsCardInfoDict>) cardItems) {
                        MiruCardModel cardModel = new MiruCardModel(0);
                        if (card.getClientId() == null) {
                            card.getId();
                        }
                        card.getLoggingId();
                        card.getLayout();
                        card.getMediaIds();
                        card.getMediaInfo();
                        card.getMediaCount();
                        card.getTitleText();
                        card.getSubtitleText();
                        card.getRanking();
                        card.getActionText();
                        card.getAccessibilityLabel();
                        card.getSocialContext();
                        card.getDescription();
                        card.getSourceType();
                        card.getStyle();
                        card.getMediaPreview();
                        MiruReelsMediaAuthorInfoDict author = card.getMediaAuthorInfo();
                        if (author != null) {
                            author.getUserId();
                            author.getAvatarUrl();
                            author.getUsername();
                        }
                        card.getCoverImage();
                        card.getCoverWidth();
                        card.getCoverHeight();
                        card.getCtaText();
                        card.getLinkUrl();
                        card.getIconUrl();
                        card.getEntryPoint();
                        card.getDisplayName();
                        card.getPosition();
                        cards.add(cardModel);
                    }
                }
                String mediaId = netegoUnit.getMediaId();
                String unitType = netegoUnit.getUnitType();
                int position = (int) netegoUnit.getPosition();
                String trackingToken;
                // The tracking token prefers the miru value and always falls back to the unit's
                // own token, whether or not useUnitFallback is set.
                if (miruUnit == null || (trackingToken = miruUnit.getTrackingToken()) == null) {
                    trackingToken = netegoUnit.getTrackingToken();
                }
                MediaModel4 headerMedia = netegoUnit.getHeaderMedia();
                String title;
                // Title tries the miru title first. Next comes the container title when media
                // threads are enabled and a container exists, and the unit title is the last
                // resort.
                if (miruUnit == null || (title = miruUnit.getTitle()) == null) {
                    if (threadsFromMediaEnabled && mediaContainer != null) {
                        title = mediaContainer.getTitle();
                        if (title == null) {
                            title = netegoUnit.getTitle();
                        }
                    } else {
                        title = netegoUnit.getTitle();
                    }
                }
                String actionText;
                // This and the following text fields share one rule: miru value first, then the
                // unit's value only in fallback mode. For example, with miru info present but no
                // action text, actionText stays null even if the unit has one.
                if (miruUnit == null || (actionText = miruUnit.getActionText()) == null) {
                    if (useUnitFallback) {
                        actionText = netegoUnit.getActionText();
                    } else {
                        actionText = null;
                    }
                }
                String subtitle;
                if (miruUnit == null || (subtitle = miruUnit.getSubtitle()) == null) {
                    if (useUnitFallback) {
                        subtitle = netegoUnit.getSubtitle();
                    } else {
                        subtitle = null;
                    }
                }
                String ctaText;
                if (miruUnit == null || (ctaText = miruUnit.getCtaText()) == null) {
                    if (useUnitFallback) {
                        ctaText = netegoUnit.getCtaText();
                    } else {
                        ctaText = null;
                    }
                }
                String titleIcon;
                if (miruUnit == null || (titleIcon = miruUnit.getTitleIcon()) == null) {
                    if (useUnitFallback) {
                        titleIcon = netegoUnit.getTitleIcon();
                    } else {
                        titleIcon = null;
                    }
                }
                String ctaUrl;
                if (miruUnit == null || (ctaUrl = miruUnit.getCtaUrl()) == null) {
                    if (useUnitFallback) {
                        ctaUrl = netegoUnit.getCtaUrl();
                    } else {
                        ctaUrl = null;
                    }
                }
                String headerText;
                if (miruUnit == null || (headerText = miruUnit.getHeaderText()) == null) {
                    if (useUnitFallback) {
                        headerText = netegoUnit.getHeaderText();
                    } else {
                        headerText = null;
                    }
                }
                String headerSubtext;
                if (miruUnit == null || (headerSubtext = miruUnit.getHeaderSubtext()) == null) {
                    if (useUnitFallback) {
                        headerSubtext = netegoUnit.getHeaderSubtext();
                    } else {
                        headerSubtext = null;
                    }
                }
                String previewText;
                if (miruUnit == null || (previewText = miruUnit.getPreviewText()) == null) {
                    if (useUnitFallback) {
                        previewText = netegoUnit.getPreviewText();
                    } else {
                        previewText = null;
                    }
                }
                String socialContextText;
                if (miruUnit == null || (socialContextText = miruUnit.getSocialContextText()) == null) {
                    if (useUnitFallback) {
                        socialContextText = netegoUnit.getSocialContextText();
                    } else {
                        socialContextText = null;
                    }
                }
                ArrayList facepileUrls;
                facepileBlock: {
                    List facepile;
                    // Facepile URLs come from the miru list, or from the unit list only in
                    // fallback mode. Entries without a picture URL are skipped, so a list of such
                    // entries gives an empty list, not null.
                    if (miruUnit == null || (facepile = miruUnit.getSocialContextFacepile()) == null) {
                        if (!useUnitFallback) {
                            facepileUrls = null;
                            break facepileBlock;
                        }
                        facepile = netegoUnit.getSocialContextFacepile();
                        if (facepile == null) {
                            facepileUrls = null;
                            break facepileBlock;
                        }
                    }
                    facepileUrls = CollectionUtils4.newArrayList();
                    for (MiruReelsSocialContextFacepileInfoDict facepileEntry : (List<MiruReelsSocialContextFacepileInfoDict>) facepile) {
                        String profilePicUrl = facepileEntry.getProfilePicUrl();
                        if (profilePicUrl != null) {
                            facepileUrls.add(profilePicUrl);
                        }
                    }
                }
                Long socialContextCount;
                if (miruUnit == null || (socialContextCount = miruUnit.getSocialContextCount()) == null) {
                    if (useUnitFallback) {
                        socialContextCount = netegoUnit.getSocialContextCount();
                    } else {
                        socialContextCount = null;
                    }
                }
                String unitSubtype;
                if (miruUnit == null || (unitSubtype = miruUnit.getUnitSubtype()) == null) {
                    if (useUnitFallback) {
                        unitSubtype = netegoUnit.getUnitSubtype();
                    } else {
                        unitSubtype = null;
                    }
                }
                String moduleName = netegoUnit.getModuleName();
                String surface = netegoUnit.getSurface();
                String badgeText = netegoUnit.getBadgeText();
                // The create-button text is kept only for the "grid_horizon_create" display type
                // and is null for every other type.
                String createButtonText = "grid_horizon_create".equals(netegoUnit.getDisplayType()) ? netegoUnit.getCreateButtonText() : null;
                String backgroundColor = netegoUnit.getBackgroundColor();
                String backgroundImage = netegoUnit.getBackgroundImage();
                boolean hidden = netegoUnit.isHidden();
                Long timestamp = netegoUnit.getTimestamp();
                String iconName = netegoUnit.getIconName();
                NetegoConfig netegoConfig = netegoUnit.getNetegoConfig();
                List rawClipsItems = netegoUnit.getClipsItems();
                ArrayList clipsItems;
                if (rawClipsItems != null) {
                    clipsItems = CollectionUtils4.newArrayList();
                    // Only ClipsItemDict instances are kept; any other element type is silently
                    // skipped. A missing list stays null rather than becoming empty.
                    for (Object rawItem : rawClipsItems) {
                        if (rawItem instanceof ClipsItemDict) {
                            clipsItems.add(rawItem);
                        }
                    }
                } else {
                    clipsItems = null;
                }
                String footerText = netegoUnit.getFooterText();
                ThreadsHeaderModel threadsHeader;
                threadsHeaderBlock: {
                    // With threads disabled, both threads and header end up null. With threads
                    // enabled but the list empty, threads becomes null while the header is still
                    // built when threads info supplies one.
                    if (!threadsEnabled || threads.isEmpty()) {
                        threads = null;
                        if (!threadsEnabled) {
                            threadsHeader = null;
                            break threadsHeaderBlock;
                        }
                    }
                    ThreadsInReelsUnitInfoDict headerThreadsInfo = netegoUnit.getThreadsInfo();
                    GraphQLTreeSource headerTree;
                    if (headerThreadsInfo != null && (headerTree = headerThreadsInfo.getHeader()) != null) {
                        GraphQLData data = headerTree.getData(1681159690, "itas-android");
                        TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, 1681159690);
                        threadsHeader = new ThreadsHeaderModel(metadata, data);
                    } else {
                        threadsHeader = null;
                    }
                }
                String seeAllText;
                // See-all text falls back to the unit unconditionally, and only then to the
                // threads info when threads are enabled.
                if (miruUnit == null || (seeAllText = miruUnit.getSeeAllText()) == null) {
                    seeAllText = netegoUnit.getSeeAllText();
                    if (seeAllText == null) {
                        if (threadsEnabled) {
                            ThreadsInReelsUnitInfoDict seeAllThreadsInfo = netegoUnit.getThreadsInfo();
                            if (seeAllThreadsInfo != null) {
                                seeAllText = seeAllThreadsInfo.getSeeAllText();
                            } else {
                                seeAllText = null;
                            }
                        } else {
                            seeAllText = null;
                        }
                    }
                }
                ThreadsInReelsUnitInfoDict typeThreadsInfo;
                ThreadsUnitType threadsUnitType;
                String threadsType;
                // The threads type is stored as the enum's toString value, and only when threads
                // are enabled.
                if (threadsEnabled && (typeThreadsInfo = netegoUnit.getThreadsInfo()) != null
                        && (threadsUnitType = typeThreadsInfo.getThreadsType()) != null) {
                    threadsType = threadsUnitType.toString();
                } else {
                    threadsType = null;
                }
                // Audience text, audience icon, follow info, description and follow-button flag
                // are read from threads info whether or not the threads flag is on.
                ThreadsInReelsUnitInfoDict audienceTextInfo = netegoUnit.getThreadsInfo();
                String audienceText = audienceTextInfo != null ? audienceTextInfo.getAudienceText() : null;
                ThreadsInReelsUnitInfoDict audienceIconInfo = netegoUnit.getThreadsInfo();
                String audienceIcon = audienceIconInfo != null ? audienceIconInfo.getAudienceIcon() : null;
                ThreadsInReelsUnitInfoDict followThreadsInfo = netegoUnit.getThreadsInfo();
                GraphQLTreeSource followTree;
                FollowInfoModel followInfo;
                if (followThreadsInfo != null && (followTree = followThreadsInfo.getFollowInfo()) != null) {
                    GraphQLData data = followTree.getData(1913750726, "itas-android");
                    TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, 1913750726);
                    followInfo = new FollowInfoModel(metadata, data);
                } else {
                    followInfo = null;
                }
                ThreadsInReelsUnitInfoDict descriptionInfo = netegoUnit.getThreadsInfo();
                String description = descriptionInfo != null ? descriptionInfo.getDescription() : null;
                ThreadsInReelsUnitInfoDict followButtonInfo = netegoUnit.getThreadsInfo();
                Boolean showFollowButton = followButtonInfo != null ? followButtonInfo.getShowFollowButton() : null;
                String entryPoint = netegoUnit.getEntryPoint();
                Long unitVersion = netegoUnit.getUnitVersion();
                List overlayTrees;
                ArrayList overlays;
                // Overlays exist only when mediaContainer was kept, which requires the
                // media-threads flag.
                if (mediaContainer != null && (overlayTrees = mediaContainer.getMediaOverlays()) != null) {
                    overlays = ListFactory2.withCapacityOf(overlayTrees);
                    for (GraphQLTreeSource overlayTree : (List<GraphQLTreeSource>) overlayTrees) {
                        GraphQLData data = overlayTree.getData(217714228, "itas-android");
                        TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, 217714228);
                        overlays.add(new OverlayModel(metadata, data));
                    }
                } else {
                    overlays = null;
                }
                List attachmentTrees = netegoUnit.getAttachments();
                ArrayList attachments;
                if (attachmentTrees != null) {
                    attachments = ListFactory2.withCapacityOf(attachmentTrees);
                    for (GraphQLTreeSource attachmentTree : (List<GraphQLTreeSource>) attachmentTrees) {
                        GraphQLData data = attachmentTree.getData(-1120891493, "itas-android");
                        TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, -1120891493);
                        attachments.add(new AttachmentModel(metadata, data));
                    }
                } else {
                    attachments = null;
                }
                String secondaryTitle;
                // The secondary title falls back to the unit unconditionally, like the tracking
                // token.
                if (miruUnit == null || (secondaryTitle = miruUnit.getSecondaryTitle()) == null) {
                    secondaryTitle = netegoUnit.getSecondaryTitle();
                }
                String displayType = netegoUnit.getDisplayType();
                List actionTrees = netegoUnit.getActions();
                ArrayList actions;
                if (actionTrees != null) {
                    actions = ListFactory2.withCapacityOf(actionTrees);
                    for (GraphQLTreeSource actionTree : (List<GraphQLTreeSource>) actionTrees) {
                        GraphQLData data = actionTree.getData(-962346522, "itas-android");
                        TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, -962346522);
                        actions.add(new ActionModel(metadata, data));
                    }
                } else {
                    actions = null;
                }
                AudioInfo audioInfo = netegoUnit.getAudioInfo();
                GraphQLTreeSource headerInfoTree = netegoUnit.getHeaderInfo();
                HeaderInfoModel headerInfo;
                if (headerInfoTree != null) {
                    GraphQLData data = headerInfoTree.getData(-300060898, "itas-android");
                    TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, -300060898);
                    headerInfo = new HeaderInfoModel(metadata, data);
                } else {
                    headerInfo = null;
                }
                QPNativeNetegoIntf qpNetego = netegoUnit.getQpNetego();
                // With no QP netego, qpItem is the null held in noQpItem.
                QpItem qpItem = qpNetego != null ? QpItemFactory.create(qpNetego, null) : noQpItem;
                LayoutInfo layoutInfo = netegoUnit.getLayoutInfo();
                String rankingToken = netegoUnit.getRankingToken();
                Integer positionValue = position;
                LinkedHashSet seenIds = new LinkedHashSet<>();
                Integer selectedIndex = 0;
                // knownType records whether the unit type is among UnitTypes.KNOWN_KEYS.
                boolean knownType = UnitTypes.KNOWN_KEYS.contains(unitType);
                // NetegoUnitData holds references to the lists built above. Later reads such as
                // the clips-grid check use these fields rather than the locals.
                NetegoUnitData unitData = new NetegoUnitData();
                unitData.mediaId = mediaId;
                unitData.unitType = unitType;
                unitData.position = positionValue;
                unitData.trackingToken = trackingToken;
                unitData.headerMedia = headerMedia;
                unitData.title = title;
                unitData.actionText = actionText;
                unitData.subtitle = subtitle;
                unitData.ctaText = ctaText;
                unitData.titleIcon = titleIcon;
                unitData.ctaUrl = ctaUrl;
                unitData.headerText = headerText;
                unitData.headerSubtext = headerSubtext;
                unitData.previewText = previewText;
                unitData.socialContextText = socialContextText;
                unitData.facepileUrls = facepileUrls;
                unitData.socialContextCount = socialContextCount;
                unitData.unitSubtype = unitSubtype;
                unitData.cards = cards;
                unitData.seenIds = seenIds;
                unitData.moduleName = moduleName;
                unitData.surface = surface;
                unitData.badgeText = badgeText;
                unitData.createButtonText = createButtonText;
                unitData.backgroundColor = backgroundColor;
                unitData.backgroundImage = backgroundImage;
                unitData.hidden = hidden;
                unitData.timestamp = timestamp;
                unitData.iconName = iconName;
                unitData.config = netegoConfig;
                unitData.clipsItems = clipsItems;
                unitData.threads = threads;
                unitData.threadsHeader = threadsHeader;
                unitData.seeAllText = seeAllText;
                unitData.selectedIndex = selectedIndex;
                unitData.threadsType = threadsType;
                unitData.footerText = footerText;
                unitData.entryPoint = entryPoint;
                unitData.audienceText = audienceText;
                unitData.audienceIcon = audienceIcon;
                unitData.followInfo = followInfo;
                unitData.description = description;
                unitData.showFollowButton = showFollowButton;
                unitData.unitVersion = unitVersion;
                unitData.overlays = overlays;
                unitData.attachments = attachments;
                unitData.audioInfo = audioInfo;
                unitData.secondaryTitle = secondaryTitle;
                unitData.displayType = displayType;
                unitData.actions = actions;
                unitData.headerInfo = headerInfo;
                unitData.layoutInfo = layoutInfo;
                unitData.rankingToken = rankingToken;
                unitData.knownType = knownType;
                unitData.qpItem = qpItem;
                // A clips grid is only shown when at least four of its items carry preview images.
                if (unitType.equals(UnitTypes.toKey(Constants2.CLIPS_GRID))) {
                    // A missing clips item list counts as empty, which yields zero previewed media
                    // and a null result below.
                    List gridItems = unitData.clipsItems;
                    if (gridItems == null) {
                        gridItems = EmptyList2.INSTANCE;
                    }
                    ArrayList gridMedia = ListFactory2.withCapacityOf(gridItems);
                    for (ClipsItemDict gridItem : (List<ClipsItemDict>) gridItems) {
                        gridMedia.add(gridItem.media);
                    }
                    AbstractCollection mediaWithPreviews = CollectionUtils4.newArrayList();
                    Iterator mediaIterator = gridMedia.iterator();
                    while (mediaIterator.hasNext()) {
                        Object next = mediaIterator.next();
                        MediaModel4 gridEntryMedia = (MediaModel4) next;
                        // Each media's preview tree is read from its GraphQL data under a fixed
                        // tag.
                        GraphQLData data = gridEntryMedia.getGraphQLData(-148564747, "itas-android");
                        TreeMetadata metadata = CollectionUtils4.createTreeMetadata("itas-android", -148564747);
                        GraphTreeWrapper previewTree = new MediaPreviewTree(metadata, data);
                        GraphTreeNode previewNode = previewTree.node;
                        Class previewClass = previewTree.getClass();
                        // The child container is memoized on the node. NullSentinel.NULL_VALUE
                        // means an absent child was already cached, while a plain null means no
                        // lookup has been made yet. On a miss the child is fetched and wrapped,
                        // and the result, possibly null, is cached.
                        Object container = previewNode.getCached(-1876344045, previewClass);
                        PreviewContainerTree containerTree = null;
                        if (container != null) {
                            if (container == NullSentinel.NULL_VALUE) {
                                container = null;
                            }
                        } else {
                            GraphTreeNode containerNode = previewNode.getChild(-1876344045);
                            if (containerNode != null) {
                                containerTree = new PreviewContainerTree(null, containerNode);
                            }
                            container = containerTree;
                            previewNode.putCached(previewClass, containerTree, -1876344045);
                        }
                        GraphTreeWrapper containerWrapper = (GraphTreeWrapper) container;
                        if (containerWrapper != null) {
                            GraphTreeNode containerNode = containerWrapper.node;
                            Class containerClass = containerWrapper.getClass();
                            // Preview images use the same cache protocol. On a miss, each child
                            // node is wrapped as a PreviewImageTree, and an immutable copy is
                            // cached and used.
                            Object images = containerNode.getCached(-1411310768, containerClass);
                            if (images != null) {
                                if (images == NullSentinel.NULL_VALUE) {
                                    images = null;
                                }
                            } else {
                                AbstractCollection imageNodes = containerNode.getChildList(-1411310768);
                                if (imageNodes != null) {
                                    AbstractCollection imageTrees = ListFactory2.withCapacityOf(imageNodes);
                                    Iterator imageIterator = imageNodes.iterator();
                                    while (imageIterator.hasNext()) {
                                        GraphTreeNode imageNode = GraphTreeNodes.next(imageIterator, 0);
                                        imageTrees.add(new PreviewImageTree(null, imageNode));
                                    }
                                    images = ImmutableList.copyOf(imageTrees);
                                } else {
                                    images = null;
                                }
                                containerNode.putCached(containerClass, images, -1411310768);
                            }
                            AbstractCollection imageList = (AbstractCollection) images;
                            // A media counts once it has at least one preview image.
                            if (imageList != null && !imageList.isEmpty()) {
                                mediaWithPreviews.add(next);
                            }
                        }
                    }
                    // take caps the list at four, so the size tells only whether at least four
                    // qualified. For example, three previewed media return null, while ten pass.
                    if (ListUtils4.take(mediaWithPreviews, 4).size() < 4) {
                        return null;
                    }
                }
                // A QP unit never becomes a clips item. Its QP item, when present, is handed to
                // QpItemHandler, and null is returned in both cases.
                if (Checks.areEqual(unitData.unitType, UnitTypes.toKey(Constants2.QP_UNIT))) {
                    QpItem unitQpItem = unitData.qpItem;
                    if (unitQpItem != null) {
                        QpItemHandler.handle(unitQpItem);
                        return null;
                    }
                    return fallbackItem;
                }
                NetegoUnitItemModel netegoModel = new NetegoUnitItemModel();
                model = netegoModel;
                netegoModel.unitData = unitData;
                netegoModel.kind = Constants2.NETEGO_UNIT;
                // The netego model's media is the unit's header media, and its tracking token and
                // threads are copied from unitData.
                modelMedia = unitData.headerMedia;
                netegoModel.media = modelMedia;
                netegoModel.trackingToken = unitData.trackingToken;
                netegoModel.threads = unitData.threads;
            }
        } else {
            // The inline tree gets the same read-and-metadata treatment as the feed tree, under
            // its own tag. The model has no media.
            GraphQLData data = inlineTree.getData(-1734031821, "itas-android");
            TreeMetadata metadata = TreeMetadataFactory.create(data, "itas-android", 0, -1734031821);
            InlineUnitModel inlineUnit = new InlineUnitModel(metadata, data);
            InlineUnitItemModel inlineModel = new InlineUnitItemModel();
            model = inlineModel;
            inlineModel.unit = inlineUnit;
            inlineModel.kind = Constants2.INLINE_UNIT;
            modelMedia = null;
        }
        // Ad groups, netego units and inline units all end here with force insertion off.
        return new ClipsItem(model, modelMedia, false);
    }

    /**
     * Returns a ClipsItem tagged with glimmer info, or null when the media's product type is not
     * GLIMMER or no usable glimmer id exists.
     */
    public static final ClipsItem createGlimmerItem(MediaModel4 mediaModel4) {
        GraphQLData data = mediaModel4.getGraphQLData(918311088, "itas-android");
        if (MediaUtils.getProductType(new ProductTypeSource(data)) == ProductType.GLIMMER) {
            ItemSectionRecord itemSectionRecord = mediaModel4.record;
            String str = itemSectionRecord.glimmerId;
            // The primary glimmer id wins, then the fallback id. Both being null returns null at
            // once.
            if (str == null) {
                str = itemSectionRecord.glimmerFallbackId;
                if (str == null) {
                    return null;
                }
            }
            // An empty id also yields null through the final return.
            if (str.length() != 0) {
                String str2 = itemSectionRecord.mediaId;
                EmptyMaps emptyMap = EmptyMaps.INSTANCE;
                // The media id serves as both mediaId and originMediaId, and extras start as the
                // empty map.
                GlimmerInfo glimmerInfo = new GlimmerInfo();
                glimmerInfo.mediaId = str2;
                glimmerInfo.glimmerId = str;
                glimmerInfo.originMediaId = str2;
                glimmerInfo.extras = emptyMap;
                // The item from fromMedia is mutated in place to carry the glimmer info.
                ClipsItem clipsItem = ClipsItemFactory.fromMedia(mediaModel4);
                clipsItem.glimmerInfo = glimmerInfo;
                return clipsItem;
            }
        }
        return null;
    }

    /**
     * Builds a ClipsLayoutPolicy from an ads unit. It chooses a main media and the other items,
     * merges the unit's ad fields into the main media's ad info, copies carousel info to the other
     * items, and settles one tracking token. Every setter writes onto the media objects
     * themselves. It throws when there is no main media, no tracking token, or no media id for a
     * default ad info.
     */
    public static final ClipsLayoutPolicy buildAdItem(AdsUnitDict adsUnit, UserSession userSession) {
        MediaModel4 media = (MediaModel4) ListUtils4.getOrNull(adsUnit.getItems(), 0);
        if (media != null) {
            Long timestamp = adsUnit.getTimestamp();
            // The unit timestamp is applied to the first item before the carousel copy below, so
            // the copied main media carries it too.
            if (timestamp != null) {
                media.setTimestamp(timestamp);
            }
        }
        MediaType unitMediaType = MediaType.fromId(adsUnit.getMediaType());
        MediaType carouselType = MediaType.CAROUSEL;
        MediaModel4 mainMedia;
        List otherMedia;
        resolved: {
            carousel: {
                // A carousel unit with a media id and a non-empty item list gets a separate main
                // media object from the session's AdsCache. It is keyed by TextJoiner.join of the
                // unit id, "_" and the first asset's stripped id, filled by copyFrom from the
                // first item, and the first item's carousel index is reset to 0.
                if (carouselType == unitMediaType) {
                    MediaModel4 firstMedia = (MediaModel4) ListUtils4.getOrNull(adsUnit.getItems(), 0);
                    if (firstMedia != null) {
                        String id = adsUnit.getMediaId();
                        List items = adsUnit.getItems();
                        if (id != null && !items.isEmpty()) {
                            MediaModel4 asset = (MediaModel4) items.get(0);
                            String assetId = MediaUtils.stripMediaId(asset.record.mediaId);
                            String carouselId = TextJoiner.join(id, "_", assetId);
                            mainMedia = AdsCache.get(userSession).getOrCreate(null, carouselId);
                            mainMedia.copyFrom(userSession, asset);
                            MediaUtils.updateCarouselIndex(userSession, firstMedia, 0);
                            break carousel;
                        }
                    }
                }
                // Other units use the first item as the main media. A non-carousel unit has no
                // other items.
                mainMedia = (MediaModel4) ListUtils4.getOrNull(adsUnit.getItems(), 0);
                if (carouselType != unitMediaType) {
                    otherMedia = EmptyList2.INSTANCE;
                    break resolved;
                }
            }
            List items = adsUnit.getItems();
            ArrayList others = CollectionUtils4.newArrayList();
            otherMedia = others;
            // Others are every item that is not the same object as the main media. For example,
            // with items [A, B, C], a carousel without a media id has main A and others [B, C]. A
            // carousel built from the cache keeps all three unless the cache returned one of them.
            for (Object candidate : items) {
                if (candidate != mainMedia) {
                    others.add(candidate);
                }
            }
        }
        IntentAwareAdsInfoIntf noAdsInfo = null;
        AdInfo adInfo;
        if (mainMedia != null) {
            ItemSectionRecord itemSectionRecord = mainMedia.record;
            EngagementData engagementData = itemSectionRecord.engagementData;
            AdInfoBuilder builder;
            // Existing engagement data is the base of the builder; otherwise a default ad info is
            // made from the media id. The ad title, snippet, product extension, mid card and
            // participatory fields are merged only when engagement data exists.
            if (engagementData != null) {
                builder = engagementData.toBuilder();
                String adTitle = adsUnit.getAdTitle();
                if (adTitle != null && AdInfoField.AD_TITLE.isEnabled(userSession, engagementData)) {
                    builder.adTitle = adTitle;
                }
                ReelsAdSnippetInfoDict snippetInfo = adsUnit.getSnippetInfo();
                if (snippetInfo != null && AdInfoField.SNIPPET_INFO.isEnabled(userSession, engagementData)) {
                    ReelsAdSnippetInfoDict currentSnippetInfo = builder.snippetInfo;
                    // Object-valued fields merge the builder's current value with the unit's,
                    // current first, or take the unit's value when none is set. Each is gated by
                    // its AdInfoField check against the session and the engagement data, which may
                    // be null.
                    builder.snippetInfo = currentSnippetInfo != null ? SnippetInfoMerger.merge(currentSnippetInfo, snippetInfo) : snippetInfo;
                }
                ReelsProductExtensionCMCInfoDict productExtensionInfo = adsUnit.getProductExtensionInfo();
                if (productExtensionInfo != null && AdInfoField.PRODUCT_EXTENSION_INFO.isEnabled(userSession, engagementData)) {
                    builder.setProductExtensionInfo(productExtensionInfo);
                }
                ReelsConsiderationMidCardInfoDict midCardInfo = adsUnit.getConsiderationMidCardInfo();
                if (midCardInfo != null && AdInfoField.CONSIDERATION_MID_CARD_INFO.isEnabled(userSession, engagementData)) {
                    ReelsConsiderationMidCardInfoDict currentMidCardInfo = builder.considerationMidCardInfo;
                    builder.considerationMidCardInfo = currentMidCardInfo != null ? ConsiderationMidCardMerger.merge(currentMidCardInfo, midCardInfo) : midCardInfo;
                }
                ReelsParticipatoryFormatsInfoDict participatoryInfo = adsUnit.getParticipatoryFormatsInfo();
                if (participatoryInfo != null && AdInfoField.PARTICIPATORY_FORMATS_INFO.isEnabled(userSession, engagementData)) {
                    ReelsParticipatoryFormatsInfoDict currentParticipatoryInfo = builder.participatoryFormatsInfo;
                    builder.participatoryFormatsInfo = currentParticipatoryInfo != null ? ParticipatoryFormatsMerger.merge(currentParticipatoryInfo, participatoryInfo) : participatoryInfo;
                }
            } else {
                AdInfo defaultInfo = EngagementData.createDefault(itemSectionRecord.mediaId);
                builder = new AdInfoCopyBuilder(defaultInfo);
            }
            IGReelsLinkPreviewInfoDict linkPreviewInfo = adsUnit.getLinkPreviewInfo();
            if (linkPreviewInfo != null && AdInfoField.LINK_PREVIEW_INFO.isEnabled(userSession, engagementData)) {
                IGReelsLinkPreviewInfoDict currentLinkPreviewInfo = builder.linkPreviewInfo;
                builder.linkPreviewInfo = currentLinkPreviewInfo != null ? LinkPreviewInfoMerger.merge(currentLinkPreviewInfo, linkPreviewInfo) : linkPreviewInfo;
            }
            AfiInfoDict afiInfo = adsUnit.getAfiInfo();
            if (afiInfo != null && AdInfoField.AFI_INFO.isEnabled(userSession, engagementData)) {
                AfiInfoDict currentAfiInfo = builder.afiInfo;
                builder.afiInfo = currentAfiInfo != null ? AfiInfoDictHelper.merge(currentAfiInfo, afiInfo) : afiInfo;
            }
            MultiAdsInfo multiAdsInfo = adsUnit.getMultiAdsInfo();
            // Multi-ads info, CTA bar and CTA overlay flags, display formats, impression token,
            // slot ids, impression control and carousel info are applied without any AdInfoField
            // gate.
            if (multiAdsInfo != null) {
                MultiAdsInfo currentMultiAdsInfo = builder.multiAdsInfo;
                builder.multiAdsInfo = currentMultiAdsInfo != null ? MultiAdsInfoMerger.merge(currentMultiAdsInfo, multiAdsInfo) : multiAdsInfo;
            }
            Boolean showCtaBar = adsUnit.getShowCtaBar();
            if (showCtaBar != null) {
                builder.showCtaBar = showCtaBar;
            }
            Boolean showCtaOverlay = adsUnit.getShowCtaOverlay();
            if (showCtaOverlay != null) {
                builder.showCtaOverlay = showCtaOverlay;
            }
            ReelsAdEndSceneInfoDict endSceneInfo = adsUnit.getEndSceneInfo();
            if (endSceneInfo != null && AdInfoField.END_SCENE_INFO.isEnabled(userSession, engagementData)) {
                ReelsAdEndSceneInfoDict currentEndSceneInfo = builder.endSceneInfo;
                builder.endSceneInfo = currentEndSceneInfo != null ? EndSceneInfoMerger.merge(currentEndSceneInfo, endSceneInfo) : endSceneInfo;
            }
            MidSceneCardInfo midSceneCardInfo = adsUnit.getMidSceneCardInfo();
            if (midSceneCardInfo != null && AdInfoField.MID_SCENE_CARD_INFO.isEnabled(userSession, engagementData)) {
                MidSceneCardInfo currentMidSceneCardInfo = builder.midSceneCardInfo;
                builder.midSceneCardInfo = currentMidSceneCardInfo != null ? ModelReflectionUtils.merge(currentMidSceneCardInfo, midSceneCardInfo) : midSceneCardInfo;
            }
            Boolean deferredCta = adsUnit.isDeferredCta();
            if (deferredCta != null && AdInfoField.DEFERRED_CTA.isEnabled(userSession, engagementData)) {
                builder.deferredCta = deferredCta;
            }
            Boolean carouselCta = adsUnit.isCarouselCta();
            if (carouselCta != null && AdInfoField.CAROUSEL_CTA.isEnabled(userSession, engagementData)) {
                builder.carouselCta = carouselCta;
            }
            Boolean clickToMessage = adsUnit.isClickToMessage();
            if (clickToMessage != null && AdInfoField.CLICK_TO_MESSAGE.isEnabled(userSession, engagementData)) {
                builder.clickToMessage = clickToMessage;
            }
            BidInfoDict bidInfo = adsUnit.getBidInfo();
            if (bidInfo != null && AdInfoField.BID_INFO.isEnabled(userSession, engagementData)) {
                BidInfoDict currentBidInfo = builder.bidInfo;
                builder.bidInfo = currentBidInfo != null ? BidInfoDictMerger.merge(currentBidInfo, bidInfo) : bidInfo;
            }
            Boolean labelHidden = adsUnit.isLabelHidden();
            if (labelHidden != null && AdInfoField.LABEL_HIDDEN.isEnabled(userSession, engagementData)) {
                builder.labelHidden = labelHidden;
            }
            Boolean audioMuted = adsUnit.isAudioMuted();
            if (audioMuted != null && AdInfoField.AUDIO_MUTED.isEnabled(userSession, engagementData)) {
                builder.audioMuted = audioMuted;
            }
            Boolean autoplay = adsUnit.isAutoplay();
            if (autoplay != null && AdInfoField.AUTOPLAY.isEnabled(userSession, engagementData)) {
                builder.autoplay = autoplay;
            }
            Boolean looping = adsUnit.isLooping();
            if (looping != null && AdInfoField.LOOPING.isEnabled(userSession, engagementData)) {
                builder.looping = looping;
            }
            IGMobileAppInstallCardDict appInstallCard = adsUnit.getAppInstallCard();
            if (appInstallCard != null && AdInfoField.APP_INSTALL_CARD.isEnabled(userSession, engagementData)) {
                IGMobileAppInstallCardDict currentAppInstallCard = builder.appInstallCard;
                builder.appInstallCard = currentAppInstallCard != null ? AppInstallCardMerger.merge(currentAppInstallCard, appInstallCard) : appInstallCard;
            }
            List displayFormats = adsUnit.getDisplayFormats();
            if (displayFormats != null) {
                builder.displayFormats = displayFormats;
            }
            LeadFormInfo leadFormInfo = adsUnit.getLeadFormInfo();
            if (leadFormInfo != null && AdInfoField.LEAD_FORM_INFO.isEnabled(userSession, engagementData)) {
                LeadFormInfo currentLeadFormInfo = builder.leadFormInfo;
                builder.leadFormInfo = currentLeadFormInfo != null ? LeadFormInfoMerger.merge(currentLeadFormInfo, leadFormInfo) : leadFormInfo;
            }
            CtaInfo ctaInfo = adsUnit.getCtaInfo();
            if (ctaInfo != null && AdInfoField.CTA_INFO.isEnabled(userSession, engagementData)) {
                CtaInfo currentCtaInfo = builder.ctaInfo;
                builder.ctaInfo = currentCtaInfo != null ? CtaInfoMerger.merge(currentCtaInfo, ctaInfo) : ctaInfo;
            }
            IGReelsAppAdsInfoDict appAdsInfo = adsUnit.getAppAdsInfo();
            if (appAdsInfo != null && AdInfoField.APP_ADS_INFO.isEnabled(userSession, engagementData)) {
                IGReelsAppAdsInfoDict currentAppAdsInfo = builder.appAdsInfo;
                builder.appAdsInfo = currentAppAdsInfo != null ? AppAdsInfoMerger.merge(currentAppAdsInfo, appAdsInfo) : appAdsInfo;
            }
            List hiddenReasons = adsUnit.getHiddenReasons();
            if (hiddenReasons != null && AdInfoField.HIDDEN_REASONS.isEnabled(userSession, engagementData)) {
                builder.hiddenReasons = hiddenReasons;
            }
            List links = adsUnit.getLinks();
            linksBlock: {
                // Links come from the unit, or otherwise from its mid-scene card info. That
                // fallback applies even when mid-scene card merging was disabled above; only the
                // LINKS gate decides.
                if (links == null) {
                    MidSceneCardInfo linkSource = adsUnit.getMidSceneCardInfo();
                    if (linkSource == null) {
                        break linksBlock;
                    }
                    links = linkSource.getLinks();
                    if (links == null) {
                        break linksBlock;
                    }
                }
                if (AdInfoField.LINKS.isEnabled(userSession, engagementData)) {
                    builder.links = links;
                }
            }
            Boolean commentsDisabled = adsUnit.isCommentsDisabled();
            if (commentsDisabled != null && AdInfoField.COMMENTS_DISABLED.isEnabled(userSession, engagementData)) {
                builder.commentsDisabled = commentsDisabled;
            }
            AudienceInfo audienceInfo = adsUnit.getAudienceInfo();
            if (audienceInfo != null && AdInfoField.AUDIENCE_INFO.isEnabled(userSession, engagementData)) {
                AudienceInfo currentAudienceInfo = builder.audienceInfo;
                builder.audienceInfo = currentAudienceInfo != null ? AudienceInfoMerger.merge(currentAudienceInfo, audienceInfo) : audienceInfo;
            }
            Boolean likesHidden = adsUnit.isLikesHidden();
            if (likesHidden != null && AdInfoField.LIKES_HIDDEN.isEnabled(userSession, engagementData)) {
                builder.likesHidden = likesHidden;
            }
            Long version = adsUnit.getVersion();
            if (version != null && AdInfoField.VERSION.isEnabled(userSession, engagementData)) {
                builder.version = version;
            }
            DeliveryInfo deliveryInfo = adsUnit.getDeliveryInfo();
            if (deliveryInfo != null && AdInfoField.DELIVERY_INFO.isEnabled(userSession, engagementData)) {
                builder.deliveryInfo = deliveryInfo;
            }
            String advertiserId = adsUnit.getAdvertiserId();
            if (advertiserId != null && AdInfoField.ADVERTISER_ID.isEnabled(userSession, engagementData)) {
                builder.advertiserId = advertiserId;
            }
            Integer mediaType = adsUnit.getMediaType();
            if (mediaType != null && AdInfoField.MEDIA_TYPE.isEnabled(userSession, engagementData)) {
                builder.mediaType = mediaType;
            }
            String sponsorId = adsUnit.getSponsorId();
            if (sponsorId != null && AdInfoField.SPONSOR_ID.isEnabled(userSession, engagementData)) {
                builder.sponsorId = sponsorId;
            }
            Integer unitKind = adsUnit.getUnitKind();
            if (unitKind != null && AdInfoField.UNIT_KIND.isEnabled(userSession, engagementData)) {
                builder.unitKind = unitKind;
            }
            // Cookies and ad context are copied whenever their gate is on, so a null unit value
            // clears any existing value.
            if (AdInfoField.COOKIES.isEnabled(userSession, engagementData)) {
                builder.cookies = adsUnit.getCookies();
            }
            ShortDramaAdsInfo shortDramaInfo = adsUnit.getShortDramaInfo();
            if (shortDramaInfo != null && AdInfoField.SHORT_DRAMA_INFO.isEnabled(userSession, engagementData)) {
                builder.setShortDramaInfo(shortDramaInfo);
            }
            String adId = adsUnit.getAdId();
            if (AdInfoField.AD_ID.isEnabled(userSession, engagementData) && adId != null) {
                builder.adId = adId;
            }
            String impressionToken = adsUnit.getImpressionToken();
            if (impressionToken != null) {
                builder.impressionToken = impressionToken;
            }
            String inventorySource = adsUnit.getInventorySource();
            if (inventorySource != null && AdInfoField.INVENTORY_SOURCE.isEnabled(userSession, engagementData)) {
                builder.inventorySource = inventorySource;
            }
            List slotIds = adsUnit.getSlotIds();
            if (slotIds != null) {
                builder.slotIds = slotIds;
            }
            HeadlineInfo headlineInfo = adsUnit.getHeadlineInfo();
            if (headlineInfo != null && AdInfoField.HEADLINE_INFO.isEnabled(userSession, engagementData)) {
                builder.headlineInfo = headlineInfo;
            }
            HeadlineStyle headlineStyle = adsUnit.getHeadlineStyle();
            if (headlineStyle != null && AdInfoField.HEADLINE_STYLE.isEnabled(userSession, engagementData)) {
                builder.headlineStyle = headlineStyle;
            }
            ItemLinkInfo itemLinkInfo = adsUnit.getItemLinkInfo();
            if (itemLinkInfo != null && AdInfoField.ITEM_LINK_INFO.isEnabled(userSession, engagementData)) {
                ItemLinkInfo currentItemLinkInfo = builder.itemLinkInfo;
                builder.itemLinkInfo = currentItemLinkInfo != null ? ItemLinkInfoMerger.merge(currentItemLinkInfo, itemLinkInfo) : itemLinkInfo;
            }
            OffsiteLeadGenInfo offsiteLeadGenInfo = adsUnit.getOffsiteLeadGenInfo();
            if (offsiteLeadGenInfo != null && AdInfoField.OFFSITE_LEAD_GEN_INFO.isEnabled(userSession, engagementData)) {
                OffsiteLeadGenInfo currentOffsiteLeadGenInfo = builder.offsiteLeadGenInfo;
                builder.offsiteLeadGenInfo = currentOffsiteLeadGenInfo != null ? OffsiteLeadGenMerger.merge(currentOffsiteLeadGenInfo, offsiteLeadGenInfo) : offsiteLeadGenInfo;
            }
            SponsoredMusicInfoIntf sponsoredMusicInfo = adsUnit.getSponsoredMusicInfo();
            if (sponsoredMusicInfo != null && AdInfoField.SPONSORED_MUSIC_INFO.isEnabled(userSession, engagementData)) {
                SponsoredMusicInfoIntf currentSponsoredMusicInfo = builder.sponsoredMusicInfo;
                builder.sponsoredMusicInfo = currentSponsoredMusicInfo != null ? currentSponsoredMusicInfo.mergeWith(sponsoredMusicInfo) : sponsoredMusicInfo;
            }
            ImpressionControlDict impressionControl = adsUnit.getImpressionControl();
            if (impressionControl != null) {
                ImpressionControlDict currentImpressionControl = builder.impressionControl;
                builder.impressionControl = currentImpressionControl != null ? ImpressionControlDictUtil.merge(currentImpressionControl, impressionControl) : impressionControl;
            }
            ReelsGridConfig gridConfig = adsUnit.getGridConfig();
            if (gridConfig != null && AdInfoField.GRID_CONFIG.isEnabled(userSession, engagementData)) {
                ReelsGridConfig currentGridConfig = builder.gridConfig;
                builder.gridConfig = currentGridConfig != null ? GridConfigMerger.merge(currentGridConfig, gridConfig) : gridConfig;
            }
            JourneyAwareAdInfo journeyInfo = adsUnit.getJourneyInfo();
            if (journeyInfo != null && AdInfoField.JOURNEY_INFO.isEnabled(userSession, engagementData)) {
                JourneyAwareAdInfo currentJourneyInfo = builder.journeyInfo;
                builder.journeyInfo = currentJourneyInfo != null ? JourneyInfoMerger.merge(currentJourneyInfo, journeyInfo) : journeyInfo;
            }
            CarouselInfo carouselInfo = adsUnit.getCarouselInfo();
            if (carouselInfo != null) {
                CarouselInfo currentCarouselInfo = builder.carouselInfo;
                builder.carouselInfo = currentCarouselInfo != null ? CarouselInfoMerger.merge(currentCarouselInfo, carouselInfo) : carouselInfo;
            }
            // The layout token is always overwritten, including with null.
            builder.layoutToken = adsUnit.getLayoutToken();
            IGAdsTrustSignalsInfoDictIntf trustSignals = adsUnit.getTrustSignals();
            if (trustSignals != null && AdInfoField.TRUST_SIGNALS.isEnabled(userSession, engagementData)) {
                IGAdsTrustSignalsInfoDictIntf currentTrustSignals = builder.trustSignals;
                builder.trustSignals = currentTrustSignals != null ? TrustSignalsMerger.merge(currentTrustSignals, trustSignals) : trustSignals;
            }
            if (AdInfoField.AD_CONTEXT.isEnabled(userSession, engagementData)) {
                builder.adContext = adsUnit.getAdContext();
            }
            adInfo = builder.build();
            // The built ad info is set on the main media, changing that object for every holder of
            // it.
            mainMedia.setAdInfo(adInfo);
            // Carousel children get the same carousel info as the main media.
            if (carouselInfo != null) {
                // Each other item keeps its own ad info base and merges its existing carousel info
                // with the unit's, its own value first. With no existing value it takes the unit's
                // value as is.
                for (MediaModel4 childMedia : (List<MediaModel4>) otherMedia) {
                    ItemSectionRecord childRecord = childMedia.record;
                    EngagementData childEngagementData = childRecord.engagementData;
                    AdInfoBuilder childBuilder;
                    if (childEngagementData != null) {
                        childBuilder = childEngagementData.toBuilder();
                    } else {
                        AdInfo defaultInfo = EngagementData.createDefault(childRecord.mediaId);
                        childBuilder = new AdInfoCopyBuilder(defaultInfo);
                    }
                    CarouselInfo mergedCarouselInfo = carouselInfo;
                    CarouselInfo childCarouselInfo = childBuilder.carouselInfo;
                    if (childCarouselInfo != null) {
                        mergedCarouselInfo = CarouselInfoMerger.merge(childCarouselInfo, carouselInfo);
                    }
                    childBuilder.carouselInfo = mergedCarouselInfo;
                    childMedia.setAdInfo(childBuilder.build());
                }
            }
            IntentAwareAdGroupDict adGroup = adsUnit.getIntentAwareGroup();
            // The intent-aware info is replaced on every call and set to null when the unit
            // belongs to no group.
            mainMedia.setIntentAwareAdsInfo(adGroup != null ? adGroup.getIntentAwareAdsInfo() : noAdsInfo);
        } else {
            adInfo = null;
        }
        List items = adsUnit.getItems();
        String trackingToken = adsUnit.getTrackingToken();
        // Guava's copyOf rejects a null list or null elements, so the unit's ad actions must be a
        // non-null list without nulls.
        ImmutableList adActions = ImmutableList.copyOf(adsUnit.getAdActions());
        GapConfig defaultGapConfig = GapConfig.DEFAULT;
        ClientGapRulesClientDictIntf gapRules = adsUnit.getGapRules();
        // This gap config takes the unit's gap rules and fixed numeric arguments, and it is
        // attached to the returned policy.
        GapConfig gapConfig = new GapConfig(gapRules, 0, 0, 0, 131070, false, false, false);
        if (mainMedia == null) {
            throw CollectionUtils4.createException("Media must be non-null");
        }
        // Without unit items, the main media's own carousel media stands in.
        if (items == null) {
            items = mainMedia.record.carouselMedia;
        }
        GraphTreeWrapper mediaTree = MediaTreeAdapter.wrap(mainMedia);
        String noToken = null;
        // The tracking token is taken from the unit first, then the built ad info, then a field of
        // the main media's tree. If it is still missing, the method throws.
        if (trackingToken == null && (adInfo == null || (trackingToken = adInfo.getTrackingToken()) == null)) {
            trackingToken = (String) NullSentinel.resolve(mediaTree.node, new Offset3(185));
        }
        if (trackingToken == null) {
            throw CollectionUtils4.createException("Required value was null.");
        }
        // The ad info given to the policy is rebuilt when its token differs, so it always carries
        // the chosen token.
        if (adInfo != null && !trackingToken.equals(adInfo.getTrackingToken())) {
            AdInfoBuilder tokenBuilder = new AdInfoCopyBuilder(adInfo);
            tokenBuilder.trackingToken = trackingToken;
            adInfo = tokenBuilder.build();
        }
        ItemSectionRecord mainRecord = mainMedia.record;
        EngagementData mainEngagementData = mainRecord.engagementData;
        // The media's stored engagement data is also brought to the chosen token. Without
        // engagement data, a media id read from the GraphQL data seeds a default; if that id is
        // missing, the method throws.
        if (!trackingToken.equals(mainEngagementData != null ? mainEngagementData.getTrackingToken() : noToken)) {
            EngagementData currentEngagementData = mainRecord.engagementData;
            AdInfoBuilder tokenBuilder;
            if (currentEngagementData != null) {
                tokenBuilder = currentEngagementData.toBuilder();
            } else {
                String mediaId = (String) NullSentinel.resolveFromData(mainMedia.getGraphQLData(516684119, "itas-android"), new FieldSelector(495));
                if (mediaId == null) {
                    throw CollectionUtils4.createException(StringTable.get(1811));
                }
                AdInfo defaultInfo = EngagementData.createDefault(mediaId);
                tokenBuilder = new AdInfoCopyBuilder(defaultInfo);
            }
            tokenBuilder.trackingToken = trackingToken;
            mainMedia.setAdInfo(tokenBuilder.build());
        }
        mainMedia.setAdActions(adActions);
        // The unit's items become the carousel media unless the main media is already among them.
        carouselCheck: {
            // This applies only to carousel media with a non-null item list, and membership is
            // tested by equal media id strings. For example, main id m1 with items [m2, m3] sets
            // them, [m1, m2] leaves the carousel media unchanged, and an empty list is set as is.
            if (CarouselChecks.isCarousel(mainMedia) && items != null) {
                notFound: {
                    if (!(items instanceof Collection) || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!((MediaModel4) iterator.next()).record.mediaId.equals(mainRecord.mediaId));
                        break carouselCheck;
                    }
                }
                mainMedia.setCarouselMedia(items);
            }
        }
        MediaTreeModel treeModel = MediaTreeAdapter.wrap(mainMedia);
        // The policy receives the final ad info, a fresh tree wrapper over the updated main media,
        // the actions and the item list. The gap config is attached afterward.
        ClipsLayoutPolicy clipsLayoutPolicy = new ClipsLayoutPolicy(mainMedia, adInfo, treeModel, adActions, items);
        clipsLayoutPolicy.gapConfig = gapConfig;
        return clipsLayoutPolicy;
    }

    /**
     * Advances the iterator by one element, converts it through toClipsItem and adds the result.
     * The next element must exist and be a ClipsItemDict, or the call fails with
     * NoSuchElementException or ClassCastException.
     */
    public static void addClipsItem(AbstractCollection abstractCollection, Iterator it) {
        abstractCollection.add(toClipsItem((ClipsItemDict) it.next()));
    }
}
