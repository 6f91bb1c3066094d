/*
 * Runs post actions for one user session: hush and unhush, hide and unhide with their analytics,
 * deleting media, unlinking a quote, removing a repost and clearing a pending state. Each action
 * sends a network request or mutation, or works only locally. It then rebuilds the cached media
 * item's text-post info through a builder, stores it with setTextPostInfo and calls notifyChanged
 * so session observers see the change. The suspending methods are resumable state machines. Each
 * one stores what it needs after the request in its continuation, sets the label to 1 and returns
 * the suspended marker if the request suspends. Every Result3 response is a success (cache
 * updated, success returned), an error result (returned unchanged) or any other type, which
 * throws. deletePost runs deleteMediaRequest with its own continuation and then calls
 * removeMediaFromFeeds.
 */
package com.dalnera.barcelona.feed.post.data;

import X.AdActionBuilder;
import X.AdActionFactory;
import X.AdFieldsHolder;
import X.AdFormatParams;
import X.AdFormatResolver;
import X.AdInfo;
import X.AdLogHelper;
import X.AdLookup;
import X.AdNodeWrapper;
import X.AdsGraphQlRepo;
import X.AnalyticsEvent;
import X.AnalyticsEventBuilder;
import X.AnalyticsFactory;
import X.AnalyticsModule;
import X.ApiRequest2;
import X.ApiRequest3;
import X.ApiRequestFactory;
import X.ApiRequestProvider;
import X.AtomicStateHolder;
import X.AttachContinuation;
import X.BaseRepository;
import X.BooleanConverters;
import X.BooleanHelpers;
import X.CachedFieldReader;
import X.CallbackContinuation;
import X.CardFieldReader;
import X.CollectionAdder;
import X.CollectionHelper;
import X.CollectionHelpers;
import X.ComposerStateAccess;
import X.ConfigUtils;
import X.CoroutineHelper;
import X.CoroutineScopeHolder;
import X.CoroutineState;
import X.CoroutineUtils;
import X.DeleteMediaContinuation;
import X.DeleteMediaKey;
import X.DeleteResponse;
import X.DeliveryClass;
import X.ErrorDetail;
import X.ErrorReporter;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.EventSourceResolver;
import X.ExperimentGate2;
import X.ExperimentSource;
import X.FeatureGate;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLQuery;
import X.GraphQLQueryProvider;
import X.GraphQLRequestBuilder;
import X.HiddenMediaManager;
import X.HiddenMediaState;
import X.HideReasonHelper;
import X.HushKey;
import X.Identifiable;
import X.InputKeys;
import X.IntConstants;
import X.ItasActionParams;
import X.ItasArgs2;
import X.ItasDialogHelper;
import X.ItasFieldsA;
import X.ItasFieldsB;
import X.ItasFieldsC;
import X.ItasFieldsD;
import X.ItasGraphKey;
import X.ItasManager;
import X.LaunchParams;
import X.LogKeys;
import X.MediaCacheUpdater;
import X.MediaEdge;
import X.MediaEdgeBuilder;
import X.MediaFormatMapper;
import X.MediaIdHelper;
import X.MediaInfo;
import X.MediaInfoMerger;
import X.MediaItem3;
import X.MediaListHolder;
import X.MediaMetadata;
import X.MediaSourceRef;
import X.MediaUpdateCallback;
import X.MetricsSource;
import X.NullSentinel;
import X.ParamsBuilder;
import X.PermissionChecker;
import X.PostHiddenEvent;
import X.PostStateNotifier;
import X.PrefsHelper;
import X.ProfileTagsCache;
import X.QueryConfig;
import X.QueryNormalizer;
import X.ResourceStrings;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SessionEventBus;
import X.SessionGraphQL;
import X.SetPostHushedContinuation;
import X.ShareMediaWrapper;
import X.ShareResult;
import X.SourceReplyRepository;
import X.StringConstants;
import X.StringKeyTableTwo;
import X.StringSplitter;
import X.StringTable;
import X.StringTable2;
import X.StringUtils;
import X.SuccessResult2;
import X.SuspendContinuation;
import X.ThreadKeyMapper;
import X.UnlinkQuoteKey;
import X.UserIdResolver;
import X.UserProfilePicResolver;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostRepository extends BaseRepository {
    public final UserSession userSession;
    /**
     * Looked up by session. Its feedStates map is scanned when a post is unhushed, so the post's
     * entries can be removed from each feed list.
     */
    public final PostViewStateRepository viewStateRepository;
    /**
     * Looked up by session. deleteMediaRequest reads the source and reply ids from it for the post
     * being deleted, and sends null for both when this field is null.
     */
    public final SourceReplyRepository sourceReplyRepository;

    @NeverInline
    public PostRepository(UserSession session) {
        // The scope passed to the base class is the one that launchWithCallback and
        // clearPendingState later use through super.scope.
        super(BaseRepository.createScope(1682293663), "Barcelona_post");
        userSession = session;
        viewStateRepository = PostViewStateRepository.getInstance(session);
        sourceReplyRepository = SourceReplyRepository.getInstance(session);
    }

    /**
     * A static entry point that takes the repository explicitly. On first entry it sends a signed
     * POST to the hush or unhush path and saves postId and the flag. After resumption it reads the
     * response. On success it merges the returned metadata into the cached post, copies the
     * returned hidden flag and, when unhushing, removes the post from every feed list.
     */
    public static final Object setPostHushed(PostRepository repository, String postId, SuspendContinuation continuation,
            boolean hushed) {
        SetPostHushedContinuation state;
        int label;
        // Reuse the continuation when this call is a resumption.
        if (continuation instanceof SetPostHushedContinuation && (state = (SetPostHushedContinuation) continuation).$t == 0
                && ((label = state.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resumption, so a
            // stored label of 0x80000001 becomes 1 and the branch below handles the response.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SetPostHushedContinuation(repository, continuation);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            // This method has only one suspension point, so any label other than 0 or 1 means the
            // continuation is in an invalid state.
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // The parameters of a resumed call are not the originals, so the flag and the id come
            // back from the continuation fields saved before the request.
            hushed = state.savedFlag;
            postId = CoroutineHelper.restoreString(state.savedId, result);
        } else {
            // On first entry, a failure already held in result is rethrown before any request is
            // built.
            ResultUtils.throwOnFailure(result);
            // The post id is not put into this path string here; it is attached to the request by
            // CollectionAdder.addPostId a few lines below.
            String path = hushed ? "text_feed/{post_id}/hush/" : "text_feed/{post_id}/unhush/";
            ApiRequestProvider provider = GraphQLQueryProvider.INSTANCE;
            UserSession session = repository.userSession;
            ApiRequest2 request = provider.newRequest(HushKey.INSTANCE, session, 104842234);
            ComposerStateAccess.setPostMethod(request);
            request.path = path;
            CollectionAdder.addPostId(request, postId);
            request.signed = true;
            // These fields must be set before execute, because a suspended execute returns, and
            // only the continuation's fields survive until the response arrives.
            state.savedId = postId;
            state.savedFlag = hushed;
            state.label = 1;
            result = request.execute(state);
            // Returning the marker hands control back to the caller; the response later comes back
            // through the same state with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            UserSession session = repository.userSession;
            MediaItem3 media = CoroutineUtils.getMedia(session, postId);
            // If the post is not in the media cache, the local metadata update is skipped. Unhush
            // pruning and the success result still happen.
            if (media != null) {
                ShareResult hushResult = (ShareResult) ((SuccessResult2) response).value;
                MetricsSource textPostInfo = media.info.textPostInfo;
                MediaEdge updatedInfo;
                if (textPostInfo != null) {
                    MediaEdgeBuilder builder = AdLookup.toBuilder(textPostInfo);
                    MediaMetadata newMetadata = hushResult.metadata;
                    MediaMetadata oldMetadata = builder.metadata;
                    // The old and new metadata are merged only when both exist; otherwise the
                    // response's value replaces the old one. An old value of null with a new value
                    // M gives M, and an old value M with a new value of null gives null.
                    builder.metadata = oldMetadata != null && newMetadata != null
                            ? MediaInfoMerger.merge(oldMetadata, newMetadata) : newMetadata;
                    // The hidden flag is taken from the server response, not inferred from the
                    // hushed argument.
                    builder.hidden = hushResult.hidden;
                    updatedInfo = CardFieldReader.build(builder, textPostInfo);
                } else {
                    // Without text-post info there is nothing to rebuild, so setTextPostInfo
                    // receives null.
                    updatedInfo = null;
                }
                media.setTextPostInfo(updatedInfo);
                media.notifyChanged(session);
            }
            // Only the unhush path prunes feeds; hushing leaves the view-state lists untouched.
            if (!hushed) {
                PostViewStateRepository viewStates = repository.viewStateRepository;
                Iterator iterator = CoroutineUtils.entryIterator((Map) viewStates.feedStates.getValue());
                while (iterator.hasNext()) {
                    Map.Entry entry = CoroutineUtils.nextEntry(iterator);
                    String key = CollectionHelper.keyOf(entry);
                    List items = ((MediaListHolder) entry.getValue()).items;
                    // Empty lists are skipped before any iteration.
                    if (items instanceof Collection && items.isEmpty()) {
                        continue;
                    }
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        // The first matching id triggers one rebuild of the whole list. The break
                        // then ends the scan of that list, and the outer loop moves on to the next
                        // feed.
                        if (postId.equals(ComposerStateAccess.nextItem(itemIterator).getId())) {
                            // Rebuild the list without the post.
                            ArrayList remaining = CoroutineUtils.newArrayList();
                            for (Object item : items) {
                                // Each item is checked with its id, so every item whose id equals
                                // postId is left out of remaining, not only the first match.
                                CollectionHelpers.addIfIdDiffers(((Identifiable) item).getId(), item, postId, remaining);
                            }
                            // The rebuilt list replaces the list stored under this feed's key.
                            viewStates.updatePosts(key, remaining);
                            break;
                        }
                    }
                }
            }
            return ResultUnwrapper.success(Unit.INSTANCE);
        }
        // Result3 is handled as success or error only; any other subtype throws.
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return response;
    }

    /**
     * Marks the media with status 2 and publishes the change. If the hidden-media manager tracks
     * the media's key, it also records the key as hidden and maps the key to this media. For media
     * that is not local-only, it then updates and commits the owner's profile cache.
     */
    public static final void removeMediaFromFeeds(PostRepository repository, MediaItem3 media) {
        media.setStatus(2);
        UserSession session = repository.userSession;
        media.notifyChanged(session);
        HiddenMediaManager manager = HiddenMediaManager.getInstance(session);
        ResourceStrings check = ResourceStrings.create(repository, 270);
        HiddenMediaState hiddenState = manager.state;
        String rawKey = media.info.mediaKey;
        String key = StringUtils.normalize(rawKey, rawKey);
        // An empty key stops the check before the set lookup, and ResourceStrings.test runs only
        // for keys that are already tracked.
        if (key.length() != 0 && hiddenState.trackedKeys.contains(key) && ResourceStrings.test(check)) {
            hiddenState.hiddenKeys.add(key);
            AtomicStateHolder mediaByKey = hiddenState.mediaByKey;
            Object value;
            // Retry until the updated map is stored without a concurrent change.
            while (!mediaByKey.compareAndSet(value = mediaByKey.getValue(), StringSplitter.withEntry(key, media, (Map) value))) {}
        }
        // Local-only media skip the owner lookup, so no profile cache is touched for them.
        if (!media.isLocalOnly()) {
            ProfileTagsCache owner = AdFormatResolver.getOwner(session, media);
            if (owner != null) {
                UserProfilePicResolver.update(owner);
                owner.commit(session);
            }
        }
    }

    /**
     * Runs synchronously and throws when the media is not cached. For sponsored media it logs an
     * ad hide or undo. For other media it records see-less or its undo only when seeLess is set.
     * Both directions update ItasManager. The method then writes the hidden flag into the
     * text-post info, notifies observers and posts a PostHiddenEvent.
     */
    public static final void hidePost(PostRepository repository, AnalyticsModule module, Integer reason, String mediaId,
            String containerId, String parentId, String extraToken, boolean hide, boolean forceOrganic, boolean seeLess) {
        UserSession session = repository.userSession;
        MediaItem3 media = CoroutineUtils.getMedia(session, mediaId);
        // Unlike the suspending methods, a missing media item here throws instead of returning a
        // failure result.
        if (media == null) {
            throw new RuntimeException("Could not find media with this ID");
        }
        // forceOrganic overrides whatever delivery class the media itself reports.
        DeliveryClass deliveryClass = forceOrganic ? DeliveryClass.ORGANIC : AdFormatResolver.getDeliveryClass(media);
        MediaEdge updatedInfo = null;
        String containerPostId;
        // The container and parent ids are converted to post ids only when present; null stays
        // null and is passed on to the see-less calls.
        if (containerId != null) {
            containerPostId = AdFormatResolver.toPostId(containerId);
        } else {
            containerPostId = null;
        }
        String parentPostId;
        if (parentId != null) {
            parentPostId = AdFormatResolver.toPostId(parentId);
        } else {
            parentPostId = null;
        }
        // This flag picks the branch. For sponsored media the ad-logging path runs and seeLess is
        // ignored.
        boolean sponsored = PermissionChecker.INSTANCE.isSponsored(ThreadKeyMapper.from(media), session, module);
        ItasManager itasManager = ItasManager.getInstance(session);
        if (hide) {
            itasManager.setHidden(media, true);
            // The reason may be null; it is passed to HideReasonHelper.from as given.
            ItasManager.getInstance(session).recordHide(MediaIdHelper.from(media), HideReasonHelper.from(reason));
            if (sponsored) {
                GraphQLData data = media.getGraphQLData(601728092, "itas-android");
                GraphQLQuery query = CoroutineUtils.createQuery("itas-android", 601728092);
                AdFieldsHolder fields = new ItasFieldsA(query, data);
                GraphListResolver tree = fields.tree;
                GraphListResolver adTree = tree.getTree(767976180);
                AdActionBuilder action = AdActionFactory.create(session, new AdNodeWrapper(adTree), module, "hide_button");
                Class fieldsClass = fields.getClass();
                Object cached = tree.getCachedModel(283678192, fieldsClass);
                ItasFieldsB created = null;
                // A cached NullSentinel means an earlier lookup found no child tree, so it is
                // turned back into null without searching again.
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    // On a cache miss, the optional child tree is wrapped if present. The result,
                    // null included, is stored, so later calls on the same tree skip this lookup.
                    GraphListResolver childTree = tree.getOptionalTree(283678192);
                    if (childTree != null) {
                        created = new ItasFieldsB(null, childTree);
                    }
                    cached = created;
                    tree.putCachedModel(fieldsClass, created, 283678192);
                }
                AdFieldsHolder trackingFields = (AdFieldsHolder) cached;
                AdActionBuilder withTracking = action.setTrackingInfo(
                        trackingFields != null ? CardFieldReader.toTrackingInfo(trackingFields) : null);
                withTracking.mediaId = tree.getRequiredString(3355);
                withTracking.moduleName = module.getModuleName();
                AdActionBuilder configured = withTracking.setUserInitiated(true).setAutomatic(false);
                // Viewer info is attached only when the session's feature gate is on; the rest of
                // the action is built either way.
                if (FeatureGate.isEnabled(session)) {
                    configured.setViewerInfo(session, tree.getRequiredString(3355));
                }
                AnalyticsFactory logger = AnalyticsFactory.getLogger(module, session);
                // The ad fields are applied to the builder before AdLogHelper.log, so the logged
                // action includes them.
                GraphQLBooleanReader.applyAdFields(tree, configured);
                ExperimentGate2.load(502);
                AdLogHelper.log(logger, module, configured);
            } else if (seeLess) {
                // Non-sponsored media record see-less through the dialog helper taken from the
                // experiment registry, with sfplt_in_menu as the source.
                ItasDialogHelper dialogHelper = (ItasDialogHelper) ExperimentGate2.get(ExperimentSource.getRegistry(), 484);
                GraphQLData data = media.getGraphQLData(-820987986, "itas-android");
                GraphQLQuery query = CoroutineUtils.createQuery("itas-android", -820987986);
                dialogHelper.recordSeeLess(module, null, session, new ItasActionParams(query, data), deliveryClass,
                        "sfplt_in_menu", null, containerPostId, parentPostId, extraToken, -1);
            }
        } else {
            itasManager.setHidden(media, false);
            // The undo path records the hide with IntConstants.UNDO_REASON and ignores the
            // caller's reason.
            ItasManager.getInstance(session).recordHide(MediaIdHelper.from(media), HideReasonHelper.from(IntConstants.UNDO_REASON));
            if (sponsored) {
                GraphQLData data = media.getGraphQLData(-17096304, "itas-android");
                GraphQLQuery query = CoroutineUtils.createQuery("itas-android", -17096304);
                AdFieldsHolder fields = new ItasFieldsC(query, data);
                GraphListResolver tree = fields.tree;
                GraphListResolver adTree = tree.getTree(767976180);
                AdActionBuilder action = AdActionFactory.create(session, new AdNodeWrapper(adTree), module, "hide_button");
                Class fieldsClass = fields.getClass();
                Object cached = tree.getCachedModel(283678192, fieldsClass);
                ItasFieldsD created = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphListResolver childTree = tree.getOptionalTree(283678192);
                    if (childTree != null) {
                        created = new ItasFieldsD(null, childTree);
                    }
                    cached = created;
                    tree.putCachedModel(fieldsClass, created, 283678192);
                }
                AdFieldsHolder trackingFields = (AdFieldsHolder) cached;
                AdActionBuilder withTracking = action.setTrackingInfo(
                        trackingFields != null ? CardFieldReader.toTrackingInfo(trackingFields) : null);
                // This branch reads the media id through CachedFieldReader.getId, while the hide
                // branch reads the required string field directly.
                withTracking.mediaId = CachedFieldReader.getId(tree);
                withTracking.moduleName = module.getModuleName();
                AdActionBuilder configured = withTracking.setUserInitiated(true).setAutomatic(false);
                AnalyticsFactory logger = AnalyticsFactory.getLogger(module, session);
                ExperimentGate2.load(504);
                AdInfo adInfo = configured.build();
                // The event is filled and logged only when it is sampled; otherwise the built
                // AdInfo is simply discarded.
                AnalyticsEventBuilder event = GraphQLBooleanReader.wrapEvent(logger.createEvent("instagram_ad_hide_undo"), 481);
                if (CoroutineUtils.isSampled(event)) {
                    // String.valueOf turns a missing author pk into the text "null" instead of
                    // passing a null value.
                    event.addString("a_pk", String.valueOf(adInfo.get(InputKeys.AUTHOR_PK)));
                    event.addString("ad_id", (String) adInfo.get(InputKeys.AD_ID));
                    event.addBoolean("is_lwnf", (Boolean) adInfo.get(InputKeys.IS_LWNF));
                    event.addString("m_pk", (String) adInfo.get(InputKeys.MEDIA_PK));
                    event.setTrackingToken((String) adInfo.get(InputKeys.TRACKING_TOKEN));
                    event.addLong("carousel_index", (Long) adInfo.get(InputKeys.CAROUSEL_INDEX));
                    event.log();
                }
            } else if (seeLess) {
                ExperimentGate2.load(484);
                GraphQLData data = media.getGraphQLData(-2093946574, "itas-android");
                String rankingToken = media.info.rankingToken;
                GraphListResolver tree = ConfigUtils.getTree(data, 2112895218);
                String mediaPk = tree.getRequiredString(3355);
                MediaType mediaType = GraphQLBooleanReader.getMediaType(tree, -1999788376);
                String authorPk = UserIdResolver.resolve(session, ErrorReporter.getUser(tree));
                String mezqlToken = tree.getString(1127190199);
                String secondaryToken = tree.getString(-513204708);
                String inventorySource = tree.getString(-1799467938);
                // The ranking token from the cached media info is preferred, and the GraphQL tree
                // is used only when that token is null.
                if (rankingToken == null) {
                    rankingToken = ResultUnwrapper.getRankingToken(tree);
                }
                GraphListResolver deliveryTree = tree.getTree(302683431);
                DeliveryClass itemDeliveryClass = AdFormatResolver.deliveryClassOf(new ShareMediaWrapper(deliveryTree));
                AnalyticsEvent event = AnalyticsFactory.getLogger(module, session).createEvent("explore_see_less_undo");
                // All fields are added only for a sampled event, and PrefsHelper.addAndLog below
                // adds the final field and logs it in one step.
                if (event.isSampled()) {
                    event.addString("m_pk", mediaPk);
                    CardFieldReader.addModule(event, module);
                    event.addString("sfplt_source", "sfplt_in_menu");
                    event.addLong("a_pk", GraphQLBooleanReader.parseLong(authorPk));
                    event.addLong("m_t", GraphQLBooleanReader.toLong(mediaType.id));
                    event.addString(StringConstants.get(64), null);
                    event.addString(StringConstants.get(273), null);
                    event.addString("mezql_token", mezqlToken);
                    event.addString(StringTable.get(449), secondaryToken);
                    event.addString("inventory_source", inventorySource);
                    event.addString("see_less_reason", null);
                    event.addString(StringKeyTableTwo.get(183), null);
                    event.addString(StringTable.get(810), null);
                    event.addString(StringConstants.get(51), null);
                    event.addString("chaining_session_id", null);
                    event.addLong("chaining_position", null);
                    event.addString("event_source", EventSourceResolver.toName(IntConstants.DEFAULT_SOURCE));
                    event.addString("ranking_info_token", rankingToken);
                    PrefsHelper.addAndLog(event, "delivery_class", itemDeliveryClass.toString());
                }
                // These values are read again for recordSeeLessUndo. Unlike the event above, the
                // ranking token here always comes from the tree.
                String undoMediaPk = tree.getRequiredString(3355);
                MediaType undoMediaType = GraphQLBooleanReader.getMediaType(tree, -1999788376);
                String undoAuthorPk = UserIdResolver.resolve(session, ErrorReporter.getUser(tree));
                String undoRankingToken = ResultUnwrapper.getRankingToken(tree);
                String undoInventorySource = tree.getString(-1799467938);
                String trackingValue = tree.getString(767120496);
                GraphListResolver itasTree = tree.getTree(430879202);
                GraphQLQuery query = CoroutineUtils.createQuery("itas-android", -543698534);
                ItasDialogHelper.recordSeeLessUndo(module, session, null, undoMediaType, new ItasArgs2(query, itasTree),
                        "explore_see_less_undo", undoMediaPk, undoAuthorPk, "sfplt_in_menu", null, undoRankingToken,
                        undoInventorySource, trackingValue, extraToken, containerPostId, parentPostId, null, null, null,
                        null, null, -1);
            }
        }
        // This runs after every branch, so the hidden flag in the text-post info always ends up
        // equal to hide. With no text-post info, updatedInfo stays null and null is stored.
        MetricsSource textPostInfo = media.info.textPostInfo;
        if (textPostInfo != null) {
            MediaEdgeBuilder builder = AdLookup.toBuilder(textPostInfo);
            builder.hidden = hide;
            updatedInfo = CardFieldReader.build(builder, textPostInfo);
        }
        media.setTextPostInfo(updatedInfo);
        media.notifyChanged(session);
        // The event is posted for both hide and unhide.
        SessionEventBus.getInstance(session).post(new PostHiddenEvent());
    }

    /**
     * Sends a signed POST that deletes the media. On success it returns the value inside the
     * DeleteResponse, and it returns error results unchanged. No cache is touched here; deletePost
     * does that.
     */
    public final Object deleteMediaRequest(MediaType mediaType, String mediaId, SuspendContinuation continuation,
            boolean igtvFeedPreview) {
        DeleteMediaContinuation state;
        int label;
        // The continuation is reused only when it is a DeleteMediaContinuation tagged 23 with the
        // resumption bit set; otherwise a new one wraps the caller's continuation.
        if (continuation instanceof DeleteMediaContinuation && (state = (DeleteMediaContinuation) continuation).$t == 23
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = DeleteMediaContinuation.create(this, continuation, 23);
        }
        Object result = state.result;
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resumption, a failure delivered as the result is rethrown before the response is
            // cast.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The URL and the media_id parameter use the raw mediaId, while the source-reply
            // lookup is keyed by the converted post id.
            String postId = AdFormatResolver.toPostId(mediaId);
            ApiRequest2 request = GraphQLQueryProvider.INSTANCE.newSessionRequest(userSession, DeleteMediaKey.INSTANCE, 1735716831);
            ComposerStateAccess.setPostMethod(request);
            // Both values are filled in through %s. For example, mediaId "A" gives
            // "media/A/delete/?media_type=" followed by mediaType's string form.
            request.setUrl(QueryNormalizer.format("media/%s/delete/?media_type=%s", mediaId, mediaType));
            request.addParam("media_id", mediaId);
            request.addBooleanParam("igtv_feed_preview", igtvFeedPreview);
            SourceReplyRepository replies = sourceReplyRepository;
            // getSourceReply is called once for each parameter; when the repository field is null,
            // both parameters get null.
            String sourceId = replies != null ? replies.getSourceReply(postId).sourceId : null;
            request.addParam(StringTable2.get(69), sourceId);
            request.addParam("barcelona_source_reply_id", replies != null ? replies.getSourceReply(postId).replyId : null);
            request.signed = true;
            // No locals are needed after the request, so only the label is saved before execute.
            state.label = 1;
            result = request.execute(state);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof SuccessResult2) {
            // The success payload is unwrapped one level, from DeleteResponse to its value, before
            // it is wrapped as the success result.
            return ResultUnwrapper.success(((DeleteResponse) ((SuccessResult2) response).value).value);
        }
        if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return response;
    }

    /**
     * Finds the cached media, reads its media type and a boolean from its GraphQL data, and calls
     * deleteMediaRequest with this method's own continuation. After a successful delete it removes
     * the media from feeds. The delete result is returned as is, success or error.
     */
    public final Object deletePost(String mediaId, SuspendContinuation continuation) {
        AttachContinuation state;
        int label;
        if (continuation instanceof AttachContinuation && (state = (AttachContinuation) continuation).$t == 23
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new AttachContinuation(this, continuation, 23);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        MediaItem3 media;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // The media saved before the call is restored here, because after resumption the
            // lookup result from the first entry is gone.
            media = (MediaItem3) state.savedValue;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            media = CoroutineUtils.getMedia(userSession, mediaId);
            if (media == null) {
                RuntimeException error = new RuntimeException("Could not find media with this ID in the media cache.");
                // A missing media item produces a failure result without any request.
                return ComposerStateAccess.failure(new ErrorDetail(error));
            }
            GraphQLData data = media.getGraphQLData(-533806016, "itas-android");
            MediaType mediaType = GraphQLBooleanReader.getMediaType(data, -619036955);
            boolean igtvFeedPreview = BooleanHelpers.getBoolean(data, BooleanConverters.fromInt(0), 2139410746);
            state.savedValue = media;
            state.label = 1;
            // Passing state as the continuation means deleteMediaRequest resumes this method with
            // label 1 when it finishes.
            result = deleteMediaRequest(mediaType, mediaId, state, igtvFeedPreview);
            if (result == suspended) {
                return suspended;
            }
        }
        // Only a success triggers removeMediaFromFeeds; an error is returned without touching the
        // cache.
        if (result instanceof SuccessResult2) {
            removeMediaFromFeeds(this, media);
        }
        return result;
    }

    /**
     * Runs the UnlinkQuoteMutation GraphQL mutation with the converted post id. On success it
     * marks the quoted media hidden and rewrites the outer post's linked-post info to point at
     * that quoted media with a default flag. If the post is no longer cached, it returns a failure
     * even though the mutation succeeded.
     */
    public final Object unlinkQuote(String postId, SuspendContinuation continuation) {
        String savedPostId = postId;
        AttachContinuation state;
        int label;
        if (continuation instanceof AttachContinuation && (state = (AttachContinuation) continuation).$t == 24
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new AttachContinuation(this, continuation, 24);
        }
        Object result = state.savedValue;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // The original, unconverted post id is restored, because the cache lookup below uses
            // it rather than the converted form.
            savedPostId = CoroutineHelper.restoreString(state.savedString, result);
        } else {
            ParamsBuilder variables = CachedFieldReader.newParamsBuilder(result);
            ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
            // Only the GraphQL variable uses the converted id; savedString keeps the caller's id.
            String strippedId = AdFormatResolver.toPostId(postId);
            variables.put("post_id", strippedId);
            UserSession session = userSession;
            state.savedString = postId;
            state.label = 1;
            QueryConfig config = CollectionHelper.newQueryConfig();
            // Converting to TreeMap orders the variables and extra parameters by key before the
            // request is built.
            TreeMap variableMap = CoroutineUtils.toTreeMap(variables);
            TreeMap extraMap = CoroutineUtils.toTreeMap(extraParams);
            UnlinkQuoteKey parser = UnlinkQuoteKey.INSTANCE;
            result = SessionGraphQL.execute(GraphQLRequestBuilder.build(config, "UnlinkQuoteMutation",
                    "xdt_text_app_unlink_quote", CoroutineUtils.newArrayList(), variableMap, extraMap, parser), session, state);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result instanceof SuccessResult2) {
            UserSession session = userSession;
            MediaItem3 media = CoroutineUtils.getMedia(session, savedPostId);
            if (media != null) {
                MediaInfo info = media.info;
                MetricsSource textPostInfo = info.textPostInfo;
                AdFormatParams linkedParams = null;
                MediaEdge updatedInfo = null;
                MediaSourceRef linkedInfo;
                MediaItem3 quotedMedia;
                // A quoted media item is found only through existing linked info. When it exists,
                // its own text-post info is rebuilt with hidden set to true.
                if (textPostInfo != null && (linkedInfo = textPostInfo.getLinkedInfo()) != null) {
                    quotedMedia = linkedInfo.getQuotedMedia();
                    if (quotedMedia != null) {
                        MetricsSource quotedInfo = quotedMedia.info.textPostInfo;
                        MediaEdge updatedQuotedInfo;
                        if (quotedInfo != null) {
                            MediaEdgeBuilder builder = AdLookup.toBuilder(quotedInfo);
                            builder.hidden = true;
                            updatedQuotedInfo = CardFieldReader.build(builder, quotedInfo);
                        } else {
                            updatedQuotedInfo = null;
                        }
                        // Only the outer media calls notifyChanged below; the quoted media's
                        // change is stored without its own notification.
                        quotedMedia.setTextPostInfo(updatedQuotedInfo);
                    }
                } else {
                    quotedMedia = null;
                }
                MetricsSource currentInfo = info.textPostInfo;
                if (currentInfo != null) {
                    MediaEdgeBuilder builder = AdLookup.toBuilder(currentInfo);
                    MetricsSource latestInfo = info.textPostInfo;
                    if (latestInfo != null) {
                        MediaSourceRef latestLinkedInfo = latestInfo.getLinkedInfo();
                        // Without linked info, linkedParams stays null, so setLinkedPostInfo
                        // clears the link on the rebuilt info.
                        if (latestLinkedInfo != null) {
                            Boolean flag = ErrorResultFactory.getDefaultFlag();
                            linkedParams = MediaFormatMapper.merge(latestLinkedInfo,
                                    new AdFormatParams(null, null, null, quotedMedia, null, null, null, null, null, flag, null,
                                    null, null, null, null, null, null, null, null));
                        }
                    }
                    builder.setLinkedPostInfo(linkedParams);
                    updatedInfo = CardFieldReader.build(builder, currentInfo);
                }
                media.setTextPostInfo(updatedInfo);
                media.notifyChanged(session);
                return ResultUnwrapper.success(Unit.INSTANCE);
            }
            // A successful mutation still ends as a failure when the post has left the cache in
            // the meantime.
            RuntimeException error = new RuntimeException("Could not find media with this ID in the media cache.");
            result = ComposerStateAccess.failure(new ErrorDetail(error));
        } else if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return result;
    }

    /**
     * Sends a request that deletes a repost of the cached media, keyed by the media pk. On success
     * it merges a false flag into any linked-post info and decreases the repost count by one
     * without going below zero. A missing media item returns a failure before any request.
     */
    public final Object unshareMedia(String mediaId, SuspendContinuation continuation) {
        AttachContinuation state;
        int label;
        if (continuation instanceof AttachContinuation && (state = (AttachContinuation) continuation).$t == 25
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new AttachContinuation(this, continuation, 25);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        MediaItem3 media;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            media = (MediaItem3) state.savedValue;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession session = userSession;
            media = CoroutineUtils.getMedia(session, mediaId);
            if (media == null) {
                RuntimeException error = new RuntimeException("Could not find media with this ID in the media cache.");
                return ComposerStateAccess.failure(new ErrorDetail(error));
            }
            // The request sends the cached item's media id, not the mediaId argument.
            String mediaPk = media.getMediaId();
            ApiRequest2 request = ApiRequestFactory.newRequest(GraphQLQueryProvider.INSTANCE, ItasGraphKey.INSTANCE, session);
            request.path = "repost/delete_text_app_repost/";
            ApiRequest3 call = CachedFieldReader.addParam(request, LogKeys.get(77), mediaPk);
            // The media is saved so that the success branch can update it after resumption.
            state.savedValue = media;
            state.label = 1;
            result = call.execute(28600320, state);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result instanceof SuccessResult2) {
            MediaInfo info = media.info;
            MetricsSource textPostInfo = info.textPostInfo;
            MediaEdge updatedInfo = null;
            if (textPostInfo != null) {
                MediaSourceRef linkedInfo = textPostInfo.getLinkedInfo();
                if (linkedInfo != null) {
                    Boolean flag = false;
                    // Only the one flag slot is set, so MediaFormatMapper.merge leaves the other
                    // linked-info values as they were.
                    AdFormatParams linkedParams = MediaFormatMapper.merge(linkedInfo,
                            new AdFormatParams(null, null, null, null, null, null, null, null, null, null, null, flag, null,
                            null, null, null, null, null, null));
                    MetricsSource currentInfo = info.textPostInfo;
                    MediaEdge withLinkedInfo;
                    if (currentInfo != null) {
                        MediaEdgeBuilder builder = AdLookup.toBuilder(currentInfo);
                        builder.setLinkedPostInfo(linkedParams);
                        withLinkedInfo = CardFieldReader.build(builder, currentInfo);
                    } else {
                        withLinkedInfo = null;
                    }
                    media.setTextPostInfo(withLinkedInfo);
                }
            }
            MetricsSource countInfo = info.textPostInfo;
            Number count;
            int repostCount;
            // A missing count is treated as 0. Then 3 becomes 2, 1 becomes 0, and 0 stays 0
            // because of Math.max.
            if (countInfo != null && (count = countInfo.getRepostCount()) != null) {
                repostCount = count.intValue();
            } else {
                repostCount = 0;
            }
            // The info is read again so that, if setTextPostInfo above replaced it, the count
            // change builds on the updated linked info.
            MetricsSource latestInfo = info.textPostInfo;
            if (latestInfo != null) {
                MediaEdgeBuilder builder = AdLookup.toBuilder(latestInfo);
                builder.repostCount = CollectionHelper.boxInt(Math.max(0, repostCount - 1));
                updatedInfo = CardFieldReader.build(builder, latestInfo);
            }
            // With no text-post info, null is stored, the same as in the other update paths.
            media.setTextPostInfo(updatedInfo);
            media.notifyChanged(userSession);
            return ResultUnwrapper.success(Unit.INSTANCE);
        }
        if (!(result instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return result;
    }

    /**
     * Returns right away. The work is a CallbackContinuation launched in the repository's scope,
     * carrying the function, the params and a key formatted from params.source.
     */
    public final void launchWithCallback(LaunchParams params, Function0 function) {
        String key = ConfigUtils.formatKey(params.source, 2);
        CoroutineScopeHolder scope = super.scope;
        CoroutineUtils.launch(new CallbackContinuation(function, params, this, key, null, 3), scope);
    }

    /**
     * Finds the media by id and, failing that, by converted post id. If its text-post info has a
     * pending state or a pending flag equal to true, and the config check passes, it clears both
     * through the media cache and notifies observers. It returns whether anything was cleared.
     */
    public final boolean clearPendingState(String mediaId) {
        UserSession session = userSession;
        AdsGraphQlRepo store = AdsGraphQlRepo.getInstance(session);
        MediaItem3 media = store.getMedia(mediaId);
        boolean cleared;
        MetricsSource textPostInfo;
        // The checks short-circuit in order, so the config check runs only after a media item with
        // pending data is found.
        if ((media != null || (media = store.getMediaByPostId(AdFormatResolver.toPostId(mediaId))) != null)
                && (textPostInfo = media.info.textPostInfo) != null
                && (textPostInfo.getPendingState() != null || CoroutineUtils.isEqual(textPostInfo.getPendingFlag(), true))
                && CoroutineUtils.isEnabled(CoroutineUtils.getConfig(session, false), 2342166075917485028L)) {
            MediaEdgeBuilder builder = textPostInfo.newBuilder();
            // Both pending markers are reset together, so neither condition above holds for the
            // rebuilt info.
            builder.pendingState = null;
            builder.pendingFlag = false;
            MediaEdge updatedInfo = builder.build();
            MediaCacheUpdater.update(media, new MediaUpdateCallback(media, updatedInfo, 7), 0);
            media.notifyChanged(session);
            cleared = true;
        } else {
            cleared = false;
        }
        // PostStateNotifier is called whether or not anything was cleared.
        PostStateNotifier.notifyChanged(this, mediaId, super.scope, 10);
        return cleared;
    }
}
