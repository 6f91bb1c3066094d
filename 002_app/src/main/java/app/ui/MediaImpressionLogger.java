/*
 * Builds and sends one media view impression analytics event for a media item shown in a feed or
 * clips viewer module. A single method reads almost all values from the item's GraphQL tree
 * through one root FieldReader2. It adds values from the ad or module context, an optional
 * insights binder target, the caller's search context and tracking state, and several
 * session-scoped singletons. A VPVD log call and the removal of a pending deep-dive prompt id run
 * on every call. The large field-gathering block, and its side effects on session trackers, runs
 * only when the created event is sampled. Fields are put on the event in a fixed order, and the
 * event is sent by log() at the very end.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.LinkedMediaPlaylistData;
import com.dalnera.api.schemas.SocialContextInfoIntf;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaImpressionLogger {
    /**
     * Shared instance built through the int constructor. The class has no instance fields, so
     * every instance behaves the same and callers can use this one.
     */
    public static final MediaImpressionLogger INSTANCE = new MediaImpressionLogger(0);

    public MediaImpressionLogger() {
    }

    /**
     * The int argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public MediaImpressionLogger(int unused) {
    }

    /**
     * Gathers every impression field for mediaItem and logs it. searchContext,
     * explicitPreferenceOverride and preferenceId may be null; each is used as first choice, with
     * fallbacks to the tree or the binder target. aiLabelMode is unboxed inside a try block, so a
     * null there is caught and reported as a label-resolution failure. Several required subtrees
     * throw when absent: media type, carousel, streaming, audience, audio and liked-by. Any of
     * these aborts the call after earlier side effects have already happened.
     */
    public final void logMediaViewImpression(
            UserSession session,
            MediaItem12 mediaItem,
            AdClickContext adContext,
            ActionHolder2 eventPayload,
            SearchContext searchContext,
            ItemTrackingState itemTracking,
            Boolean isSubImpression,
            Boolean explicitPreferenceOverride,
            Integer aiLabelMode,
            Long preferenceId,
            String navChain,
            String rankingSessionId,
            String feedSessionId,
            boolean isMerlinDoubleLoggingEnabled,
            boolean useClipsLogger
    ) {
        // Starts as the caller's preferenceId and is overwritten only when preferenceId is null.
        // It feeds algotune_interest_id, and also algotune_preference_id when booleanValue allows
        // it.
        Long algotunePreferenceId = preferenceId;
        // Never reassigned, so ig_unified_request_id is logged as null whenever its experiment
        // flag is off.
        String fallbackRequestId = null;
        // Boolean derived from the ad context and the session. It is later used as the expected
        // value in several booleanEquals checks and in the RAP visibility filter, and it is logged
        // as entry_from_live_preview.
        boolean isAdSession = CommonUtil.checkNotNullPair(adContext, session);
        GraphQLData graphQLData = mediaItem.getGraphQLData(730573077, "itas-android");
        // Starts empty; replaced by the visual discovery surfaces for clips viewer modules
        List surfaces = EmptyList.INSTANCE;
        // Wraps the GraphQL data with a config key built from the surfaces list as it is at this
        // point, which is empty. The wrapper's reader is the root from which almost every later
        // field lookup starts.
        ContentItem itasContent = new MediaContentItem(
                new ConfigKey2(surfaces, 730573077, "itas-android"),
                graphQLData
        );
        FieldReader2 reader = itasContent.reader;
        // viewState is used twice for the ranking info token: here for the VPVD log, and later as
        // the fallback when the binder target has no token.
        ItemViewState viewState = new ItemViewState(reader.getTree(785572094));
        String moduleName = adContext.getModuleName();
        String rankingInfoToken = ImpressionHelper.INSTANCE.getRankingInfoToken(viewState);
        ItemMetadata metadata = mediaItem.metadata;
        String mediaId = metadata.id;
        // Runs before the event is created and before the sampling check, so this VPVD record is
        // written on every call. It uses adContext's module name and the tree's ranking token.
        VpvdLogger.log(session, ValueUtil.asMediaId(MediaIdUtil.normalizeId(mediaId)), "instagram_organic_vpvd_imp", moduleName, rankingInfoToken);
        // Read from the root tree. This value decides the chaining module and fills media_type,
        // while m_t comes from a separate nested subtree later.
        MediaType mediaType = FieldReaderUtil.readMediaType(reader, -619036955);
        String moduleName2 = adContext.getModuleName();
        Preconditions.checkNotNullParameter(moduleName2, 0);

        String chainingModuleName = null;
        // Live media opened from either of these two clips modules gets a chaining module name: a
        // looked-up prefix joined with the chaining clips-tab suffix. For any other module or
        // media type, chainingModuleName stays null.
        if ("clips_viewer_clips_tab".equals(moduleName2) || "clips_viewer_homecoming_fyp".equals(moduleName2)) {
            if (mediaType == MediaType.LIVE) {
                chainingModuleName = TextUtil.joinWith(StringTable.lookupString(65), "chaining_clips_viewer_clips_tab");
            }
        }

        LoggerBuilder loggerBuilder = new LoggerBuilder(session);
        // The builder gets either the chaining name or the ad context, never both, so a chained
        // live impression is not tied to adContext here.
        if (chainingModuleName != null) {
            loggerBuilder.chainingModuleName = chainingModuleName;
        } else {
            loggerBuilder.adContext = adContext;
        }
        // useClipsLogger only picks which logger the builder creates; the event name is the same
        // either way.
        if (useClipsLogger) {
            loggerBuilder.loggerType = AnalyticsLoggerFactory.CLIPS_LOGGER;
        } else {
            loggerBuilder.loggerType = AnalyticsLoggerFactory.DEFAULT_LOGGER;
        }
        // The event object is created here, but nothing is written to it unless isSampled() is
        // true below.
        AnalyticsEvent5 event = loggerBuilder.build().createEvent("instagram_organic_vpvd_imp");

        // metaReader supplies the media pk through field 617. That pk is the key for prompt ids,
        // shop-this eligibility and every RAP lookup below.
        FieldReader2 metaReader = TreeUtil.getNestedTree(reader, 181720913, 0);

        // The clips holder is scoped to the session, so pending prompt ids are shared by all
        // impressions in that session.
        ClipsViewerHolder clipsHolder = (ClipsViewerHolder) CommonUtil.getScopedInstance(session, ClipsViewerHolder.class, ClipsViewerKey.FACTORY);
        String mediaPk = FieldStrings.readString(metaReader, 617);
        // remove() consumes the pending prompt id, so it is logged as cdd_prompt_id once, and
        // later calls get null unless an id is stored again. An empty pk skips the lookup. The id
        // is taken even if the event turns out to be unsampled.
        String ddPromptId = mediaPk.length() == 0 ? null : (String) clipsHolder.pendingPromptIds.remove(mediaPk);

        // Stays null unless a shop-this eligibility lookup succeeds. When it is null, all three
        // shop-this fields are logged as null.
        ResultSummary result = null;
        String adCtx = adContext.getModuleName();
        Preconditions.checkNotNullParameter(adCtx, 0);
        // Clips viewer modules compute only the UAS pill entry. That requires metaReader boolean
        // 319 to be false, the item to pass the shoppable check, and both the manager and an
        // eligibility record to exist.
        if (adCtx.startsWith("clips_viewer_")) {
            if (!FieldReaderUtil.readBoolean(metaReader, 319)) {
                boolean isAllowed = ShoppableChecker.isShoppable(ShoppableMediaAdapter.from(mediaItem));
                if (isAllowed) {
                    ShopThisManager shopThisManager = ShopThisManager.getInstance(session);
                    if (shopThisManager != null) {
                        String shopThisMediaPk = FieldStrings.readString(metaReader, 617);
                        EntryPointEligibility eligibility = shopThisManager.getEligibility(ShopThisSurface.REELS, shopThisMediaPk);
                        if (eligibility != null) {
                            FieldEnum eligibleCtasField = FieldEnum.UAS_PILL;
                            // The summary here holds a single entry keyed by UAS_PILL, with the
                            // eligibility result for that field.
                            Map fieldSummary = MapUtil.mapOf(CommonUtil.pairOf(eligibleCtasField, eligibility.getResult(eligibleCtasField)));
                            result = ResultSummary.fromMap(fieldSummary);
                        }
                    }
                }
            }
        } else {
            // Other modules build lambdas over the session, item and payload. They resolve the CTA
            // bar, product tags and UAS pill entries together from the gate lambda's eligibility,
            // but only when boolean 319 is false and the filter lambda returns true.
            MediaLambda gateLambda = new MediaLambda(session, mediaItem, 28);
            boolean isEligible = !FieldReaderUtil.readBoolean(metaReader, 319);
            MediaCheckLambda shouldFilterMediaLambda = new MediaCheckLambda(mediaItem, 52);
            boolean isGuideMediaReactionsEnabled = FieldReaderUtil.readBooleanField(metaReader, 456);
            LazyStateProbe stateProbe = new LazyStateProbe(12, eventPayload, mediaItem);
            MediaLambda funcLambda = new MediaLambda(29, eventPayload, mediaItem);

            Set sdkLinkKeys = SearchKeysSet.KEYS;
            Object lastFlagValue = ValueUtil.elementAtOrNull(SessionFlags.VALUES, -1);
            // sdkLinkNarrow is true only when the value returned for index -1 of
            // SessionFlags.VALUES is contained in SearchKeysSet.KEYS. It is passed only to the CTA
            // bar resolver.
            boolean sdkLinkNarrow = IntUtil.toBoolean(CollectionUtil.contains(sdkLinkKeys, lastFlagValue) ? 1 : 0);
            if (isEligible && CommonUtil.isTrue(shouldFilterMediaLambda.invoke())) {
                EntryPointEligibility eligibility = (EntryPointEligibility) gateLambda.invoke();
                if (eligibility != null) {
                    // One lazy value is shared by the product-tags and UAS-pill providers, so both
                    // resolve against the same CompositionHook.
                    LazyValue afterValue = LazyUtil.lazyOf(new CompositionHook(stateProbe, 946));
                    PermalinkLazyProvider shoppableTypeLambda = new PermalinkLazyProvider(afterValue, 84);
                    PairValue productTagsPair = CommonUtil.pairOf(FieldEnum.PRODUCT_TAGS, EntryPointResolver.resolveProductTags(eligibility, shoppableTypeLambda, funcLambda, isGuideMediaReactionsEnabled));
                    PermalinkLazyProvider ctaSolutionLambda = new PermalinkLazyProvider(afterValue, 85);
                    PairValue uasPillPair = CommonUtil.pairOf(FieldEnum.UAS_PILL, EntryPointResolver.resolveUasPill(eligibility, ctaSolutionLambda, isGuideMediaReactionsEnabled));
                    Map fieldSummary1 = MapBuilder.mapOfPairs(ArrayUtil.arrayOf(FieldEnum.CTA_BAR, EntryPointResolver.resolveCtaBar(eligibility, sdkLinkNarrow), productTagsPair, uasPillPair));
                    // ResultSummary.fromMap turns the three entries into the names and pairs later
                    // logged as visible entry points and invisibility reasons.
                    result = ResultSummary.fromMap(fieldSummary1);
                }
            }
        }
        // Everything below runs only for sampled events, including the updates to the rugpull
        // tracker, RAP manager, media state and playlist tracker. An unsampled call leaves all of
        // those untouched.
        if (event.isSampled()) {
            BinderTarget target;
            // Only an insights host yields a binder target. With any other adContext, target is
            // null, and every field read from it falls back to another source or is logged as
            // null.
            if (adContext instanceof InsightsHostWithExtraAnalytics) {
                InsightsHostWithExtraAnalytics ctx = (InsightsHostWithExtraAnalytics) adContext;
                FieldReader2 reader2 = reader.getTree(-1782367840);
                target = ctx.getInsightsFragment(new AnalyticsParamsQuery(reader2));
            } else {
                target = null;
            }
            // Copied here but put on the event as max_duration_ms near the end, like most values
            // gathered in this block.
            double maxVideoDuration = itemTracking.maxDurationMs;
            FieldReader2 reader4 = reader.getTree(375778644);
            String invSource = ImpressionHelper.INSTANCE.getMediaInventorySource(new InventorySourceQuery(reader4));
            // The tree's inventory source wins, and the binder target is consulted only when the
            // tree has none.
            if (invSource == null) {
                if (target != null) {
                    invSource = BinderTarget.getString(MediaParamKeys.INVENTORY_SOURCE, target);
                } else {
                    invSource = null;
                }
            }
            String trackingToken = metadata.trackingToken;
            String mediaPkValue;
            // For chained live impressions, the pk is first read from metaReader through a
            // converter. Otherwise, or when that read returns null, MediaPkUtil derives it from
            // the root reader. The same value later feeds media_id after normalization.
            if (chainingModuleName == null
                    || (mediaPkValue = (String) TreeValues.read(metaReader, new KeyedConverter(212), -885663468)) == null) {
                mediaPkValue = MediaPkUtil.getMediaPk(reader);
            }

            // This subtree is required: a null from getTreeOrNull leads to throwNullPointer and a
            // thrown exception, so a payload without it aborts logging. The same pattern guards
            // the carousel, streaming, audience, audio and liked-by subtrees below.
            FieldReader2 mediaTypeReader = TreeUtil.getNestedTree(reader, 161250608, 0).getTreeOrNull(73125104);
            if (mediaTypeReader == null) {
                Preconditions.throwNullPointer(mediaTypeReader);
                throw ExceptionFactory.createAndThrow();
            }
            ValueHelper.registerTreeKey(surfaces, 73125104, "itas-android");
            // The media type id is widened to long before String.valueOf, so m_t is logged as its
            // decimal digits.
            String mediaTypeId = String.valueOf((long) FieldReaderUtil.readMediaType(mediaTypeReader, -619036955).id);
            String mediaTypeName = mediaType.toString();

            String chainingSessionID = null;
            if (target != null) {
                chainingSessionID = BinderTarget.getString(MediaParamKeys.CHAINING_SESSION_ID, target);
            }

            Long chainingPosition = null;
            if (target != null) {
                chainingPosition = BinderTarget.getLong(MediaParamKeys.CHAINING_POSITION, target);
            }

            FieldReader2 reader5 = reader.getTree(847568428);
            String followStatus = ImpressionHelper.INSTANCE.getFollowStatus(session, new FollowStatusQuery(reader5));
            int position = eventPayload.position;
            Long m_ix = null;
            // -1 marks an unknown feed position and is logged as a null m_ix. Any other value,
            // including 0, is boxed as is.
            if (position != -1) {
                m_ix = TreeUtil.boxLong(position);
            }
            TopicInfo topicInfo = metadata.topicInfo;
            String context_string = null;
            if (topicInfo != null) {
                context_string = topicInfo.getContextString();
            }

            String viewerSessionId = null;
            if (target != null) {
                viewerSessionId = BinderTarget.getString(MediaParamKeys.VIEWER_SESSION_ID, target);
            }

            double sum_duration_ms = itemTracking.sumDurationMs;
            long legacyDuration = itemTracking.legacyDurationMs;
            Double d_954 = null;
            // Only legacy durations above 500 ms are logged. For example, 500 gives null and 501
            // gives 501.0.
            if (legacyDuration > 500L) {
                d_954 = Double.valueOf(legacyDuration);
            }
            FieldReader2 reader6 = reader.getTree(1869319472);
            String deliveryFlags = ImpressionHelper.INSTANCE.getDeliveryFlags(new DeliveryFlagsQuery(reader6));
            FieldReader2 reader7 = reader.getTree(802204187);
            String fetchReason = ImpressionHelper.INSTANCE.getFetchReason(new FetchReasonQuery(reader7));

            FieldReader2 reader9 = TreeUtil.getNestedTree(reader, 1561362094, 0).getTreeOrNull(1473236590);
            if (reader9 == null) {
                Preconditions.throwNullPointer(reader9);
                throw ExceptionFactory.createAndThrow();
            }
            ConfigKey2 key9 = new ConfigKey2(surfaces, 1473236590, "itas-android");
            CarouselMediaItem carouselHolder = new CarouselMediaItem(key9, reader9);

            // carouselItemIds may be null. Field 449 on the carousel reader marks carousel media,
            // and only then is a child picked by the payload's carousel index.
            ImmutableList carouselItemIds = carouselHolder.getCarouselItems();

            FieldReader2 reader11 = carouselHolder.reader;
            ContentItem holder = null;
            if (FieldReaderUtil.readBooleanField(reader11, 449) && carouselItemIds != null) {
                holder = (ContentItem) CollectionUtil.getItemAt(carouselItemIds, eventPayload.carouselIndex);
            }

            // Percentage of the (carousel child) media that has loaded, or -1 if unknown
            long mediaLoadingProgress = -1L;
            // Carousel media takes its progress from the selected child; other media uses the
            // carousel reader itself. Both follow the same rule. With a positive total, progress
            // is loaded / total * 100, truncated to long. Otherwise the payload's own progress is
            // used when the converter flag is true. If neither applies, it stays -1.
            if (FieldReaderUtil.readBooleanField(reader11, 449)) {
                // A carousel child that cannot be resolved reports an error event carrying the
                // index and the list size. The size is null when there is no list. Progress then
                // stays -1.
                if (holder == null) {
                    ConfigEvent carouselIndexEvent = ErrorReporter3.INSTANCE.startEvent("Media#CarouselIndex", 817899586);
                    if (carouselIndexEvent != null) {
                        int carouselIndex = eventPayload.carouselIndex;
                        String message = "Loading media progress: Invalid carousel index for carousel media. Index = "
                                + carouselIndex + ", Size = "
                                + (carouselItemIds != null ? Integer.valueOf(carouselItemIds.size()) : null);
                        carouselIndexEvent.setString("message", message);
                        carouselIndexEvent.report();
                    }
                } else {
                    FieldReader2 reader13 = holder.reader;
                    if (FieldReaderUtil.hasNumericField(reader13, 448)
                            && CommonUtil.toLong(TreeValues.read(reader13, new IndexHolder(65), 311680621)) > 0L) {
                        double loaded = eventPayload.loadedAmount;
                        Object total = TreeValues.read(reader13, new IndexHolder(65), 311680621);
                        // For example, loaded 750.0 of a total of 1000 gives (long)(0.75 * 100.0)
                        // = 75. The division is done in double because loaded is a double, so a
                        // fraction is not truncated to 0 before scaling.
                        mediaLoadingProgress = (long) (loaded / CommonUtil.toLong(total) * 100.0);
                    } else if (CommonUtil.isTrue(TreeValues.read(reader13, new TypedConverter(447), 121611997))) {
                        mediaLoadingProgress = eventPayload.getLoadingProgress();
                    }
                }
            } else {
                if (FieldReaderUtil.hasNumericField(reader11, 451)
                        && CommonUtil.toLong(TreeValues.read(reader11, new IndexHolder(66), 311680621)) > 0L) {
                    double loaded = eventPayload.loadedAmount;
                    Object total = TreeValues.read(reader11, new IndexHolder(66), 311680621);
                    mediaLoadingProgress = (long) (loaded / CommonUtil.toLong(total) * 100.0);
                } else if (CommonUtil.isTrue(TreeValues.read(reader11, new TypedConverter(450), 121611997))) {
                    mediaLoadingProgress = eventPayload.getLoadingProgress();
                }
            }
            String topicClusterId;
            String topicClusterTitle;
            // The target's topic cluster id wins only when it is non-empty; otherwise the id comes
            // from the item's topic info. The title is read from the target in both branches
            // whenever a target exists, so the id and the title can come from different sources.
            if (target == null || (topicClusterId = BinderTarget.getString(MediaParamKeys.TOPIC_CLUSTER_ID, target)) == null
                    || topicClusterId.length() == 0) {
                TopicInfo fallbackTopicInfo = metadata.topicInfo;
                if (fallbackTopicInfo != null) {
                    topicClusterId = fallbackTopicInfo.getTopicClusterId();
                } else {
                    topicClusterId = null;
                }
                if (target == null) {
                    topicClusterTitle = null;
                } else {
                    topicClusterTitle = BinderTarget.getString(MediaParamKeys.TOPIC_CLUSTER_TITLE, target);
                }
            } else {
                topicClusterTitle = BinderTarget.getString(MediaParamKeys.TOPIC_CLUSTER_TITLE, target);
            }
            String topicClusterType = null;
            if (target != null) {
                topicClusterType = BinderTarget.getString(MediaParamKeys.TOPIC_CLUSTER_TYPE, target);
            }
            String topicClusterDebugInfo = null;
            if (target != null) {
                topicClusterDebugInfo = BinderTarget.getString(MediaParamKeys.TOPIC_CLUSTER_DEBUG_INFO, target);
            }
            FieldReader2 streamingReader = TreeUtil.getNestedTree(reader, -1512007067, 0);
            ValueHelper.registerTreeKey(surfaces, -1512007067, "itas-android");
            // Required like the other subtrees above. Its string is logged as mezql_token.
            FieldReader2 mezqlReader = streamingReader.getTreeOrNull(-1600132571);
            if (mezqlReader == null) {
                Preconditions.throwNullPointer(mezqlReader);
                throw ExceptionFactory.createAndThrow();
            }
            String mezqlToken = mezqlReader.getString(1127190199);
            FieldReader2 carouselContentReader = reader.getTree(530422270);
            CarouselContent carouselContentItem = new CarouselContent(carouselContentReader);
            // Cover id, container id and index are all resolved from the carousel content subtree
            // and the payload's carousel index. The container id is parsed only when the container
            // reports one.
            String carouselCoverId = ImpressionHelper.INSTANCE.getCarouselCoverId(carouselContentItem, eventPayload.carouselIndex);
            CarouselContainer carouselContainer = CarouselContainers.from(carouselContentItem);
            Long carouselMediaID = null;
            if (carouselContainer.hasContainerId()) {
                carouselMediaID = NumberParser2.parseLong(FieldReader2.getContainerId(carouselContainer));
            }
            FieldReader2 carouselIndexReader = reader.getTree(-649854385);
            Long carouselIndex5 = ImpressionHelper.INSTANCE.getCarouselIndex(new CarouselIndexQuery(carouselIndexReader), eventPayload.carouselIndex);
            FieldReader2 algotuneReader = reader.getTree(1913313657);
            Preconditions.checkNotNull(algotuneReader);
            ConfigKey2 algotuneKey = CommonUtil.newConfigKey("itas-android", -86937415);
            AlgotuneInfo algotuneHolder = new AlgotuneInfo(algotuneKey, algotuneReader);
            String algotuneValueString;
            // Fallback order for the raw algotune value: the target's raw value, then the
            // preference node's string, then the signal's string. It is null when none of them
            // exist.
            if (target == null || (algotuneValueString = BinderTarget.getString(MediaParamKeys.ALGOTUNE_RAW_VALUE, target)) == null) {
                ContentItem algotune1 = algotuneHolder.getPreferenceNode();
                if (algotune1 == null || (algotuneValueString = algotune1.reader.getString(110546223)) == null) {
                    ContentItem algotune2 = algotuneHolder.getSignal();
                    if (algotune2 != null) {
                        algotuneValueString = algotune2.reader.getString(-1949482718);
                    } else {
                        algotuneValueString = null;
                    }
                }
            }
            // A caller-supplied preferenceId is kept as is. A null one is resolved in this order:
            // the target's starting clips media id if it parses, then the preference node's id if
            // it parses, then the signal. A present node id that fails to parse still falls
            // through to the signal.
            if (preferenceId == null) {
                String preferenceIdString;
                Long parsedPreferenceId;
                if (target == null
                        || (preferenceIdString = BinderTarget.getString(MediaParamKeys.STARTING_CLIPS_MEDIA_ID, target)) == null
                        || (parsedPreferenceId = NumberParser2.parseLong(preferenceIdString)) == null) {
                    ContentItem algotune3 = algotuneHolder.getPreferenceNode();
                    String nodePreferenceId;
                    if (algotune3 != null && (nodePreferenceId = algotune3.reader.getString(996066047)) != null
                            && (parsedPreferenceId = NumberParser2.parseLong(nodePreferenceId)) != null) {
                        algotunePreferenceId = ValueUtil.rebox(parsedPreferenceId);
                    } else {
                        AlgotuneSignal algotune4 = algotuneHolder.getSignal();
                        if (algotune4 != null) {
                            FieldReader2 signalReader = algotune4.reader;
                            String signalPreferenceId;
                            // For an explicit-preference signal, the id comes from the linked
                            // preference node; any other signal type supplies its own id field. A
                            // null id, or no signal at all, leaves algotunePreferenceId null.
                            if ("EXPLICIT_PREFERENCE".equals(signalReader.getString(-1949463761))) {
                                ContentItem algotune6 = algotune4.getLinkedPreference();
                                signalPreferenceId = algotune6 != null ? algotune6.reader.getString(996066047) : null;
                            } else {
                                signalPreferenceId = signalReader.getString(1973387856);
                            }
                            if (signalPreferenceId != null) {
                                algotunePreferenceId = NumberParser2.parseLong(signalPreferenceId);
                            } else {
                                algotunePreferenceId = null;
                            }
                        } else {
                            algotunePreferenceId = null;
                        }
                    }
                } else {
                    algotunePreferenceId = ValueUtil.rebox(parsedPreferenceId);
                }
            }

            FieldReader2 preferenceReader = reader.getTree(1569288698);
            Preconditions.checkNotNull(preferenceReader);
            ConfigKey2 preferenceKey = CommonUtil.newConfigKey("itas-android", -1134888926);
            AlgotunePreferenceInfo preferenceHolder = new AlgotunePreferenceInfo(preferenceKey, preferenceReader);

            String algotuneRawValue;
            // The target's preference value wins, and the preference node is the fallback. This
            // value only decides booleanValue below.
            if (target == null || (algotuneRawValue = BinderTarget.getString(MediaParamKeys.ALGOTUNE_PREFERENCE_VALUE, target)) == null) {
                ContentItem preference1 = preferenceHolder.getPreferenceValueNode();
                if (preference1 != null) {
                    algotuneRawValue = preference1.reader.getString(-1949463761);
                } else {
                    algotuneRawValue = null;
                }
            }

            boolean booleanValue;
            // Decides whether algotune_preference_id is logged. An explicit override wins.
            // Otherwise the raw value must equal EXPLICIT_PREFERENCE, and with neither available
            // the id is logged. For example, any other raw value with no override gives false,
            // which drops algotune_preference_id while algotune_interest_id still carries the same
            // id.
            if (explicitPreferenceOverride != null) {
                booleanValue = explicitPreferenceOverride;
            } else if (algotuneRawValue != null) {
                booleanValue = algotuneRawValue.equals("EXPLICIT_PREFERENCE");
            } else {
                booleanValue = true;
            }

            Long startingClipsId = null;
            if (target != null) {
                // This parse and the carousel media id parse are the two places with a
                // NumberFormatException handler. A non-numeric starting clips id is logged as null
                // here.
                try {
                    String startingClipsIdString = BinderTarget.getString(MediaParamKeys.STARTING_CLIPS_ID, target);
                    if (startingClipsIdString != null) {
                        startingClipsId = NumberParser2.parseLong(startingClipsIdString);
                    }
                } catch (NumberFormatException numberFormatException) {
                    // an unparsable id is logged as null
                }
            }

            String startingClipsRankingInfoToken = null;
            if (target != null) {
                startingClipsRankingInfoToken = BinderTarget.getString(MediaParamKeys.STARTING_CLIPS_RANKING_INFO_TOKEN, target);
            }
            Long startingTrayUnitId = null;
            if (target != null) {
                startingTrayUnitId = BinderTarget.getLong(MediaParamKeys.STARTING_TRAY_UNIT_ID, target);
            }
            Long startingStoriesMediaAuthorId = null;
            if (target != null) {
                startingStoriesMediaAuthorId = BinderTarget.getLong(MediaParamKeys.STARTING_STORIES_AUTHOR_ID, target);
            }
            String hashtagName = null;
            String storyRankingToken;
            // Empty tokens from the target are treated the same as missing ones and logged as
            // null; the tray session id below follows the same rule.
            if (target == null || (storyRankingToken = BinderTarget.getString(MediaParamKeys.STORY_RANKING_TOKEN, target)) == null
                    || storyRankingToken.length() <= 0) {
                storyRankingToken = null;
            }
            String trayID;
            if (target == null || (trayID = BinderTarget.getString(MediaParamKeys.TRAY_SESSION_ID, target)) == null
                    || trayID.length() <= 0) {
                trayID = null;
            }
            String hashtagIdString;
            Long hashtagID;
            if (target != null && (hashtagIdString = BinderTarget.getString(HashtagKeys.HASHTAG_ID, target)) != null) {
                hashtagID = NumberParser2.parseLong(hashtagIdString);
            } else {
                hashtagID = null;
            }
            if (target != null) {
                hashtagName = BinderTarget.getString(HashtagKeys.HASHTAG_NAME, target);
            }
            FieldReader2 audienceReader = TreeUtil.getNestedTree(reader, 951152493, 0).getTreeOrNull(863026989);
            if (audienceReader == null) {
                Preconditions.throwNullPointer(audienceReader);
                throw ExceptionFactory.createAndThrow();
            }
            String audienceValue = audienceReader.getString(975628804);
            AudienceType3 audience;
            // Unknown or missing audience values fall back to DEFAULT. Only the constant at
            // ordinal 2 produces a logged audience, written as FAN_CLUB's string, so reordering
            // AudienceType3 would change what is logged.
            if (audienceValue == null || (audience = AudienceType3.fromValue(audienceValue)) == null) {
                audience = AudienceType3.DEFAULT;
            }
            String audienceStr = audience.ordinal() == 2 ? AudienceType3.FAN_CLUB.toString() : null;
            FieldReader2 feedRequestIdReader = reader.getTree(788831113);
            String feedRequestId = ImpressionHelper.INSTANCE.getFeedRequestId(new FeedRequestIdQuery(feedRequestIdReader));
            // The tree's feed request id wins, and the payload's id fills in when the tree has
            // none.
            if (feedRequestId == null) {
                feedRequestId = eventPayload.feedRequestId;
            }
            long isDarkModeInt = AnalyticsEventFactory.flagToLong(ConfigGateProvider.isDarkMode() ? 1 : 0);
            String parentMediaPk = target != null ? FeatureList.getParentMediaPk(target) : null;
            String moduleName3 = adContext.getModuleName();
            String rankingInfoToken2;
            // The target's ranking token wins unless it is blank. Otherwise the same viewState
            // helper used for the VPVD log supplies the token.
            if (target == null || (rankingInfoToken2 = BinderTarget.getString(MediaParamKeys.RANKING_INFO_TOKEN, target)) == null
                    || BlankChecker.isBlank(rankingInfoToken2)) {
                rankingInfoToken2 = ImpressionHelper.INSTANCE.getRankingInfoToken(viewState);
            }
            // The carousel media id is logged both as a normalized string and, when it parses, as
            // a long. A parse failure leaves only the string.
            String carouselMediaId = MediaIdUtil.normalizeIdOrNull(ImpressionHelper.INSTANCE.getCarouselMediaId(carouselContentItem, eventPayload.carouselIndex));
            Long carouselMediaIdLong;
            if (carouselMediaId != null) {
                try {
                    carouselMediaIdLong = NumberParser2.parseLong(carouselMediaId);
                } catch (NumberFormatException numberFormatException) {
                    carouselMediaIdLong = null;
                }
            } else {
                carouselMediaIdLong = null;
            }
            Boolean isEof = TreeUtil.getNestedTree(reader, 1286422491, 0).getBoolean(-1179770777);
            String entityType = target != null ? BinderTarget.getString(EntityKeys.ENTITY_TYPE, target) : null;
            String entityId;
            Long entityIdLong;
            if (target != null && (entityId = BinderTarget.getString(EntityKeys.ENTITY_ID, target)) != null) {
                entityIdLong = NumberParser2.parseLong(entityId);
            } else {
                entityIdLong = null;
            }
            String entityName = target != null ? BinderTarget.getString(EntityKeys.ENTITY_NAME, target) : null;
            String entityPageName = target != null ? BinderTarget.getString(EntityKeys.ENTITY_PAGE_NAME, target) : null;
            String entityPageId;
            Long entityPageIdLong;
            if (target != null && (entityPageId = BinderTarget.getString(EntityKeys.ENTITY_PAGE_ID, target)) != null) {
                entityPageIdLong = NumberParser2.parseLong(entityPageId);
            } else {
                entityPageIdLong = null;
            }
            String mediaPkStr;
            Long mediaIdLong;
            // media_id is the long form of the normalized pk chosen above. A null pk or a null
            // normalization gives null.
            if (mediaPkValue != null && (mediaPkStr = MediaIdUtil.normalizeId(mediaPkValue)) != null) {
                mediaIdLong = NumberParser2.parseLong(mediaPkStr);
            } else {
                mediaIdLong = null;
            }
            // The session key built from the root reader and the session becomes the author id.
            // The same key string is reused as pk for the like-count hiding check below.
            Long ownerIdLong = ValueHelper.toLongOrNull(ApiParamsBuilder.buildSessionKey(reader, session));

            FieldReader2 dimensionsReader = TreeUtil.getNestedTree(reader, -298093980, 0);
            String dimensionsModuleName = adContext.getModuleName();
            Preconditions.checkNotNullValue(dimensionsModuleName);
            // view_metadata holds the view size from the tracking state, whether the media counts
            // as tall for this module, and whether the payload is paged.
            StructParams dimensions = new ViewMetadataParams(0);
            dimensions.setLong("view_height", TreeUtil.boxLong(itemTracking.viewHeight));
            dimensions.setLong("view_width", TreeUtil.boxLong(itemTracking.viewWidth));
            TallMediaChecker tallMediaChecker = new TallMediaChecker(session);
            FieldReader2 dimensionsReader2 = dimensionsReader.getTree(-882255018);
            dimensions.setBoolean("is_tall", tallMediaChecker.isTall(new TallMediaQuery(dimensionsReader2), dimensionsModuleName));
            dimensions.setBoolean("is_paged", PagingUtil.isPaged(eventPayload));

            FieldReader2 audioRootReader = TreeUtil.getNestedTree(reader, -2138057544, 0).getTreeOrNull(2068784248);
            if (audioRootReader == null) {
                Preconditions.throwNullPointer(audioRootReader);
                throw ExceptionFactory.createAndThrow();
            }
            FieldReader2 mediaAudioReader = TreeUtil.getNestedTree(audioRootReader, 740673765, 0);
            ConfigKey2 mediaAudioKey = new ConfigKey2(surfaces, 1209776549, "itas-android");
            MediaAudioInfo mediaAudioHolder = new MediaAudioInfo(mediaAudioKey, mediaAudioReader);
            AudioInfoHolder audioInfoHolder = mediaAudioHolder.getAudioInfo();
            AudioStatus audioStatus = null;
            if (audioInfoHolder != null) {
                ContentItem statusNode;
                // The primary audio status is used whenever a primary entry exists; the secondary
                // status is read only when there is no primary.
                if (audioInfoHolder.getPrimary() != null) {
                    PrimaryAudioInfo primaryAudioInfo = audioInfoHolder.getPrimary();
                    statusNode = primaryAudioInfo != null ? primaryAudioInfo.getPrimaryStatusNode() : null;
                } else {
                    SecondaryAudioInfo secondaryAudioInfo = audioInfoHolder.getSecondary();
                    statusNode = secondaryAudioInfo != null ? secondaryAudioInfo.getSecondaryStatusNode() : null;
                }
                if (statusNode != null) {
                    audioStatus = (AudioStatus) statusNode.reader.getEnum(AudioStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -880361262);
                }
            }

            // The fallback audio info is consulted only when neither the primary nor the secondary
            // entry produced a status.
            if (audioStatus == null) {
                FallbackAudioInfo fallbackAudioInfo = mediaAudioHolder.getFallbackAudioInfo();
                if (fallbackAudioInfo != null) {
                    FallbackAudioDetails fallbackDetails = fallbackAudioInfo.getDetails();
                    if (fallbackDetails != null) {
                        ContentItem statusNode = fallbackDetails.getFallbackStatusNode();
                        if (statusNode != null) {
                            audioStatus = (AudioStatus) statusNode.reader.getEnum(AudioStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -880361262);
                        }
                    }
                }
            }

            MediaAudioState mediaAudioState = null;
            if (audioStatus != null) {
                // The switch works on ordinals: 1, 3, 4 and 5 each map to a muted-audio state, and
                // any other ordinal logs null. Reordering AudioStatus would change this mapping.
                switch (audioStatus.ordinal()) {
                    case 1:
                        mediaAudioState = MediaAudioState.LABEL_GO_DARK;
                        break;
                    case 3:
                        mediaAudioState = MediaAudioState.ORIGINAL_AUDIO_MUTED;
                        break;
                    case 4:
                        mediaAudioState = MediaAudioState.OUTSIDE_TERRITORY;
                        break;
                    case 5:
                        mediaAudioState = MediaAudioState.SONG_NOT_AVAILABLE;
                        break;
                    default:
                        mediaAudioState = null;
                        break;
                }
            }

            Preconditions.checkNotNullParameter(reader.getTree(223961450), 0);
            String searchSessionId;
            // Each search field prefers the caller's searchContext, then the binder target. Only
            // the serp session id falls back further, to the payload.
            if (searchContext == null || (searchSessionId = searchContext.searchSessionId) == null) {
                if (target != null) {
                    searchSessionId = BinderTarget.getString(SearchKeys.SEARCH_SESSION_ID, target);
                } else {
                    searchSessionId = null;
                }
            }
            String serpSessionId;
            if (searchContext == null || (serpSessionId = searchContext.serpSessionId) == null) {
                if (target == null || (serpSessionId = BinderTarget.getString(SearchKeys.SERP_SESSION_ID, target)) == null) {
                    serpSessionId = eventPayload.serpSessionId;
                }
            }
            String serpType = eventPayload.serpType;
            Boolean isInjected = eventPayload.isInjected;
            String injectedSource = eventPayload.injectedSource;
            String queryText;
            if (searchContext == null || (queryText = searchContext.queryText) == null) {
                if (target != null) {
                    queryText = BinderTarget.getString(SearchKeys.QUERY_TEXT, target);
                } else {
                    queryText = null;
                }
            }
            String searchRankingInfoToken;
            if (searchContext == null || (searchRankingInfoToken = searchContext.rankToken) == null) {
                searchRankingInfoToken = target != null ? BinderTarget.getString(SearchKeys.RANK_TOKEN, target) : null;
            }
            // isTag is derived from whichever query text was chosen above.
            boolean isTag = TagQueryUtil.isTagQuery(queryText);
            String tagNavigationSource;
            if (searchContext == null || (tagNavigationSource = searchContext.tagNavigationSource) == null) {
                tagNavigationSource = target != null ? BinderTarget.getString(SearchKeys.TAG_NAVIGATION_SOURCE, target) : null;
            }
            String collectionId = target != null ? BinderTarget.getString(CollectionKeys.COLLECTION_ID, target) : null;
            String repostId = eventPayload.repostId;
            List repostIdPieces;
            String repostIdHead;
            Long repostIdLong;
            // The payload's repost id is split on underscores and its first piece is parsed. A
            // null id, an empty split or a failed parse falls back to the item's repost info.
            if (repostId == null || (repostIdPieces = CommonUtil.split(repostId, "_", 0)) == null
                    || (repostIdHead = ListUtil.getOrNull(repostIdPieces, 0)) == null
                    || (repostIdLong = NumberParser2.parseLong(repostIdHead)) == null) {
                RepostInfo repostInfo = metadata.repostInfo;
                if (repostInfo != null) {
                    String reelRepostId = repostInfo.getRepostId();
                    if (reelRepostId != null) {
                        repostIdLong = NumberParser2.parseLong(reelRepostId);
                    } else {
                        repostIdLong = null;
                    }
                } else {
                    repostIdLong = null;
                }
            }
            FieldReader2 viewerPayloadReader = reader.getTree(-257232888);
            ViewerPayload viewerPayload = new ViewerPayload(viewerPayloadReader);
            boolean hasMediaViewerBottomSheetBeenViewed = LikeSourceFlags.isSet(MediaLikeSource.from(mediaItem));
            String pk = ApiParamsBuilder.buildSessionKey(reader, session);
            // num_likers_displayed counts likers not shown by name: likeCount minus the displayed
            // facepile likers, floored at 0. For example, 10 likes with 3 shown gives 7, and 2
            // likes with 3 shown gives 0. It stays null when the like count is hidden.
            int likeCount = mediaItem.getLikeCount();
            FacepileHelper facepilePayload = FacepileHelper.INSTANCE;
            int displayedLikerCount = facepilePayload.getDisplayedLikers(session, viewerPayload).size();
            EligibilityChecker eligibilityChecker = EligibilityChecker.INSTANCE;
            Long unnamedLikersCount = null;
            if (!eligibilityChecker.shouldHideLikeCount(session, EligibilityReason.INELIGIBLE, pk, hasMediaViewerBottomSheetBeenViewed, false)) {
                unnamedLikersCount = TreeUtil.boxLong(Math.max(0, likeCount - displayedLikerCount));
            }

            // num_named_likers_displayed comes from a separate required subtree's payload, so it
            // can differ from the displayed count subtracted above.
            FieldReader2 likedByPayloadReader = TreeUtil.getNestedTree(reader, 1539345235, 0).getTreeOrNull(1451219731);
            if (likedByPayloadReader == null) {
                Preconditions.throwNullPointer(likedByPayloadReader);
                throw ExceptionFactory.createAndThrow();
            }
            FieldReader2 likedByPayloadPayloadReader = likedByPayloadReader.getTree(-257232888);
            long namedLikers = facepilePayload.getDisplayedLikers(session, new ViewerPayload(likedByPayloadPayloadReader)).size();
            BarcelonaImpressionType barcelonaImpressionType = eventPayload.barcelonaImpressionType;
            Long interestFeedId = ValueHelper.toLongOrNull(eventPayload.interestFeedId);
            Boolean isTruncated = eventPayload.isTruncated;
            String sourceReplyId = eventPayload.sourceReplyId;
            Long barcelonaReplyId = sourceReplyId != null ? NumberParser2.parseLong(MediaIdUtil.normalizeId(sourceReplyId)) : null;
            String sourceQuotePostId = eventPayload.sourceQuotePostId;
            Long barcelonaQuotePostId = sourceQuotePostId != null ? NumberParser2.parseLong(MediaIdUtil.normalizeId(sourceQuotePostId)) : null;
            String timelyTopicText = eventPayload.timelyTopicText;
            TrendInfo trend = eventPayload.trendInfo;
            StructParams trendInfo;
            // Trend info is built only when the payload carries a trend. trend_id defaults to 0
            // when it is missing or does not parse, and trending_keyword defaults to an empty
            // string, while match_source may be null.
            if (trend != null) {
                trendInfo = new TrendInfoParams(0);
                ContentItem content = trend.getTrendNode();
                String trendId;
                Long trendIdLong;
                long trendIdValue;
                if (content != null && (trendId = content.reader.getString(3136215)) != null
                        && (trendIdLong = NumberParser2.parseLong(trendId)) != null) {
                    trendIdValue = trendIdLong.longValue();
                } else {
                    trendIdValue = 0L;
                }
                trendInfo.setLong("trend_id", trendIdValue);
                FieldReader2 trendReader = trend.reader;
                String trendText = trendReader.getString(-521591601);
                trendInfo.setString("trending_keyword", trendText == null ? "" : trendText);
                trendInfo.setString("match_source", trendReader.getString(1485042645));
            } else {
                trendInfo = null;
            }
            String communityBadgeId = eventPayload.communityBadgeId;
            Boolean hasCommunityChampionBadge = eventPayload.hasCommunityChampionBadge;
            Boolean isAutoExpanded = eventPayload.isAutoExpanded;
            Integer autoExpandedIndex = eventPayload.autoExpandedIndex;
            Boolean isPermalinkChain = eventPayload.isPermalinkChain;
            String permalinkChainSessionId = eventPayload.permalinkChainSessionId;
            Boolean isLikedByRootAuthorBadgeShown = eventPayload.isLikedByRootAuthorBadgeShown;
            List socialContexts = metadata.socialContexts;
            SocialContextInfoIntf firstSocialContext;
            SocialContextType contextType;
            String socialContextType;
            // Only the first social context's type is logged.
            if (socialContexts != null && (firstSocialContext = (SocialContextInfoIntf) CollectionUtil.firstOrNull(socialContexts)) != null
                    && (contextType = firstSocialContext.getSocialContextType()) != null) {
                socialContextType = contextType.toString();
            } else {
                socialContextType = null;
            }
            RugpullTracker rugpullTracker = (RugpullTracker) CommonUtil.getScopedInstance(session, RugpullTracker.class, new ConfigGateThunkWrapper(790));
            BooleanRef rugpulled = TreeUtil.newBooleanRef();
            // The accumulator runs only when mediaId is present in pendingMedia. Under the Map
            // contract, its result replaces the entry, or removes it when the result is null. With
            // no entry, the ref keeps its initial value.
            rugpullTracker.pendingMedia.computeIfPresent(mediaId, new AccumulatorFunction(rugpulled, 6));
            boolean isMainFeedRugpulledImpression = rugpulled.value;

            FieldReader2 likedByIdReader = reader.getTree(-1206607027);
            BubbleUsersPayload likedByIdPayload = new BubbleUsersPayload(likedByIdReader);
            ArrayList likedByIds = ClipsViewerUtils.getLikedByIds(likedByIdPayload, adContext.getModuleName());

            FieldReader2 mediaIdReader = reader.getTree(1075587190);
            Preconditions.checkNotNull(mediaIdReader);
            ConfigKey2 mediaIdKey = new ConfigKey2(surfaces, 1075587190, "itas-android");
            ArrayList mediaIds = ClipsViewerUtils.getMediaIds(new PollVotersPayload(mediaIdKey, mediaIdReader));

            FieldReader2 pollReader = reader.getTree(-548585373);
            Preconditions.checkNotNull(pollReader);
            ConfigKey2 pollKey = new ConfigKey2(surfaces, -548585373, "itas-android");
            PollDetails pollPayload = new PollInfo(pollKey, pollReader).getPoll();
            // COMMENT_POLL is the only poll type logged; any other poll, or no poll, gives null.
            String pollVoteType = pollPayload != null && pollPayload.getCommentPoll() != null ? PollVoteType.COMMENT_POLL.toString() : null;
            ArrayList commentVoterIds = ClipsViewerUtils.getCommentedByIds(session, likedByIdPayload, adContext.getModuleName());
            ArrayList contributorsIds = ClipsViewerUtils.getFollowedByIds(session, likedByIdPayload, adContext.getModuleName());
            Preconditions.checkNotNullParameter(reader.getTree(90037541), 0);
            ValueHelper.registerTreeKey(surfaces, 569461472, "itas-android");

            session.getScopedService(ScopedImpressionState.class, new CompositionHook(session, 855));
            // Post-roll ad eligibility means only that the item carries post-roll ad info.
            boolean isEligible2 = CommonUtil.isNonNull(metadata.postRollAdInfo);
            XDTClipsMetaAIContentDeepDivePromptData media = metadata.deepDivePromptData;
            String mediaEligibilityResult2 = media != null ? media.getMediaEligibilityResult() : null;

            XDTClipsMetaAIContentDeepDivePromptData mediaCtx = metadata.deepDivePromptData;
            String promptAvailabilityReason2 = mediaCtx != null ? mediaCtx.getPromptAvailabilityReason() : null;

            FieldReader2 shoppingContextReader = TreeUtil.getNestedTree(reader, 1099575360, 0);
            // Each of the three eligibility states is looked up by its enum name in STATES_BY_NAME
            // and written only when a match exists. A name missing from that map leaves its key
            // unset in the params.
            MetaAiEligibilityResult eligibilityResult = MetaAiEligibility.resolve(session, (String) TreeValues.readOrNull(shoppingContextReader, new TypedConverter(455)));
            StructParams shareUiParams = new MetaAiEligibilityParams(0);
            Map statesByName = MetaAiEligibility.STATES_BY_NAME;
            MetaAiEligibilityState commentsState = (MetaAiEligibilityState) statesByName.get(eligibilityResult.comments.name());
            if (commentsState != null) {
                shareUiParams.setEnum(commentsState, "comments");
            }
            MetaAiEligibilityState shareSheetState = (MetaAiEligibilityState) statesByName.get(eligibilityResult.shareSheet.name());
            if (shareSheetState != null) {
                shareUiParams.setEnum(shareSheetState, "share_sheet");
            }
            MetaAiEligibilityState discoveryOverflowState = (MetaAiEligibilityState) statesByName.get(eligibilityResult.discoveryOverflow.name());
            if (discoveryOverflowState != null) {
                shareUiParams.setEnum(discoveryOverflowState, "discovery_overflow");
            }
            String exitScrollDirection = ScrollDirectionTracker.INSTANCE.getExitDirection();
            Number receiveTime = metadata.receiveTime;
            // The receive time passes through longValue, so any fractional part is dropped before
            // it becomes a double.
            Double clientReceivedTime = receiveTime != null ? Double.valueOf(ValueUtil.toDouble(receiveTime.longValue())) : null;
            RankingQualityInfo rankingQualityInfo = metadata.rankingQualityInfo;
            Number qualityScore;
            Long fullSuccessRankingQuality;
            // The quality score is truncated with intValue before widening, so 7.9 is logged as 7.
            // Without a score, the fallback's ranking quality is used, and with neither the field
            // is null.
            if (rankingQualityInfo != null && (qualityScore = rankingQualityInfo.getQualityScore()) != null) {
                long quality = qualityScore.intValue();
                fullSuccessRankingQuality = quality;
            } else {
                RankingQualityFallback rankingQualityFallback = metadata.rankingQualityFallback;
                if (rankingQualityFallback == null) {
                    fullSuccessRankingQuality = null;
                } else {
                    long quality = rankingQualityFallback.getRankingQuality();
                    fullSuccessRankingQuality = quality;
                }
            }
            // One session-scoped RAP manager receives all the eligibility updates below and
            // answers the later state and visibility queries.
            RapEligibilityManager rapManager = RapEligibilityManager.getInstance(session);

            String moduleName5 = adContext.getModuleName();
            Preconditions.checkNotNullParameter(moduleName5, 0);
            // This prefix check decides the reels or feed disclaimer surfaces for the rest of the
            // method.
            boolean startsWith = moduleName5.startsWith("clips_viewer_");
            AdsMetadata adsMetadata = metadata.adsMetadata;
            // With no ads metadata this is false, so the AI label resolution below runs.
            boolean disableRapWhenStoryReshared = adsMetadata != null
                    ? CommonUtil.booleanEquals(adsMetadata.details.suppressAiLabel, isAdSession) : false;
            AiLabelInfo aiLabel = metadata.aiLabelInfo;
            Boolean isAiLabelSet;
            if (aiLabel != null) {
                isAiLabelSet = aiLabel.isAiLabeled();
            } else {
                isAiLabelSet = null;
            }
            AiLabelInfo aiLabel1 = metadata.aiLabelInfo;
            String aiLabelPlatformInfo;
            if (aiLabel1 != null) {
                aiLabelPlatformInfo = aiLabel1.getPlatformInfo();
            } else {
                aiLabelPlatformInfo = null;
            }
            AdsMetadata adsMetadata1 = metadata.adsMetadata;
            CreatorAiInfo platformInfo;
            boolean isInfluencerLabelSet;
            if (adsMetadata1 != null && (platformInfo = adsMetadata1.details.creatorAiInfo) != null) {
                isInfluencerLabelSet = CommonUtil.booleanEquals(platformInfo.isAiCreator(), isAdSession);
            } else {
                isInfluencerLabelSet = false;
            }
            // The lambda is invoked inside the try block, so its failures are also caught there.
            MediaLambda aiLabelLambda = new MediaLambda(27, itasContent, session);
            AiLabelType aiBadgeType = null;
            if (!disableRapWhenStoryReshared) {
                try {
                    int aiLabelModeInt = aiLabelMode.intValue();
                    boolean isGenAiAttribution = true;
                    // Mode 0 uses resolveLabelType and mode 2 uses the alternate resolver. Any
                    // other mode turns the content-label check into LABEL_A or LABEL_B.
                    Integer aiLabelResult = aiLabelModeInt != 0
                            ? (aiLabelModeInt != 2
                                    ? (OriginalContentFlaggingUtil.hasAiContentLabel(session, isAiLabelSet, aiLabelPlatformInfo) ? IntConstants.LABEL_A : IntConstants.LABEL_B)
                                    : OriginalContentFlaggingUtil.resolveAlternateLabelType(session, isAiLabelSet, aiLabelPlatformInfo))
                            : OriginalContentFlaggingUtil.resolveLabelType(session, isAiLabelSet, aiLabelPlatformInfo, false, isAdSession);
                    // Attribution is dropped when the mode equals LABEL_B and the label flag
                    // matches isAdSession, or when the lambda does not return true.
                    if (aiLabelMode == IntConstants.LABEL_B && CommonUtil.booleanEquals(isAiLabelSet, isAdSession)
                            || !CommonUtil.isTrue(aiLabelLambda.invoke())) {
                        isGenAiAttribution = false;
                    }

                    // Priority order: an AI content label wins, then generative attribution, then
                    // the creator badge when both the creator flag and the gate hold. Otherwise
                    // the badge stays null.
                    if (aiLabelResult == IntConstants.LABEL_A) {
                        aiBadgeType = AiLabelType.AI_CONTENT;
                    } else if (isGenAiAttribution) {
                        aiBadgeType = AiLabelType.GENAI_ATTRIBUTION;
                    } else if (isInfluencerLabelSet && AiCreatorGate.isEnabled(session, aiLabelMode)) {
                        aiBadgeType = AiLabelType.AI_CREATOR;
                    }
                } catch (Exception labelException) {
                    // Any failure, such as a null aiLabelMode being unboxed, is reported with the
                    // mode and leaves ai_label_type null instead of aborting the log.
                    ErrorReporter3.INSTANCE.logException(IntConstants.LABEL_B, "AIGMLabelTypeResolver", labelException, new ErrorLogger(aiLabelMode, 8));
                    aiBadgeType = null;
                }
            }
            // The comment-sheet disclaimer for the current surface is refreshed first, keyed by
            // media pk, with its enabling flag taken from the experiment config.
            RapEligibilityManager.updateEligibility(rapManager,
                    startsWith ? DisclaimerType.REELS_COMMENT_SHEET : DisclaimerType.FEED_COMMENT_SHEET,
                    FieldStrings.readString(metaReader, 617),
                    CommonUtil.getBooleanFlag(ExperimentGate3.getConfig(session), 36323972941760683L));

            List attributes;
            // Clips modules also refresh the reels search sheet and check the reels surface list.
            // Other modules mark the reels search sheet ineligible, refresh the feed caption and
            // check the feed surfaces. The reason is NO_IMMERSIVE_VIEWER for a video without an
            // immersive viewer, and NOT_VIDEO for anything else.
            if (startsWith) {
                String mediaPk3 = FieldStrings.readString(metaReader, 617);
                RapEligibilityManager.updateEligibility(rapManager, DisclaimerType.REELS_SEARCH_SHEET, mediaPk3,
                        CommonUtil.getBooleanFlag(ExperimentGate3.getConfig(session), 36323972944382143L));
                attributes = RapEligibilityManager.REELS_SURFACES;
            } else {
                RapIneligibilityReason rapIneligibilityReason;
                if (mediaItem.isVideo() && !mediaItem.hasImmersiveViewer()) {
                    rapIneligibilityReason = RapIneligibilityReason.NO_IMMERSIVE_VIEWER;
                } else {
                    rapIneligibilityReason = RapIneligibilityReason.NOT_VIDEO;
                }
                String searchSheetMediaPk = FieldStrings.readString(metaReader, 617);
                rapManager.markIneligible(DisclaimerType.REELS_SEARCH_SHEET, rapIneligibilityReason, searchSheetMediaPk, null, null, null, false, false);
                String mediaPk4 = FieldStrings.readString(metaReader, 617);
                RapEligibilityManager.updateEligibility(rapManager, DisclaimerType.FEED_CAPTION, mediaPk4,
                        CommonUtil.getBooleanFlag(ExperimentGate3.getConfigWithLogging(session, false), 36323972942022830L));
                attributes = RapEligibilityManager.FEED_SURFACES;
            }

            // State, reason, eligibility and details are read after the updates above, so they
            // reflect this impression's refresh.
            RapState rapEligibilityState = rapManager.getState(FieldStrings.readString(metaReader, 617), attributes);
            RapIneligibilityReason ineligibilityReason;
            String rapIneligibilityReasonValue;
            if (rapEligibilityState != null && (ineligibilityReason = rapEligibilityState.ineligibilityReason) != null) {
                rapIneligibilityReasonValue = ineligibilityReason.getValue();
            } else {
                rapIneligibilityReasonValue = null;
            }
            boolean isRapEligible = rapManager.isEligible(FieldStrings.readString(metaReader, 617), attributes);
            List rapEligibilityDetails = rapManager.getEligibilityDetails(attributes, FieldStrings.readString(metaReader, 617));

            // Only clips modules replace surfaces with the visual discovery list. Elsewhere it
            // stays empty, so visual discovery eligibility and details are computed over no
            // surfaces. Every ConfigKey2 and registerTreeKey call above ran with the empty list.
            if (startsWith) {
                surfaces = RapEligibilityManager.VISUAL_DISCOVERY_SURFACES;
                rapManager.refreshVisualDiscovery(FieldStrings.readString(metaReader, 617));
            }
            boolean isVisualDiscoveryEligible = rapManager.isEligible(FieldStrings.readString(metaReader, 617), surfaces);
            List visualDiscoveryEligibilityDetails = rapManager.getEligibilityDetails(surfaces, FieldStrings.readString(metaReader, 617));
            String loggedMediaPk = FieldStrings.readString(metaReader, 617);
            AbstractCollection allSurfaces = CollectionUtil.plus(surfaces, attributes);
            ArrayList visibleSurfaces = CommonUtil.newArrayList();
            // A surface counts as visible when its stored state for this pk exists and its visible
            // flag equals isAdSession. Surfaces with no state are skipped.
            for (Object surface : allSurfaces) {
                RapState surfaceState = (RapState) RapEligibilityManager.getStates(rapManager, (DisclaimerType) surface).get(loggedMediaPk);
                if (surfaceState != null && surfaceState.visible == isAdSession) {
                    visibleSurfaces.add(surface);
                }
            }
            ArrayList visibleSurfaceKeys = ListFactory.newListSized(visibleSurfaces);
            Iterator iterator = visibleSurfaces.iterator();
            while (iterator.hasNext()) {
                visibleSurfaceKeys.add(((DisclaimerType) iterator.next()).key);
            }
            // markLogged runs after visibility has been collected, so the states read above are
            // the ones from before marking.
            rapManager.markLogged(loggedMediaPk);
            AbstractCollection visualDiscoveryKeys = ListFactory.newListSized(surfaces);
            for (DisclaimerType surfaceType : (List<DisclaimerType>) surfaces) {
                visualDiscoveryKeys.add(surfaceType.key);
            }
            Set visualDiscoveryKeySet = CollectionUtil.toSet(visualDiscoveryKeys);
            // Split the visible surfaces into visual discovery ones and the rest
            AbstractCollection visualDiscoveryVisible = CommonUtil.newArrayList();
            AbstractCollection rapVisible = CommonUtil.newArrayList();
            // For example, one visible visual discovery key and one comment-sheet key split into
            // one entry each. The first goes to visual_discovery_visibility_details and the second
            // to rap_visibility_details.
            for (Object surfaceKey : visibleSurfaceKeys) {
                if (visualDiscoveryKeySet.contains(surfaceKey)) {
                    visualDiscoveryVisible.add(surfaceKey);
                    continue;
                }
                rapVisible.add(surfaceKey);
            }
            PairValue splitResult = CommonUtil.pairOf(visualDiscoveryVisible, rapVisible);
            List visualDiscoveryVisibilityDetails = (List) splitResult.first;
            List rapVisibilityDetails = (List) splitResult.second;

            String rapChainingSessionId = RapSessionStore.getInstance(session).getChainingSessionId(FieldStrings.readString(metaReader, 617));
            // has_cta is taken from this payload flag check, not from the shop-this result.
            boolean hasIconBadge = SessionFlags.isFlagged(eventPayload);
            ModuleRegistry.get(344);
            Preconditions.checkNotNullParameter(reader.getTree(324753954), 0);
            MediaStateUpdater.update(session, MediaStateKey.from(mediaItem), null, false);
            String blendIdString;
            Long blendId;
            // The blend id comes only from the target; a missing target or key gives null.
            if (target != null && (blendIdString = BinderTarget.getString(MediaParamKeys.BLEND_ID, target)) != null) {
                blendId = NumberParser2.parseLong(blendIdString);
            } else {
                blendId = null;
            }
            // The note visibility feeds num_visible_media_notes and fully_visible_media_note_ids.
            MediaNoteVisibility visibility = ((NoteVisibilityProvider) ModuleRegistry.get(251)).getVisibility(null, session, MediaNoteKeys.from(mediaItem));

            event.putDouble(maxVideoDuration, "max_duration_ms");
            event.putString("inventory_source", invSource);
            event.putString("tracking_token", trackingToken);

            String loggedModuleName;
            // module_name comes only from the target and is null when blank, while
            // source_of_action always carries the ad context's module name.
            if (target == null || (loggedModuleName = BinderTarget.getString(MediaParamKeys.MODULE_NAME, target)) == null
                    || BlankChecker.isBlank(loggedModuleName)) {
                loggedModuleName = null;
            }
            event.putString("module_name", loggedModuleName);
            event.putString("m_pk", mediaPkValue);
            event.putString("m_t", mediaTypeId);
            event.putString("media_type", mediaTypeName);
            event.putString("ranking_session_id", rankingSessionId);
            event.putString("feed_session_id", feedSessionId);
            event.putString("chaining_session_id", chainingSessionID);
            event.putLong("chaining_position", chainingPosition);
            event.putLong("chaining_seed_author_id", null);

            String seedMediaId;
            Long seedMediaIdLong;
            if (target != null && (seedMediaId = BinderTarget.getString(MediaParamKeys.CHAINING_SEED_MEDIA_ID, target)) != null) {
                seedMediaIdLong = NumberParser2.parseLong(seedMediaId);
            } else {
                seedMediaIdLong = null;
            }
            event.putLong("chaining_seed_media_id", seedMediaIdLong);
            event.putLong("chaining_seed_ad_id", null);
            event.putLong("chaining_seed_ad_page_type", null);
            event.putBoolean("media_caption_has_see_more", null);
            event.putString("follow_status", followStatus);
            event.putBoolean("was_served_connected", eventPayload.wasServedConnected);
            // full_video_available is decided from the session's user id and the id required from
            // metaReader field 3355.
            event.putBoolean("full_video_available", FullVideoAvailability.isAvailable(session.userId, metaReader.getRequiredString(3355)));
            event.putLong("m_ix", m_ix);
            event.putString("context_string", context_string);
            event.putLong("media_index", null);
            event.putString("reel_id", null);
            event.putString("tray_session_id", trayID);
            event.putString("viewer_session_id", viewerSessionId);
            event.putLong("reel_position", null);
            event.putLong("reel_viewer_position", null);
            event.putString("reel_type", null);
            event.putLong("reel_size", null);
            event.putLong("tray_position", null);
            event.putDouble(null, "time_elapsed");
            event.putDouble(null, "time_remaining");
            event.putDouble(null, "time_paused");
            event.putBoolean("is_highlights_sourced", null);
            event.putBoolean("is_zoomed_out", null);
            event.putString("story_ranking_token", storyRankingToken);
            event.putDouble(sum_duration_ms, "sum_duration_ms");
            event.putBoolean("client_sub_impression", isSubImpression);
            event.putString("product_alias", ItemMetadataHolder.getInstance().productAlias);
            event.putString("carrier_id", String.valueOf(ItemMetadataHolder.getInstance().carrierId));
            event.putDouble(d_954, "legacy_duration_ms");
            event.putString("delivery_flags", deliveryFlags);
            event.putString("fetch_reason", fetchReason);
            event.putLong("media_loading_progress", mediaLoadingProgress);
            event.putBoolean("is_media_loaded", null);
            event.putString("topic_cluster_id", topicClusterId);
            event.putString("topic_cluster_title", topicClusterTitle);
            event.putString("topic_cluster_type", topicClusterType);
            event.putString("topic_cluster_debug_info", topicClusterDebugInfo);
            event.putString("mezql_token", mezqlToken);
            event.putLong("main_feed_carousel_starting_media_id", null);
            event.putDouble(null, "media_horizontal_crop_percent");
            event.putDouble(null, "media_vertical_crop_percent");
            event.putString("carousel_cover_media_id", carouselCoverId);
            event.putLong("carousel_container_media_id", carouselMediaID);
            event.putLong("carousel_cover_media_id_int", null);
            event.putLong("carousel_index", carouselIndex5);
            event.putLong("carousel_media_id_int", carouselMediaIdLong);
            event.putLong("carousel_starting_media_id", null);
            event.putLong("starting_clips_media_id", startingClipsId);
            event.putString("starting_clips_ranking_info_token", startingClipsRankingInfoToken);
            event.putLong("starting_tray_unit_id", startingTrayUnitId);
            event.putLong("starting_stories_media_author_id", startingStoriesMediaAuthorId);
            event.putList("eligible_ctas_before_force_rank", null);
            event.putList("eligible_ctas_after_force_rank", null);
            event.putString("client_rendered_cta_type", null);
            event.putString("client_first_product_link_url", null);
            event.putLong("client_num_product_links", null);
            event.putList("client_cta_invalidation_reasons", null);
            event.putLong("hashtag_id", hashtagID);
            event.putString("hashtag_name", hashtagName);
            event.putString("nav_chain", navChain);
            event.putString("audience", audienceStr);
            event.putMap(null, "profile_shop_link");
            event.putString("feed_request_id", feedRequestId);
            event.putLong("is_dark_mode", isDarkModeInt);
            event.putString("parent_m_pk", parentMediaPk);
            event.putString("source_of_action", moduleName3);
            event.putString("ranking_info_token", rankingInfoToken2);
            event.putLong("imp_logger_ver", 24L);
            event.putString("carousel_media_id", carouselMediaId);
            event.putBoolean("is_eof", isEof);
            event.putString("entity_type", entityType);
            event.putLong("entity_id", entityIdLong);
            event.putString("entity_name", entityName);
            event.putString("entity_page_name", entityPageName);
            event.putLong("entity_page_id", entityPageIdLong);
            event.putBoolean("is_merlin_double_logging_enabled", isMerlinDoubleLoggingEnabled);
            event.putString("merlin_origin_id", null);
            event.putString("merlin_unique_id", null);
            event.putLong("recs_ix", null);
            event.putBoolean("production_build", null);
            event.putLong("media_id", mediaIdLong);
            event.putLong("media_author_id", ownerIdLong);
            event.putLong("project_id", null);
            event.putBoolean("has_translation", null);
            event.putMap(dimensions, "view_metadata");
            event.putObject(mediaAudioState, "is_audio_muted_type");
            event.putString("search_session_id", searchSessionId);
            event.putString("serp_session_id", serpSessionId);
            event.putString("serp_type", serpType);
            event.putBoolean("is_injected", isInjected);
            event.putString("injected_source", injectedSource);
            event.putString("rank_token", searchRankingInfoToken);
            event.putString("query_text", queryText);

            StructParams searchAttributionParams = new SearchContextParams(0);
            // search_context carries only the caller's searchContext values, never the target or
            // payload fallbacks used for the top-level search fields, so the two can differ.
            searchAttributionParams.setString("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
            searchAttributionParams.setString("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
            searchAttributionParams.setString("query_text", searchContext != null ? searchContext.queryText : null);
            searchAttributionParams.setString("rank_token", searchContext != null ? searchContext.rankToken : null);
            event.putMap(searchAttributionParams, "search_context");
            event.putString("collection_id", collectionId);
            event.putLong("repost_id", repostIdLong);
            event.putLong("num_likers_displayed", unnamedLikersCount);
            event.putLong("num_named_likers_displayed", namedLikers);
            event.putLong("dynamic_story_duration", null);
            // Set only for chained live impressions, where it carries isAdSession; otherwise it is
            // null.
            event.putBoolean("entry_from_live_preview", chainingModuleName != null ? Boolean.valueOf(isAdSession) : null);
            LinkedMediaPlaylistData linkedPlaylist = metadata.linkedPlaylist;
            String playlistIdString;
            Long clientPlaylistId;
            LocationInfoList locationInfoList;
            // A linked playlist with a numeric id is logged directly. Otherwise client_playlist_id
            // is null and the item's playlist key, if any, is queued in the session's
            // PlaylistTracker. Each add locks the pending list itself, so other code touching
            // pendingIds must synchronize on the same object.
            if (linkedPlaylist == null || (playlistIdString = linkedPlaylist.getPlaylistId()) == null
                    || (clientPlaylistId = NumberParser2.parseLong(playlistIdString)) == null) {
                String playlistKey = mediaItem.getPlaylistKey();
                if (playlistKey != null) {
                    locationInfoList = PlaylistTracker.getInstance(session).pendingIds;
                    synchronized (locationInfoList) {
                        locationInfoList.add(playlistKey);
                    }
                }
                clientPlaylistId = null;
            }
            event.putLong("client_playlist_id", clientPlaylistId);
            // Independently of the branch above, a pending playlist value from metaReader is also
            // queued, so one call can add two entries.
            Object pendingPlaylistId = TreeValues.readOrNull(metaReader, new TypedConverter(457));
            if (pendingPlaylistId != null) {
                locationInfoList = PlaylistTracker.getInstance(session).pendingIds;
                synchronized (locationInfoList) {
                    locationInfoList.add(pendingPlaylistId);
                }
            }
            event.putObject(null, "sfs_chain_item_transition_source");
            event.putObject(barcelonaImpressionType, "barcelona_impression_type");
            event.putLong("interest_feed_fbid", interestFeedId);
            event.putBoolean("is_truncated", isTruncated);
            event.putLong("barcelona_source_reply_id", barcelonaReplyId);
            event.putLong("barcelona_source_quote_post_id", barcelonaQuotePostId);
            event.putString("timely_topic_text", timelyTopicText);
            event.putMap(trendInfo, "related_trend_info");
            event.putBoolean("is_auto_expanded", isAutoExpanded);
            // The auto-expanded index is converted to long only when present; otherwise it is
            // logged as null.
            event.putLong("auto_expanded_index_in_parent", autoExpandedIndex != null ? IntUtil.toLong(autoExpandedIndex) : null);
            event.putBoolean("is_permalink_chain", isPermalinkChain);
            event.putString("permalink_chain_session_id", permalinkChainSessionId);
            TranslationState translationFinalState = eventPayload.translationFinalState;
            StructParams threadsTranslationParams;
            // Translation params are built only when a final state exists; the initial state and
            // the locales are copied even if they are null.
            if (translationFinalState != null) {
                threadsTranslationParams = new ThreadsTranslationParams(0);
                threadsTranslationParams.setEnum(eventPayload.translationInitialState, "initial_state");
                threadsTranslationParams.setEnum(translationFinalState, "final_state");
                threadsTranslationParams.setString("source_locale", eventPayload.sourceLocale);
                threadsTranslationParams.setString("target_locale", eventPayload.targetLocale);
            } else {
                threadsTranslationParams = null;
            }
            event.putMap(threadsTranslationParams, "threads_translation");
            event.putObject(eventPayload.musicDspButton, "music_dsp_button");
            event.putString("social_context_type", socialContextType);
            event.putString("social_context_position", null);
            event.putString("social_context_style", null);
            event.putLong("facepile_size", null);
            event.putBoolean("is_main_feed_rugpulled_impression", isMainFeedRugpulledImpression);
            event.putLong("num_visible_media_notes", visibility.visibleCount);
            event.putList("fully_visible_media_note_ids", visibility.visibleNoteIds);
            event.putList("friendly_bubble_user_ids", likedByIds);
            event.putList("comment_bubble_user_ids", commentVoterIds);
            event.putList("follow_bubble_user_ids", contributorsIds);

            FieldReader2 viewerItemsReader = reader.getTree(168628549);
            Preconditions.checkNotNull(viewerItemsReader);
            ConfigKey2 viewerItemsKey = CommonUtil.newConfigKey("itas-android", -1711381395);
            AbstractCollection viewerItems = new FloatingContextPayload(viewerItemsKey, viewerItemsReader).getItems();
            ArrayList floatingContextItems;
            if (viewerItems == null) {
                floatingContextItems = null;
            } else {
                floatingContextItems = CommonUtil.newArrayList();
                // Items whose type is null, or whose type has no bubble mapping, are skipped. A
                // null item collection logs null, while a collection whose items are all skipped
                // logs an empty list.
                for (FloatingContextItem viewerItemHolder : (AbstractCollection<FloatingContextItem>) viewerItems) {
                    ViewerItemType viewerItemTypeEnum = (ViewerItemType) viewerItemHolder.reader.getEnum(ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2081415587);
                    if (viewerItemTypeEnum != null) {
                        ViewerBubbleType viewerBubbleType = ClipsViewerUtils.mapViewerType(viewerItemTypeEnum);
                        if (viewerBubbleType != null) {
                            StructParams viewerItem = new FloatingContextItemParams(0);
                            viewerItem.setEnum(viewerBubbleType, "item_type");
                            ContentItem viewerItemContent = viewerItemHolder.getRepostNode();
                            // Each optional node fills its id or leaves it null. The user, comment
                            // and blend ids use getRequiredString on nodes that are present.
                            viewerItem.setString("repost_id", viewerItemContent != null ? viewerItemContent.reader.getString(-352405625) : null);
                            ContentItem viewerItemContent2 = viewerItemHolder.getUserNode();
                            viewerItem.setString("user_id", viewerItemContent2 != null ? viewerItemContent2.reader.getRequiredString(3355) : null);
                            ContentItem viewerItemContent3 = viewerItemHolder.getCommentNode();
                            viewerItem.setString("comment_id", viewerItemContent3 != null ? viewerItemContent3.reader.getRequiredString(3579) : null);
                            BlendNode blendNode = viewerItemHolder.getBlend();
                            ContentItem blendUser;
                            String blendUserId;
                            if (blendNode != null && (blendUser = blendNode.getBlendUser()) != null) {
                                blendUserId = blendUser.reader.getRequiredString(3355);
                            } else {
                                blendUserId = null;
                            }
                            viewerItem.setString("blend_id", blendUserId);
                            floatingContextItems.add(viewerItem);
                        }
                    }
                }
            }
            event.putList("floating_context_items", floatingContextItems);
            event.putString("translated_language", null);
            event.putString("translated_subtitle_language", null);
            event.putList("translation_delivery_method", null);
            event.putString("caption_sticker_translated_language", null);
            event.putString("text_sticker_translated_language", null);
            // One boxed false is shared by the three fields that are always logged as false.
            Boolean falseValue = false;
            event.putBoolean("subtitle_text_translation_user_setting_on", falseValue);
            event.putDouble(clientReceivedTime, "client_receive_time");
            event.putLong("full_success_ranking_quality", fullSuccessRankingQuality);
            event.putBoolean("has_cta", hasIconBadge);
            event.putBoolean("is_reels_comment_preview_available", falseValue);
            event.putBoolean("is_tag", isTag);
            event.putString("tag_navigation_source", tagNavigationSource);
            event.putLong("blend_id", blendId);
            // algotune_preference_id is left off the event, not written as null, when booleanValue
            // is false or no id was resolved. algotune_interest_id is always written.
            if (booleanValue && algotunePreferenceId != null) {
                event.putLong("algotune_preference_id", algotunePreferenceId);
            }
            event.putString("algotune_preference_raw_value", algotuneValueString);
            event.putLong("algotune_interest_id", algotunePreferenceId);
            event.putString("poll_vote_type", pollVoteType);
            event.putList("poll_vote_user_ids", mediaIds);
            event.putBoolean("is_liked_by_root_author_badge_shown", isLikedByRootAuthorBadgeShown);
            event.putBoolean("is_scrubber_visible", falseValue);
            event.putBoolean("is_post_roll_ad_eligible", isEligible2);
            event.putString("media_eligibility_result", mediaEligibilityResult2);
            event.putString("prompt_availability_reason", promptAvailabilityReason2);
            event.putMap(shareUiParams, "metaai_eligibility");
            event.putString("exit_scroll_direction", exitScrollDirection);
            event.putBoolean("is_rap_eligible", isRapEligible);
            event.putString("rap_ineligibility_reason", rapIneligibilityReasonValue);
            event.putList("rap_eligibility_details", rapEligibilityDetails);
            event.putList("rap_visibility_details", rapVisibilityDetails);
            event.putString("rap_chaining_session_id", rapChainingSessionId);
            // The entry point counts as visible when the summary has at least one name. All three
            // shop-this fields are null when no summary was built.
            event.putBoolean("is_shop_this_entrypoint_visible", result != null ? Boolean.valueOf(!result.names.isEmpty()) : null);
            event.putList("shop_this_visible_entry_points", result != null ? result.names : null);
            event.putList("shop_this_invisibility_reasons", result != null ? result.pairs : null);
            event.putBoolean("is_visual_discovery_eligible", isVisualDiscoveryEligible);
            event.putList("visual_discovery_eligibility_details", visualDiscoveryEligibilityDetails);
            event.putList("visual_discovery_visibility_details", visualDiscoveryVisibilityDetails);
            event.putDouble(itemTracking.viewportCoveragePct, "viewport_coverage_pct");
            long centerScreenDwell = itemTracking.centerScreenDwellMs;
            // Dwell time is written only when positive; zero or a negative value leaves the key
            // off the event.
            if (centerScreenDwell > 0L) {
                event.putDouble((double) centerScreenDwell, "center_screen_dwell_duration_ms");
            }
            event.putBoolean("is_head_load", eventPayload.isHeadLoad);
            event.putInt("request_type", eventPayload.requestType);
            // The payload's badge flag is compared against isAdSession, the same pattern used for
            // the other boolean checks.
            event.putBoolean("has_community_champion_badge", CommonUtil.booleanEquals(hasCommunityChampionBadge, isAdSession));
            Long badgeId;
            List badgeList;
            // A numeric badge id becomes a one-element list; a missing or unparseable id logs
            // null.
            if (communityBadgeId != null && (badgeId = NumberParser2.parseLong(communityBadgeId)) != null) {
                badgeList = Collections.singletonList(badgeId);
            } else {
                badgeList = null;
            }
            event.putList("community_badges", badgeList);
            // SENSITIVITY requires both the tracking state's overlay flag and the experiment flag;
            // otherwise the overlay type is null.
            event.putString("overlay_type",
                    itemTracking.hasSensitivityOverlay && CommonUtil.getBooleanFlag(ExperimentGate3.getConfigWithLogging(session, false), 36319261362434035L)
                            ? "SENSITIVITY" : null);
            event.putString("ig_unified_request_id",
                    CommonUtil.getBooleanFlag(ExperimentGate3.getConfigWithLogging(session, false), 36311032206524878L)
                            ? metadata.unifiedRequestId : fallbackRequestId);
            event.putObject(aiBadgeType, "ai_label_type");
            event.putString("cdd_prompt_id", ddPromptId);
            event.putString("canonical_nav_chain", NavChainState.current);
            event.putString("canonical_nav_chain_previous", PreviousNavChain.value);
            // The delta is the current clock time minus the time of the last nav chain update.
            event.putLong("canonical_nav_chain_delta_ms_since_last_update", NavChainClock.clock.now() - NavChainClock.lastUpdateMs);
            event.putString("device_aspect_ratio_category", DeviceAspectRatio.category);

            // BitmapScaler adds its canonical fields before the remaining canonical nav and
            // attribution fields are put.
            BitmapScaler.addCanonicalFields(event);

            event.putList("canonical_supp_nav_chain_with_topic_tag_media_id", TopicTagNavChain.get());
            event.putList("canonical_supp_nav_chain_with_ranking_info_token", RankingTokenNavChain.get());
            event.putList("canonical_supp_nav_chain_with_inventory_source", InventorySourceNavChain.values);
            event.putString("ig_canonical_visitation_attribution", VisitationAttribution.get());
            event.putBoolean("canonical_is_offline", OfflineState.isOffline());
            event.putString("ig_canonical_attributed_notifications", NotificationAttribution.get());
            // Sends the event; every field above has been put by this point.
            event.log();
        }
    }
}
