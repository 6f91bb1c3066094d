/*
 * Builds and sends a like or unlike request for one media item, and records a logging entry for
 * it. sendLikeAction removes the carousel-post-id entry from the caller's extra params and derives
 * a chaining seed id. It fills a LikeLoggingParams record, registers it with the session's share
 * gate, and then picks a transport: a GraphQL like mutation or a GraphQL unlike mutation, each
 * behind its own config flag, or a REST fetcher otherwise. Both GraphQL paths end in a shared tail
 * that runs the query, while the REST path dispatches the request itself and returns early.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class MediaLikeActions {
    /**
     * Shared instance through which callers reach the non-static sendLikeAction.
     */
    public static final MediaLikeActions INSTANCE = new MediaLikeActions(0);

    public MediaLikeActions() {
    }

    /**
     * Pairs the node's tracking-info subtree with a component context built from the given
     * components, for use by addPreferenceParams. Every caller in sendLikeAction passes an empty
     * list and the media's request subtree.
     */
    public static TrackingParams createTrackingParams(TreeNode4 node, List components) {
        TreeNode4 preferenceScoreFlow = node.withFieldAt(-500598526);
        C4S.A0c(preferenceScoreFlow, 0);
        TreeNode4 score = preferenceScoreFlow.withFieldAt(552555062);
        new FieldHolder(score);
        TreeNode4 trackingInfo = node.withFieldAt(1563454856);
        C4S.A0c(trackingInfo, 0);
        ComponentContext3 componentContext = new ComponentContext3(components, -178012451, "itas-android");
        return new TrackingParams(componentContext, trackingInfo);
    }

    /**
     * likeStatus chooses the action: LIKED means like, and every other status means unlike in the
     * logging record and on the REST path. extraParams may be null, in which case no map params
     * are attached anywhere. position, recsIx, carouselIndex and the string ids may be null. A
     * recsIx equal to -1 leaves recs_ix out of the request.
     */
    public final void sendLikeAction(Context context, AnalyticsLogger10 analyticsLogger, UserSession userSession,
            DHz actionListener, DisplayVariant displayVariant, MediaModel4 media, LikeStatus likeStatus,
            Integer position, Integer recsIx, Integer carouselIndex, String repostRequestId, String customFeedFbid,
            String sourceId, String secondarySourceId, String sourceModule, String sourceMediaInfo,
            String feedContext, java.util.Map extraParams, boolean addFlagParam) {
        java.util.Map filteredParams = extraParams;
        String mediaId = media.info.id;
        IdPairParser idPairParser = IdPairParser.INSTANCE;
        java.util.Map paramsWithoutCarouselId = null;
        // This id is read from extraParams before the carousel key is stripped below, because the
        // stripped map no longer holds it.
        String carouselPostId = idPairParser.getMismatchedIdString(mediaId,
                extraParams != null ? UtilityMethods.getMapString("barcelona_source_carousel_post_id", extraParams) : null);
        if (extraParams != null) {
            // The map is rebuilt only when the key is present; otherwise the caller's map is used
            // as is. The copy is a LinkedHashMap filled in the source's iteration order, so the
            // flattened logging list built later keeps that order.
            if (extraParams.containsKey("barcelona_source_carousel_post_id")) {
                // Copy the params without the carousel post id entry
                LinkedHashMap copy = CommonUtils.newLinkedHashMap();
                Iterator iterator = CommonUtils.entryIterator(extraParams);
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = CommonUtils.nextEntry(iterator);
                    if (!"barcelona_source_carousel_post_id".equals(entry.getKey())) {
                        MapEntries.putEntry(copy, entry);
                    }
                }
                filteredParams = copy;
            }
            // This stays null when extraParams is null, and every later params step checks for
            // that null.
            paramsWithoutCarouselId = filteredParams;
        }
        C3U idAndParams = CommonUtils.pairOf(carouselPostId, paramsWithoutCarouselId);
        String barcelonaId = (String) idAndParams.A00;
        java.util.Map params = (java.util.Map) idAndParams.A01;
        String seedMediaId;
        // Prefers chaining_seed_media_id and falls back to parent_m_pk, normalizing whichever is
        // found. For example, a map holding only parent_m_pk yields that value normalized, and a
        // map holding neither key yields null.
        if (params != null) {
            String rawSeedId = UtilityMethods.getMapString("chaining_seed_media_id", params);
            if (rawSeedId == null) {
                rawSeedId = UtilityMethods.getMapString("parent_m_pk", params);
                if (rawSeedId == null) {
                    seedMediaId = null;
                } else {
                    seedMediaId = IdUtils.normalizeId(rawSeedId);
                }
            } else {
                seedMediaId = IdUtils.normalizeId(rawSeedId);
            }
        } else {
            seedMediaId = null;
        }
        ShareGate shareGate = ShareGates.forSession(userSession);
        TreeNode4 mediaNode = media.getFieldNode(-1441970887, "itas-android");
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        DisplayVariant doubleTapMedia = DisplayVariant.DOUBLE_TAP_MEDIA;
        // Double-tap is logged only when the display variant equals DOUBLE_TAP_MEDIA.
        boolean isDoubleTap = CommonUtils.isSameValue(displayVariant, doubleTapMedia);
        String networkType = ActiveNetworkInfo.getNetworkType(context);
        SessionIdSource sessionIdSource = SessionIdProvider2.INSTANCE;
        String sessionId = sessionIdSource.getSessionId();
        C4S.A0T(networkType);
        mediaNode.getStringField(3355);
        String loggedMediaId = mediaNode.getStringField(3355);
        LikeStatus liked = LikeStatus.LIKED;
        // Any status other than LIKED, including NOT_LIKED, is logged as "unlike".
        String action = likeStatus == liked ? "like" : "unlike";
        String moduleName = analyticsLogger.getModuleName();
        String positionText = position != null ? String.valueOf(position.intValue()) : null;
        String normalizedSeedId = seedMediaId != null ? IdUtils.normalizeId(seedMediaId) : null;
        String loggingInfoToken = mediaNode.getStringObject(764203016);
        String mezqlToken = mediaNode.getStringObject(1127190199);
        String inventorySource = mediaNode.getStringObject(-1799467938);
        // If the first session-id read returned null, the source is read a second time.
        String navChain = sessionId == null ? sessionIdSource.getSessionId() : sessionId;
        C4S.A0R(moduleName);
        LikeLoggingParams likeLoggingParams = new LikeLoggingParams(0);
        // The timestamp comes from the since-boot clock rather than wall time, so it is only
        // comparable with other readings of that clock.
        likeLoggingParams.timestampMs = RealtimeSinceBootClock.A00.now();
        likeLoggingParams.mediaId = loggedMediaId;
        likeLoggingParams.action = action;
        likeLoggingParams.isDoubleTap = isDoubleTap;
        likeLoggingParams.module = moduleName;
        likeLoggingParams.chainingSeedMediaId = normalizedSeedId;
        likeLoggingParams.position = positionText;
        likeLoggingParams.mezqlToken = mezqlToken;
        likeLoggingParams.loggingInfoToken = loggingInfoToken;
        likeLoggingParams.merchantId = null;
        likeLoggingParams.inventorySource = inventorySource;
        likeLoggingParams.navChain = navChain;
        likeLoggingParams.threadId = null;
        likeLoggingParams.threadMessageId = null;
        // Derived from the logged media id and the carousel post id that was pulled out of
        // extraParams.
        likeLoggingParams.mismatchedId = idPairParser.getMismatchedIdString(loggedMediaId, barcelonaId);
        // Keys and values are appended in turn to one list. For example, {a=1, b=null, c=3}
        // becomes [a, 1, c, 3]. Entries with a null value, and the carousel key, are skipped.
        if (params != null) {
            // Flattened key/value list of the non-null extra params
            likeLoggingParams.extraParams = CommonUtils.newArrayList();
            Iterator iterator = CommonUtils.entryIterator(params);
            while (iterator.hasNext()) {
                java.util.Map.Entry entry = CommonUtils.nextEntry(iterator);
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (value != null && !"barcelona_source_carousel_post_id".equals(key)) {
                    List keyList = likeLoggingParams.extraParams;
                    if (keyList != null) {
                        keyList.add(key);
                    }
                    List valueList = likeLoggingParams.extraParams;
                    if (valueList != null) {
                        valueList.add(value);
                    }
                }
            }
        }
        likeLoggingParams.radioType = networkType;
        // The record is registered under the media id before any request goes out. The callbacks
        // created below receive this same record instance.
        shareGate.addPendingLike(mediaNode.getStringField(3355), likeLoggingParams);
        boolean is2mEnabled;
        // True only when both the session flag and the config param are enabled. Only the REST
        // path sends this value, and only behind a further config flag.
        if (SessionFlagChecker.isEnabled(userSession)) {
            EventLogger10.getService(114);
            boolean enabled = CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36319897017987966L);
            is2mEnabled = true;
            if (!enabled) {
                is2mEnabled = false;
            }
        } else {
            is2mEnabled = false;
        }
        String requestNavChain = sessionIdSource.getSessionId();
        // The ad id is parsed from the badge text and stays null when there is no text. The
        // GraphQL like path sends it as a string, and the REST path sends it as a long.
        String adIdText = new BadgeTextModel(media).getText();
        Number adId;
        if (adIdText != null) {
            adId = NumberParsing.parseNumber(adIdText);
        } else {
            adId = null;
        }
        String containerModule = analyticsLogger.getModuleName();
        TreeNode4 requestNode = media.getFieldNode(341752871, "itas-android");
        MediaResponse mediaResponse = ResponseFactory.responseOf(media);
        boolean isCarouselAd;
        // True only when the media carries like info and the viewer has already liked it. Only the
        // REST path sends this value, as is_carousel_ad.
        if (media.hasLikeInfo()) {
            boolean likedByViewer = media.isLikedByViewer();
            isCarouselAd = true;
            if (!likedByViewer) {
                isCarouselAd = false;
            }
        } else {
            isCarouselAd = false;
        }
        Boolean isCarouselAdValue = isCarouselAd;
        Integer likeState;
        PandoGraphQLRequest request;
        // Transport choice: LIKED with the like flag on goes to the GraphQL like mutation, and
        // NOT_LIKED with the unlike flag on goes to the GraphQL unlike mutation. Every other
        // combination falls through to REST, for example LIKED with the flag off.
        if (likeStatus == liked && CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36324003006138633L)) {
            // GraphQL like mutation
            likeState = IntConstants.DEFAULT;
            boolean fetchLikeCount = CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36324003006335244L);
            LoggingParams likeParams = new LoggingParams(0);
            // The request's media id comes from the request subtree, not from media.info.id, which
            // was read earlier for the carousel id.
            TreeNode4 mediaField = UtilityMethods.requireField(requestNode, 2077135039, 0);
            String requestLoggingToken = requestNode.getStringObject(764203016);
            String requestMediaId = mediaField.getStringField(3355);
            C4S.A0c(requestMediaId, 0);
            likeParams.put("media_id", requestMediaId);
            likeParams.put("container_module", containerModule);
            likeParams.put("radio_type", ActiveNetworkInfo.getNetworkType(context));
            Boolean flagValue = false;
            likeParams.putBool(StringTable.getString(299), flagValue);
            likeParams.put("delivery_class", DeliveryClasses.resolve(mediaField).toString());
            likeParams.put("inventory_source", mediaField.getStringObject(-1799467938));
            likeParams.put("logging_info_token", requestLoggingToken);
            likeParams.put("nav_chain", requestNavChain);
            // Keys that have no value in this flow are still written, as explicit null entries.
            likeParams.put("chaining_session_id", null);
            likeParams.put("thread_id", null);
            likeParams.put("thread_message_id", null);
            likeParams.put("thread_message_sender_id", null);
            likeParams.put("chaining_seed_media_id", seedMediaId);
            likeParams.put("merchant_id", null);
            likeParams.put("custom_feed_fbid", customFeedFbid);
            if (position != null) {
                likeParams.putInt(StringTable.getString(167), position);
            }
            // A null recsIx is still passed to putInt; only the value -1 is dropped.
            if (recsIx == null || recsIx.intValue() != -1) {
                likeParams.putInt("recs_ix", recsIx);
            }
            C4S.A0c(requestNode.withFieldAt(1319244580), 0);
            TreeNode4 carouselNode = UtilityMethods.requireField(requestNode, -1007046015, 0);
            ComponentContext3 carouselContext = UtilityMethods.createComponentContext("itas-android", emptyList, -828747413);
            // Each LikeParamsUpdater helper accepts several possible targets. On this path only
            // the LoggingParams slot is set, and the other slots are null.
            LikeParamsUpdater.addCarouselParams(likeParams, null, null, displayVariant, new CarouselSource(carouselContext, carouselNode), carouselIndex);
            TreeNode4 repostNode = UtilityMethods.requireField(requestNode, -1028631624, 0);
            ComponentContext3 repostContext = UtilityMethods.createComponentContext("itas-android", emptyList, 1541383458);
            LikeParamsUpdater.addRepostParams(likeParams, null, null, new RepostSource(repostContext, repostNode), repostRequestId);
            LikeParamsUpdater.addMapParams(likeParams, null, params);
            TreeNode4 trackingNode = UtilityMethods.requireField(requestNode, -1857677406, 0);
            // tracking_token is added only when the tracking node reports the field as present.
            if (NodeUtils.hasField(trackingNode, 258)) {
                likeParams.put("tracking_token", (String) NullSentinel.getOrDefault(trackingNode, new Offset3(259)));
            }
            TreeNode4 bubbleNode = UtilityMethods.requireField(requestNode, 487328434, 0);
            ComponentContext3 bubbleContext = UtilityMethods.createComponentContext("itas-android", emptyList, 403520563);
            LikeParamsUpdater.addNoteAndBubbleParams(context, likeParams, null, userSession, mediaResponse, new NoteBubbleSource(bubbleContext, bubbleNode), containerModule);
            ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(2342157168156085976L);
            String requestMezqlToken = UtilityMethods.requireField(requestNode, 2142238888, 0).getStringObject(1127190199);
            if (requestMezqlToken != null) {
                likeParams.put("mezql_token", requestMezqlToken);
            }
            LikeParamsUpdater.addPreferenceParams(likeParams, null, createTrackingParams(requestNode, emptyList));
            if (adId != null) {
                likeParams.put("ad_id", ValueUtils.toStringValue(adId));
            }
            // The carousel post id is derived again, this time against the request subtree's media
            // id, and is sent only when that result is non-null.
            String requestCarouselPostId = idPairParser.getMismatchedIdString(UtilityMethods.requireField(requestNode, 2077135039, 0).getStringField(3355), barcelonaId);
            if (requestCarouselPostId != null) {
                likeParams.put("barcelona_source_carousel_post_id", requestCarouselPostId);
            }
            ResultFactory variables = UtilityMethods.newResultFactory();
            ResultFactory extraVariables = UtilityMethods.newResultFactory();
            // The collected params go under the "data" variable next to fetchLikeCount, while
            // extraVariables stays empty. Converting to a TreeMap orders the variables by key.
            variables.addTo(likeParams, "data");
            ValueUtils.putBoolean(variables, "fetchLikeCount", fetchLikeCount);
            ClientContext clientContext = ClientContextFactory.create();
            TreeMap variablesMap = CommonUtils.toTreeMap(variables);
            TreeMap extraVariablesMap = CommonUtils.toTreeMap(extraVariables);
            MutationVariables mutationVariables = MutationVariables.INSTANCE;
            request = PandoRequestFactory.createRequest(clientContext, "LikeMutation", "xig_media_like", CommonUtils.newArrayList(), variablesMap, extraVariablesMap, mutationVariables);
            // Behind a config flag, the synced service's delegate runs while the code holds that
            // service's monitor.
            if (CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36329010938012388L)) {
                SyncedService syncedService = (SyncedService) EventLogger10.getService(180239);
                synchronized (syncedService) {
                    syncedService.delegate.run();
                    SyncState syncState = SyncStates.INITIAL;
                }
            }
        } else if (likeStatus == LikeStatus.NOT_LIKED && CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36324003006204170L)) {
            // GraphQL unlike mutation
            likeState = IntConstants.ALTERNATE;
            boolean fetchLikeCount = CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36324003006335244L);
            LoggingParamsSink sink = new LoggingParamsSink(0);
            TreeNode4 mediaField = UtilityMethods.requireField(requestNode, 2077135039, 0);
            String requestLoggingToken = requestNode.getStringObject(764203016);
            String requestMediaId = mediaField.getStringField(3355);
            C4S.A0c(requestMediaId, 0);
            sink.put("media_id", requestMediaId);
            sink.put("container_module", containerModule);
            sink.put("radio_type", ActiveNetworkInfo.getNetworkType(context));
            sink.put("delivery_class", DeliveryClasses.resolve(mediaField).toString());
            sink.put("inventory_source", mediaField.getStringObject(-1799467938));
            sink.put("logging_info_token", requestLoggingToken);
            sink.put("nav_chain", requestNavChain);
            sink.put("thread_id", null);
            sink.put("thread_message_id", null);
            sink.put("thread_message_sender_id", null);
            sink.put("chaining_seed_media_id", seedMediaId);
            C4S.A0c(requestNode.withFieldAt(1319244580), 0);
            TreeNode4 carouselNode = UtilityMethods.requireField(requestNode, -1007046015, 0);
            ComponentContext3 carouselContext = UtilityMethods.createComponentContext("itas-android", emptyList, -828747413);
            // The carousel and repost helpers write into the sink through their second target
            // slot.
            LikeParamsUpdater.addCarouselParams(null, sink, null, displayVariant, new CarouselSource(carouselContext, carouselNode), carouselIndex);
            TreeNode4 repostNode = UtilityMethods.requireField(requestNode, -1028631624, 0);
            ComponentContext3 repostContext = UtilityMethods.createComponentContext("itas-android", emptyList, 1541383458);
            LikeParamsUpdater.addRepostParams(null, sink, null, new RepostSource(repostContext, repostNode), repostRequestId);
            LikeParamsUpdater.addMapParams(null, null, params);
            TreeNode4 trackingNode = UtilityMethods.requireField(requestNode, -1857677406, 0);
            if (NodeUtils.hasField(trackingNode, 258)) {
                sink.put("tracking_token", (String) NullSentinel.getOrDefault(trackingNode, new Offset3(259)));
            }
            TreeNode4 bubbleNode = UtilityMethods.requireField(requestNode, 487328434, 0);
            ComponentContext3 bubbleContext = UtilityMethods.createComponentContext("itas-android", emptyList, 403520563);
            LikeParamsUpdater.addNoteAndBubbleParams(context, null, null, userSession, mediaResponse, new NoteBubbleSource(bubbleContext, bubbleNode), containerModule);
            ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(2342157168156085976L);
            UtilityMethods.requireField(requestNode, 2142238888, 0).getStringObject(1127190199);
            LikeParamsUpdater.addPreferenceParams(null, null, createTrackingParams(requestNode, emptyList));
            String requestCarouselPostId = idPairParser.getMismatchedIdString(UtilityMethods.requireField(requestNode, 2077135039, 0).getStringField(3355), barcelonaId);
            if (requestCarouselPostId != null) {
                sink.put("barcelona_source_carousel_post_id", requestCarouselPostId);
            }
            ResultFactory variables = UtilityMethods.newResultFactory();
            ResultFactory extraVariables = UtilityMethods.newResultFactory();
            variables.addTo(sink, "data");
            ValueUtils.putBoolean(variables, "fetchLikeCount", fetchLikeCount);
            ClientContext clientContext = ClientContextFactory.create();
            TreeMap variablesMap = CommonUtils.toTreeMap(variables);
            TreeMap extraVariablesMap = CommonUtils.toTreeMap(extraVariables);
            UnlikeVariables unlikeVariables = UnlikeVariables.INSTANCE;
            request = PandoRequestFactory.createRequest(clientContext, "UnlikeMutation", "xig_media_unlike", CommonUtils.newArrayList(), variablesMap, extraVariablesMap, unlikeVariables);
        } else {
            // REST like/unlike request
            TreeNode4 legacyNode = media.getFieldNode(178849694, "ig4a-instagram-schema");
            String legacyAction = likeStatus == liked ? "like" : "unlike";
            FetcherFactory fetcherFactory = FactoryHolder2.factory;
            SpamResponseParser responseParser = SpamResponseParser.DEFAULT;
            // The same spam response parser is used for both parser slots of the dual fetcher.
            IFetcher fetcher = fetcherFactory.createDualFetcher(responseParser, responseParser, userSession, -2);
            fetcher.setRetryPolicy(IntConstants.ALTERNATE);
            Object[] pathArgs = {legacyNode.getStringField(3355), legacyAction};
            fetcher.addTypedArgs(StringTable.getString(2332), pathArgs);
            TreeNode4 mediaField = UtilityMethods.requireField(requestNode, 2077135039, 0);
            String requestLoggingToken = requestNode.getStringObject(764203016);
            // "d" is "1" for double-tap media and "0" otherwise.
            fetcher.addParam("d", displayVariant == doubleTapMedia ? "1" : "0");
            fetcher.addParam("media_id", mediaField.getStringField(3355));
            fetcher.addParam("container_module", containerModule);
            fetcher.addParam("radio_type", ActiveNetworkInfo.getNetworkType(context));
            fetcher.addBooleanParam(StringTable.getString(299), false);
            fetcher.addParam("delivery_class", DeliveryClasses.resolve(mediaField).toString());
            String mediaInventorySource = mediaField.getStringObject(-1799467938);
            // Unlike the GraphQL paths, the REST path adds optional string params only when they
            // are non-null.
            if (mediaInventorySource != null) {
                fetcher.addParam("inventory_source", mediaInventorySource);
            }
            if (requestLoggingToken != null) {
                fetcher.addParam("logging_info_token", requestLoggingToken);
            }
            if (requestNavChain != null) {
                fetcher.addParam("nav_chain", requestNavChain);
            }
            fetcher.addBooleanParam(StringTable2.getString(180), false);
            if (seedMediaId != null) {
                fetcher.addParam("chaining_seed_media_id", seedMediaId);
            }
            if (customFeedFbid != null) {
                fetcher.addParam("custom_feed_fbid", customFeedFbid);
            }
            fetcher.addParam(StringLookupTable.lookupString(26), displayVariant.toString());
            if (position != null) {
                String positionValue = String.valueOf(position.intValue());
                fetcher.addParam(StringTable.getString(167), positionValue);
            }
            if (recsIx == null || recsIx.intValue() != -1) {
                fetcher.addParam("recs_ix", String.valueOf(recsIx));
            }
            C4S.A0c(requestNode.withFieldAt(1319244580), 0);
            TreeNode4 carouselNode = UtilityMethods.requireField(requestNode, -1007046015, 0);
            ComponentContext3 carouselContext = UtilityMethods.createComponentContext("itas-android", emptyList, -828747413);
            LikeParamsUpdater.addCarouselParams(null, null, fetcher, displayVariant, new CarouselSource(carouselContext, carouselNode), carouselIndex);
            TreeNode4 repostNode = UtilityMethods.requireField(requestNode, -1028631624, 0);
            ComponentContext3 repostContext = UtilityMethods.createComponentContext("itas-android", emptyList, 1541383458);
            LikeParamsUpdater.addRepostParams(null, null, fetcher, new RepostSource(repostContext, repostNode), repostRequestId);
            LikeParamsUpdater.addMapParams(null, fetcher, params);
            TreeNode4 trackingNode = UtilityMethods.requireField(requestNode, -1857677406, 0);
            if (NodeUtils.hasField(trackingNode, 258)) {
                String trackingToken = (String) NullSentinel.getOrDefault(trackingNode, new Offset3(259));
                if (trackingToken != null) {
                    fetcher.addParam("tracking_token", trackingToken);
                }
            }
            // The source ids are normalized before they are sent, as the seed id was earlier.
            if (sourceId != null) {
                String normalizedSourceId = IdUtils.normalizeId(sourceId);
                fetcher.addParam(StringTable2.getString(41), normalizedSourceId);
            }
            if (secondarySourceId != null) {
                String normalizedSecondaryId = IdUtils.normalizeId(secondarySourceId);
                fetcher.addParam(StringTable3.lookupString(0), normalizedSecondaryId);
            }
            if (sourceModule != null) {
                fetcher.addParam(StringTable2.getString(150), sourceModule);
            }
            if (sourceMediaInfo != null) {
                fetcher.addParam(StringTable2.getString(149), sourceMediaInfo);
            }
            if (addFlagParam) {
                fetcher.addParam(StringTable3.lookupString(315), "true");
            }
            if (feedContext != null) {
                fetcher.addParam(StringTable3.lookupString(329), feedContext);
            }
            TreeNode4 bubbleNode = UtilityMethods.requireField(requestNode, 487328434, 0);
            ComponentContext3 bubbleContext = UtilityMethods.createComponentContext("itas-android", emptyList, 403520563);
            LikeParamsUpdater.addNoteAndBubbleParams(context, null, fetcher, userSession, mediaResponse, new NoteBubbleSource(bubbleContext, bubbleNode), containerModule);
            // is_2m_enabled is sent only when this config flag is on. Its value is the result
            // computed before the transport was chosen.
            if (CommonUtils.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 2342157168156085976L)) {
                fetcher.addBooleanParam("is_2m_enabled", is2mEnabled);
            }
            String requestMezqlToken = UtilityMethods.requireField(requestNode, 2142238888, 0).getStringObject(1127190199);
            if (requestMezqlToken != null) {
                fetcher.addParam("mezql_token", requestMezqlToken);
            }
            LikeParamsUpdater.addPreferenceParams(null, fetcher, createTrackingParams(requestNode, emptyList));
            if (adId != null) {
                fetcher.addLongParam("ad_id", adId.longValue());
            }
            fetcher.addNullableBooleanParam("is_carousel_ad", isCarouselAdValue);
            String requestCarouselPostId = idPairParser.getMismatchedIdString(UtilityMethods.requireField(requestNode, 2077135039, 0).getStringField(3355), barcelonaId);
            if (requestCarouselPostId != null) {
                fetcher.addParam("barcelona_source_carousel_post_id", requestCarouselPostId);
            }
            // The callback receives the same logging record that was registered with the share
            // gate. The early return skips the GraphQL tail below.
            fetcher.setRootField("d");
            TagBuilder tagBuilder = fetcher.build();
            String callbackAction = likeStatus == liked ? "like" : "unlike";
            tagBuilder.callback = new LikeCallback(userSession, actionListener, media, likeLoggingParams, callbackAction);
            Dispatcher9.dispatch(tagBuilder);
            return;
        }
        // This tail is shared by both GraphQL paths. The extra HTTP header is attached only when
        // the feature flag provides a value.
        String apiRequestHeader = FeatureFlagProvider.getProvider(userSession).getValue(FeatureFlagKey.IG4A_IG_API_REQUEST);
        if (apiRequestHeader != null) {
            request.addAdditionalHttpHeader(StringTable.getString(2756), apiRequestHeader);
        }
        ActionCallback6 actionCallback = new ActionCallback6(6, media, likeLoggingParams, likeState, userSession, actionListener);
        IgGraphQLQueryExecutorExtensionsKt.executeQuery(ParcelObjectReader.getExecutor(userSession), request, actionCallback);
    }

    /**
     * The argument is ignored; this constructor exists so INSTANCE can be built.
     */
    public MediaLikeActions(int i) {
    }
}
