/*
 * Handles the server side of podcast RSS onboarding: confirming a feed by URL or from a predicted
 * suggestion, validating a URL, reading the onboarding state, clearing the confirmed feed and
 * switching new-episode reminders. Each public method is a suspending state machine. It builds a
 * GraphQL query or mutation, runs it through the lazily created executor, and on resume maps the
 * result tree into plain state objects. It returns null or false when the response is a failure or
 * lacks the expected fields. Both confirm methods write the confirmed feed into a shared cache
 * entry with an expiry. fetchRssState prefers that entry over the server's feed unless the two
 * agree, and unsetConfirmedRssFeed empties it.
 */
package com.dalnera.barcelona.podcasts.datath;

import X.AtomicHelpers;
import X.CachedRssState;
import X.CallInputFactory;
import X.CallInputHelpers;
import X.CollectionSizes;
import X.CommonHelpers;
import X.ConfirmPredictedRssFeedParser;
import X.ConfirmPredictedRssLink;
import X.ConfirmPredictedRssPayload;
import X.ConfirmPredictedRssPodcast;
import X.ConfirmRssByUrlLink;
import X.ConfirmRssByUrlPayload;
import X.ConfirmRssByUrlPodcast;
import X.ConfirmRssFeedByUrlParser;
import X.ConfirmedRssFeed;
import X.ContinuationHelpers;
import X.CoroutineResults;
import X.CoroutineState;
import X.EmptyReadOnlyList;
import X.EnableNewEpisodeRemindersParser;
import X.EnableRemindersPayload;
import X.ErrorReporter;
import X.FeedLinkPlatform;
import X.GenericCallInput;
import X.GraphQLFailure;
import X.GraphQLResult;
import X.GraphQLResultHelpers;
import X.GraphQLSuccess;
import X.LazyValue;
import X.LinkNodeHelpers;
import X.MessageHelpers;
import X.ModelHelpers;
import X.MutationExecutor;
import X.NullChecks;
import X.NullMarker;
import X.PandoRequests;
import X.ParamsBuilder;
import X.PredictedRssFeed;
import X.PredictedRssFeedState;
import X.QueryExecutor;
import X.RepositoryContinuation;
import X.RequestOptions;
import X.ResultTreeHelpers;
import X.RssFeedLink;
import X.RssFeedState;
import X.RssOnboardingState;
import X.RssStateCache;
import X.RssStateError;
import X.RssStateQueryParser;
import X.RssStateResponse;
import X.RssStateUser;
import X.RssStateViewer;
import X.RssValidationResult;
import X.SessionLazyInitializer;
import X.SharedHelpers;
import X.StateLinkPlatform;
import X.StringChecks;
import X.StringListHelpers;
import X.SuspendContinuation;
import X.TreeFieldHelpers;
import X.TreeListCache;
import X.TreeModel;
import X.UnsetConfirmedRssFeedParser;
import X.UnsetConfirmedRssPayload;
import X.UrlConfirmContinuation;
import X.ValidateRssFeedParser;
import X.ValidateRssPayload;
import X.ValidationFields;

import android.os.SystemClock;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Confirmed;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Unconfirmed;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

/**
 * Keeps no per-call state in fields. Every call builds its own request and continuation frame, so
 * concurrent calls share only the executor and the cache entry.
 */
public final class PodcastOnboardingRssRepository {

    /**
     * Holds the last locally confirmed feed. storeInCache writes it, fetchRssState reads it and
     * may drop it, and unsetConfirmedRssFeed empties it.
     */
    public final RssStateCache cache;
    /**
     * Yields the QueryExecutor on the first getValue, so the executor is only created once
     * access$getExecutor is reached on a first entry.
     */
    public final LazyValue executor;

    /**
     * No request is issued here. The executor is only wrapped in a lazy value, and the cache is
     * looked up from the session by its class and a key rather than created.
     */
    public PodcastOnboardingRssRepository(UserSession userSession) {
        NullChecks.checkNotNull(userSession);
        this.executor = ModelHelpers.lazyOf(new SessionLazyInitializer(userSession, 20));
        this.cache = (RssStateCache) CommonHelpers.getSessionScoped(userSession, RssStateCache.class, SharedHelpers.getString(458));
    }

    /**
     * Called only on the first entry into each request method, with the frame's stored result. A
     * failure held there is rethrown before getValue runs, so a failed frame does not trigger
     * creation of the executor.
     */
    public static QueryExecutor access$getExecutor(PodcastOnboardingRssRepository podcastOnboardingRssRepository, Object result) {
        CoroutineResults.throwOnFailure(result);
        return (QueryExecutor) podcastOnboardingRssRepository.executor.getValue();
    }

    /**
     * Copies the link fields onto the given state, then publishes it inside a new CachedRssState
     * through the atomic reference, replacing any older entry outright. Callers fill feedId, name,
     * imageUrl and feedUrl beforehand. The expiry is measured with elapsedRealtime, so changes to
     * the wall clock do not shorten or extend it.
     */
    public static void storeInCache(RssStateCache stateCache, RssFeedState feedState, String linkUrl, String linkLabel, List platforms) {
        feedState.platforms = platforms;
        feedState.linkUrl = linkUrl;
        feedState.linkLabel = linkLabel;
        // The volatile write orders the field stores above before the state object becomes
        // reachable through the cache.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AtomicReference cachedState = stateCache.cachedState;
        // The cached confirmation stays valid for five minutes
        long expiresAt = SystemClock.elapsedRealtime() + 300000L;
        CachedRssState cachedRssState = new CachedRssState();
        cachedRssState.state = feedState;
        cachedRssState.expiresAt = expiresAt;
        // Same ordering for the wrapper: state and expiresAt are written before set makes the
        // entry visible to fetchRssState.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cachedState.set(cachedRssState);
    }

    /**
     * Confirms the feed at rssUrl and, on success, caches it and delivers the server's feed id.
     * While the request is in flight it returns the suspended marker instead. It delivers null
     * when the mutation fails, or when the response has no podcast, a null or blank id, or a
     * payload not marked successful. A non-blank nameOverride replaces the server's podcast name
     * in the cached state, and rssUrl itself becomes the cached feedUrl.
     */
    public final Object confirmRssFeedByUrl(String rssUrl, String nameOverride, SuspendContinuation continuation) {
        UrlConfirmContinuation frame;
        int label;
        // A frame is reused only when it carries this method's tag, 29, and its label has the sign
        // bit set, which marks a resumption. Subtracting Integer.MIN_VALUE clears that bit and
        // leaves the real step. Anything else is a fresh call and gets a new frame wrapping the
        // caller's continuation.
        if (continuation instanceof UrlConfirmContinuation && (frame = (UrlConfirmContinuation) continuation).$t == 29 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new UrlConfirmContinuation(this, continuation, 29);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 0 is the first entry and label 1 is the resume after the request. Any other label
        // throws, because this method has only those two steps.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            // Resumed after the request: restore the saved arguments
            nameOverride = (String) frame.secondArg;
            rssUrl = ContinuationHelpers.restoreString(frame.firstArg, result);
        } else {
            // Getting the executor also rethrows a failure already held in result, before any
            // input is built.
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            // Both inputs are built alike, but only dataInput receives a field here. extraInput is
            // converted to the extra parameter map with nothing added to it.
            GraphQlCallInput dataInput = new GenericCallInput(249);
            GraphQlCallInput extraInput = new GenericCallInput(249);
            // A null rssUrl fails this check before the rss_url field is created and nested under
            // data.
            NullChecks.checkParameterNotNull(rssUrl, 0);
            CallInputHelpers.putInput(CallInputHelpers.createInput(GraphQlCallInput.FACTORY, rssUrl, "rss_url"), dataInput, "data");
            RequestOptions options = SharedHelpers.defaultRequestOptions();
            TreeMap params = dataInput.toMap();
            TreeMap extraParams = extraInput.toMap();
            ConfirmRssFeedByUrlParser parser = ConfirmRssFeedByUrlParser.INSTANCE;
            // The mutation name, root field, the parameter maps and the parser that will turn the
            // reply into a GraphQLResult all travel in one request object.
            PandoGraphQLRequest request = PandoRequests.createMutation(options, "PodcastOnboardingConfirmRssFeedByUrlMutation",
                    "xth_user_confirm_rss_podcast_by_url", CommonHelpers.newArrayList(), params, extraParams, parser);
            // Saves both arguments and step 1 on the frame before executing. After a suspension
            // this method is re-entered with only the frame and must rebuild rssUrl and
            // nameOverride from it.
            UrlConfirmContinuation.saveArguments(rssUrl, nameOverride, frame, 1);
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, frame);
            // When the executor suspends, the marker goes back to the caller. The response later
            // arrives in the frame, and the method re-enters at label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // From here on, result holds the response in both entry paths, whether it was returned
        // directly or delivered through the frame.
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A GraphQLFailure skips to the final null with nothing cached. A result that is neither
        // success nor failure throws.
        if (graphQLResult instanceof GraphQLSuccess) {
            TreeModel root = ResultTreeHelpers.getSuccessTree(graphQLResult);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Lazy tree lookup. getCachedTree gives null when this field was never read,
                // NullMarker when it was read and found absent, or the built payload. On a first
                // read the raw tree is wrapped and stored with cacheTree, even when it is null, so
                // later reads of the same root skip rebuilding.
                Object cachedPayload = rootData.getCachedTree(-1481321937, rootClass);
                ConfirmRssByUrlPayload newPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullMarker.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData payloadData = rootData.getTree(-1481321937);
                    if (payloadData != null) {
                        newPayload = new ConfirmRssByUrlPayload(payloadData);
                    }
                    cachedPayload = newPayload;
                    rootData.cacheTree(rootClass, newPayload, -1481321937);
                }
                TreeModel payload = (TreeModel) cachedPayload;
                if (payload != null) {
                    GraphQLData payloadFields = payload.innerData;
                    Class payloadClass = payload.getClass();
                    // The same lookup one level down, for the podcast node under the payload.
                    Object cachedPodcast = payloadFields.getCachedTree(-1972155482, payloadClass);
                    ConfirmRssByUrlPodcast newPodcast = null;
                    if (cachedPodcast != null) {
                        if (cachedPodcast == NullMarker.INSTANCE) {
                            cachedPodcast = null;
                        }
                    } else {
                        GraphQLData podcastData = payloadFields.getTree(-1972155482);
                        if (podcastData != null) {
                            newPodcast = new ConfirmRssByUrlPodcast(podcastData);
                        }
                        cachedPodcast = newPodcast;
                        payloadFields.cacheTree(payloadClass, newPodcast, -1972155482);
                    }
                    TreeModel podcast = (TreeModel) cachedPodcast;
                    if (podcast != null) {
                        String feedId = TreeFieldHelpers.getId(podcast);
                        // All three conditions must hold before anything is cached: a non-null id,
                        // a payload reporting success, and an id that is not blank. Failing any of
                        // them returns null without touching the cache.
                        if (feedId != null && ModelHelpers.isSuccess(payload) && !StringChecks.isBlank(feedId)) {
                            GraphQLData podcastFields = podcast.innerData;
                            Class podcastClass = podcast.getClass();
                            // The link list follows the same lazy pattern. A cached value is
                            // unwrapped; otherwise each raw entry is wrapped as a link tree and
                            // the whole list is stored on the podcast data for reuse.
                            Object cachedLinks = podcastFields.getCachedTree(-507791123, podcastClass);
                            Object linkTrees;
                            if (cachedLinks != null) {
                                linkTrees = CommonHelpers.unwrapCachedValue(cachedLinks);
                            } else {
                                AbstractCollection linkDataList = podcastFields.getTreeList(-507791123);
                                AbstractCollection newLinks = CommonHelpers.newSizedArrayList(linkDataList);
                                Iterator dataIterator = linkDataList.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData linkData = CommonHelpers.nextGraphQLData(dataIterator);
                                    newLinks.add(new ConfirmRssByUrlLink(linkData));
                                }
                                linkTrees = TreeListCache.store(podcastFields, podcastClass, newLinks, -507791123);
                            }
                            // Each link tree becomes an RssFeedLink of url, text and platform
                            // name. getEnumName is given the UNSET_OR_UNRECOGNIZED value as the
                            // fallback for the platform.
                            AbstractCollection linkCollection = GraphQLResultHelpers.asCollection(linkTrees);
                            ArrayList links = CommonHelpers.newSizedArrayList(linkCollection);
                            Iterator linkIterator = linkCollection.iterator();
                            while (linkIterator.hasNext()) {
                                TreeModel link = SharedHelpers.nextTree(linkIterator);
                                String url = LinkNodeHelpers.getUrl(link);
                                String linkText = link.innerData.getOptionalString(2027875547);
                                String platform = StringListHelpers.getEnumName(link.innerData, FeedLinkPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019);
                                links.add(new RssFeedLink(url, linkText, platform));
                            }
                            // The primary link is the first one with a platform
                            Iterator primaryIterator = links.iterator();
                            String linkLabel;
                            Object primaryCandidate;
                            String candidatePlatform;
                            do {
                                boolean hasNext = primaryIterator.hasNext();
                                linkLabel = null;
                                if (!hasNext) {
                                    primaryCandidate = null;
                                    break;
                                }
                                primaryCandidate = primaryIterator.next();
                                candidatePlatform = ((RssFeedLink) primaryCandidate).platform;
                            } while (candidatePlatform == null || StringChecks.isBlank(candidatePlatform));
                            RssFeedLink primaryLink = (RssFeedLink) primaryCandidate;
                            // Platforms are gathered from every link in list order, not only from
                            // the primary one.
                            ArrayList platforms = CommonHelpers.newArrayList();
                            Iterator platformIterator = links.iterator();
                            while (platformIterator.hasNext()) {
                                StringListHelpers.addIfNotBlank(((RssFeedLink) platformIterator.next()).platform, platforms);
                            }
                            String linkUrl;
                            // Without a primary link, the cached state gets null for both linkUrl
                            // and linkLabel.
                            if (primaryLink != null) {
                                linkUrl = primaryLink.url;
                                linkLabel = primaryLink.label;
                            } else {
                                linkUrl = null;
                            }
                            RssStateCache stateCache = cache;
                            // A blank or null override falls back to the server's name. For
                            // example, an override of a single space yields the podcast's own
                            // name, while "My Show" is cached as given.
                            String name = nameOverride == null || StringChecks.isBlank(nameOverride) ? TreeFieldHelpers.getName(podcast) : nameOverride;
                            String imageUrl = podcast.innerData.getOptionalString(-877823861);
                            RssFeedState rssFeedState = new RssFeedState();
                            rssFeedState.feedId = feedId;
                            rssFeedState.name = name;
                            rssFeedState.imageUrl = imageUrl;
                            // Keeping the submitted URL lets fetchRssState match this entry by
                            // feedUrl when the cached name is blank.
                            rssFeedState.feedUrl = rssUrl;
                            storeInCache(stateCache, rssFeedState, linkUrl, linkLabel, platforms);
                            // The id is returned only after the cache holds the new state, so a
                            // fetch made right afterwards can see the local confirmation.
                            return feedId;
                        }
                    }
                }
            }
        } else if (!(graphQLResult instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // Reached for a failure result and for any missing or unsuccessful part of a success
        // response.
        return null;
    }

    /**
     * Confirms one of the server's predicted feeds by its id, using the same parsing and caching
     * as confirmRssFeedByUrl. The differences are that the cached name always comes from the
     * server and feedUrl is null. Delivers the feed id, or null on failure or an incomplete
     * response.
     */
    public final Object confirmPredictedRssFeed(String predictedFeedId, SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        // Same frame handling as the other methods, keyed by tag 31. Only the label is saved,
        // because predictedFeedId is not read after the request.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).$t == 31 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 31);
        }
        Object result = frame.returnValue;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            // On resume, a failed request result is rethrown here rather than parsed.
            CoroutineResults.throwOnFailure(result);
        } else {
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            GraphQlCallInput dataInput = new GenericCallInput(249);
            GraphQlCallInput extraInput = new GenericCallInput(249);
            NullChecks.checkParameterNotNull(predictedFeedId, 0);
            // The id goes under predicted_podcast_feed_id inside the data input. A null id fails
            // the check on the line above first.
            CallInputHelpers.putInput(CallInputHelpers.createInput(GraphQlCallInput.FACTORY, predictedFeedId, "predicted_podcast_feed_id"), dataInput, "data");
            RequestOptions options = SharedHelpers.defaultRequestOptions();
            TreeMap params = dataInput.toMap();
            TreeMap extraParams = extraInput.toMap();
            ConfirmPredictedRssFeedParser parser = ConfirmPredictedRssFeedParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.createMutation(options, "PodcastOnboardingConfirmPredictedRssFeedMutation",
                    "xth_user_confirm_predicted_rss_podcast", CommonHelpers.newArrayList(), params, extraParams, parser);
            // Step 1 is recorded before executing, so a later resume goes straight to parsing.
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult instanceof GraphQLSuccess) {
            TreeModel root = ResultTreeHelpers.getSuccessTree(graphQLResult);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Payload and podcast are read with the same cached-tree lookup as in
                // confirmRssFeedByUrl, under this mutation's own payload key.
                Object cachedPayload = rootData.getCachedTree(1032829456, rootClass);
                ConfirmPredictedRssPayload newPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullMarker.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData payloadData = rootData.getTree(1032829456);
                    if (payloadData != null) {
                        newPayload = new ConfirmPredictedRssPayload(payloadData);
                    }
                    cachedPayload = newPayload;
                    rootData.cacheTree(rootClass, newPayload, 1032829456);
                }
                TreeModel payload = (TreeModel) cachedPayload;
                if (payload != null) {
                    GraphQLData payloadFields = payload.innerData;
                    Class payloadClass = payload.getClass();
                    Object cachedPodcast = payloadFields.getCachedTree(-1972155482, payloadClass);
                    ConfirmPredictedRssPodcast newPodcast = null;
                    if (cachedPodcast != null) {
                        if (cachedPodcast == NullMarker.INSTANCE) {
                            cachedPodcast = null;
                        }
                    } else {
                        GraphQLData podcastData = payloadFields.getTree(-1972155482);
                        if (podcastData != null) {
                            newPodcast = new ConfirmPredictedRssPodcast(podcastData);
                        }
                        cachedPodcast = newPodcast;
                        payloadFields.cacheTree(payloadClass, newPodcast, -1972155482);
                    }
                    TreeModel podcast = (TreeModel) cachedPodcast;
                    if (podcast != null) {
                        String feedId = TreeFieldHelpers.getId(podcast);
                        // Same acceptance rule as confirming by URL: only a non-blank id from a
                        // successful payload is cached and returned.
                        if (feedId != null && ModelHelpers.isSuccess(payload) && !StringChecks.isBlank(feedId)) {
                            GraphQLData podcastFields = podcast.innerData;
                            Class podcastClass = podcast.getClass();
                            Object cachedLinks = podcastFields.getCachedTree(-507791123, podcastClass);
                            Object linkTrees;
                            if (cachedLinks != null) {
                                linkTrees = CommonHelpers.unwrapCachedValue(cachedLinks);
                            } else {
                                AbstractCollection linkDataList = podcastFields.getTreeList(-507791123);
                                AbstractCollection newLinks = CommonHelpers.newSizedArrayList(linkDataList);
                                Iterator dataIterator = linkDataList.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData linkData = CommonHelpers.nextGraphQLData(dataIterator);
                                    newLinks.add(new ConfirmPredictedRssLink(linkData));
                                }
                                linkTrees = TreeListCache.store(podcastFields, podcastClass, newLinks, -507791123);
                            }
                            // Links, the primary link and platforms are derived exactly as in
                            // confirmRssFeedByUrl.
                            AbstractCollection linkCollection = GraphQLResultHelpers.asCollection(linkTrees);
                            ArrayList links = CommonHelpers.newSizedArrayList(linkCollection);
                            Iterator linkIterator = linkCollection.iterator();
                            while (linkIterator.hasNext()) {
                                TreeModel link = SharedHelpers.nextTree(linkIterator);
                                String url = LinkNodeHelpers.getUrl(link);
                                String linkText = link.innerData.getOptionalString(2027875547);
                                String platform = StringListHelpers.getEnumName(link.innerData, FeedLinkPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019);
                                links.add(new RssFeedLink(url, linkText, platform));
                            }
                            // The primary link is the first one with a platform
                            Iterator primaryIterator = links.iterator();
                            String linkLabel;
                            Object primaryCandidate;
                            String candidatePlatform;
                            do {
                                boolean hasNext = primaryIterator.hasNext();
                                linkLabel = null;
                                if (!hasNext) {
                                    primaryCandidate = null;
                                    break;
                                }
                                primaryCandidate = primaryIterator.next();
                                candidatePlatform = ((RssFeedLink) primaryCandidate).platform;
                            } while (candidatePlatform == null || StringChecks.isBlank(candidatePlatform));
                            RssFeedLink primaryLink = (RssFeedLink) primaryCandidate;
                            ArrayList platforms = CommonHelpers.newArrayList();
                            Iterator platformIterator = links.iterator();
                            while (platformIterator.hasNext()) {
                                StringListHelpers.addIfNotBlank(((RssFeedLink) platformIterator.next()).platform, platforms);
                            }
                            String linkUrl;
                            if (primaryLink != null) {
                                linkUrl = primaryLink.url;
                                linkLabel = primaryLink.label;
                            } else {
                                linkUrl = null;
                            }
                            RssStateCache stateCache = cache;
                            // There is no name override for predicted feeds, so the server's name
                            // is cached.
                            String name = TreeFieldHelpers.getName(podcast);
                            String imageUrl = podcast.innerData.getOptionalString(-877823861);
                            RssFeedState rssFeedState = new RssFeedState();
                            rssFeedState.feedId = feedId;
                            rssFeedState.name = name;
                            rssFeedState.imageUrl = imageUrl;
                            // With a null feedUrl, fetchRssState can match this entry only by
                            // name. If the name is blank too, a fresh read that reports the same
                            // id drops the entry.
                            rssFeedState.feedUrl = null;
                            storeInCache(stateCache, rssFeedState, linkUrl, linkLabel, platforms);
                            return feedId;
                        }
                    }
                }
            }
        } else if (!(graphQLResult instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Queries the server about rssUrl and delivers an RssValidationResult holding the validity
     * flag, resolved feed URL, name, label and image. It delivers null when the query fails or the
     * payload is absent. Unlike the confirm methods, it writes nothing to the cache.
     */
    public final Object validateRssFeed(String rssUrl, SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).$t == 35 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 35);
        }
        Object result = frame.returnValue;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            CoroutineResults.throwOnFailure(result);
        } else {
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            ParamsBuilder params = CommonHelpers.newParamsBuilder();
            // The extra params builder is derived from rssUrl, and the request options are the
            // value returned when rssUrl is put into the main params. Both parameter maps and the
            // options therefore depend on the URL.
            ParamsBuilder extraParams = ResultTreeHelpers.newParamsBuilderFor(rssUrl);
            RequestOptions options = TreeFieldHelpers.putStringParam(params, "rss_url", rssUrl);
            TreeMap paramMap = CommonHelpers.toParamsMap(params);
            TreeMap extraParamMap = CommonHelpers.toParamsMap(extraParams);
            ValidateRssFeedParser parser = ValidateRssFeedParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.createQuery(options, "PodcastOnboardingValidateRssFeedQuery",
                    "xth_validate_rss_podcast_url", CommonHelpers.newArrayList(), paramMap, extraParamMap, parser);
            // Only the label is saved before executing, since rssUrl is not read after the
            // request.
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult instanceof GraphQLSuccess) {
            TreeModel root = ResultTreeHelpers.getSuccessTree(graphQLResult);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // The validation payload uses the same lazy cached-tree lookup as the mutations,
                // under its own key.
                Object cachedPayload = rootData.getCachedTree(1400728081, rootClass);
                ValidateRssPayload newPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullMarker.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData payloadData = rootData.getTree(1400728081);
                    if (payloadData != null) {
                        newPayload = new ValidateRssPayload(payloadData);
                    }
                    cachedPayload = newPayload;
                    rootData.cacheTree(rootClass, newPayload, 1400728081);
                }
                TreeModel payload = (TreeModel) cachedPayload;
                if (payload != null) {
                    // A present payload always produces a result, even when valid is false, so
                    // callers must read the flag rather than treat a non-null result as a valid
                    // feed.
                    boolean valid = payload.innerData.getBoolean(126941351);
                    String feedUrl = payload.innerData.getOptionalString(-191571122);
                    String name = TreeFieldHelpers.getName(payload);
                    String validationLabel = ValidationFields.getLabel(payload);
                    String imageUrl = payload.innerData.getOptionalString(-877823861);
                    RssValidationResult validationResult = new RssValidationResult();
                    validationResult.valid = valid;
                    validationResult.feedUrl = feedUrl;
                    validationResult.name = name;
                    validationResult.label = validationLabel;
                    validationResult.imageUrl = imageUrl;
                    // Orders the field writes before the result object is handed back.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return validationResult;
                }
            }
        } else if (!(graphQLResult instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Loads the viewer's onboarding state: the confirmed feed, whether it counts as confirmed, the
     * predicted feeds and the reminders setting. A cache entry still inside its window can
     * override the server's confirmed feed. Delivers null and logs when the query fails or the
     * response lacks a viewer user.
     */
    public final Object fetchRssState(SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).$t == 32 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 32);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Starts true and is set false below unless the settings node exists with its flag set.
        boolean settingEnabled = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            CoroutineResults.throwOnFailure(result);
        } else {
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            ParamsBuilder params = CommonHelpers.newParamsBuilder();
            ParamsBuilder extraParams = CommonHelpers.newParamsBuilder();
            RequestOptions options = SharedHelpers.defaultRequestOptions();
            TreeMap paramMap = CommonHelpers.toParamsMap(params);
            TreeMap extraParamMap = CommonHelpers.toParamsMap(extraParams);
            RssStateQueryParser parser = RssStateQueryParser.INSTANCE;
            // The query takes no caller parameters, so both maps come from empty builders.
            PandoGraphQLRequest request = PandoRequests.createQuery(options, "PodcastOnboardingRssStateQuery", "xth_threads_viewer",
                    CommonHelpers.newArrayList(), paramMap, extraParamMap, parser);
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) result;
        boolean succeeded = graphQLResult instanceof GraphQLSuccess;
        RssFeedState feedState = null;
        if (succeeded) {
            // A missing response, viewer or user at any level falls through to the warning below
            // and a null result.
            RssStateResponse response = (RssStateResponse) GraphQLResultHelpers.getData(graphQLResult);
            if (response != null) {
                RssStateViewer viewer = response.getViewer();
                if (viewer != null) {
                    RssStateUser user = viewer.getUser();
                    if (user != null) {
                        ConfirmedRssFeed confirmedFeed = user.getConfirmedFeed();
                        List linkTrees;
                        // A missing confirmed feed or link list is treated as zero links, so the
                        // parsing below runs on an empty list rather than null.
                        if (confirmedFeed == null || (linkTrees = confirmedFeed.getLinks()) == null) {
                            linkTrees = EmptyReadOnlyList.INSTANCE;
                        }
                        ArrayList links = CommonHelpers.newSizedArrayList(linkTrees);
                        for (TreeModel link : (List<TreeModel>) linkTrees) {
                            // Unlike the confirm methods, url and text are read with getString,
                            // and the platform is read through getEnum and toString. An
                            // unrecognised platform therefore becomes the string form of the
                            // fallback value.
                            String url = link.innerData.getString(116079);
                            String linkText = link.innerData.getString(2027875547);
                            String platform = link.innerData.getEnum(StateLinkPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019).toString();
                            links.add(new RssFeedLink(url, linkText, platform));
                        }
                        // The primary link is the first one with a platform
                        Iterator primaryIterator = links.iterator();
                        String linkLabel;
                        Object primaryCandidate;
                        String candidatePlatform;
                        do {
                            boolean hasNext = primaryIterator.hasNext();
                            linkLabel = null;
                            if (!hasNext) {
                                primaryCandidate = null;
                                break;
                            }
                            primaryCandidate = primaryIterator.next();
                            candidatePlatform = ((RssFeedLink) primaryCandidate).platform;
                        } while (candidatePlatform == null || StringChecks.isBlank(candidatePlatform));
                        RssFeedLink primaryLink = (RssFeedLink) primaryCandidate;
                        ArrayList platforms = CommonHelpers.newArrayList();
                        Iterator platformIterator = links.iterator();
                        while (platformIterator.hasNext()) {
                            // Non-blank platforms of all links are kept in order; duplicates are
                            // not removed.
                            String platform = ((RssFeedLink) platformIterator.next()).platform;
                            if (platform != null && !StringChecks.isBlank(platform)) {
                                platforms.add(platform);
                            }
                        }
                        String linkUrl;
                        if (primaryLink != null) {
                            linkUrl = primaryLink.url;
                            linkLabel = primaryLink.label;
                        } else {
                            linkUrl = null;
                        }
                        String feedId;
                        // A confirmed feed with a missing or blank id is logged and treated as no
                        // confirmed feed. Having no confirmed feed at all is not logged.
                        if (confirmedFeed == null || (feedId = TreeFieldHelpers.getFeedId(confirmedFeed)) == null || StringChecks.isBlank(feedId)) {
                            feedId = null;
                            if (confirmedFeed != null) {
                                ErrorReporter.warn("PodcastOnboardingRssRepository",
                                        "Confirmed RSS state response did not contain a feed ID");
                            }
                        }
                        RssStateCache stateCache = cache;
                        // feedState stays null unless the server supplied a usable id. Its link
                        // fields come from the loops above.
                        if (feedId != null) {
                            String name = TreeFieldHelpers.getName(confirmedFeed);
                            String imageUrl = confirmedFeed.innerData.getOptionalString(-877823861);
                            String feedUrl = confirmedFeed.innerData.getOptionalString(-191571122);
                            feedState = new RssFeedState(feedId, name, imageUrl, feedUrl, linkUrl, linkLabel, platforms);
                        }
                        AtomicReference cachedState = stateCache.cachedState;
                        // Worked cases, with an entry for feed a still inside its window. If the
                        // server reports no feed or feed b, the ids differ and the cached state is
                        // used, giving Confirmed(a). If the server reports a with the same name as
                        // the entry, the entry is dropped and the server's state is used. An
                        // expired entry is dropped, and the server's state alone decides between
                        // Confirmed and Unconfirmed.
                        CachedRssState cached = (CachedRssState) cachedState.get();
                        Object confirmationValue;
                        // A fresh cached state wins unless the server already reports the same feed
                        resolveConfirmation: {
                            useState: {
                                checkCache: {
                                    if (cached != null) {
                                        if (SystemClock.elapsedRealtime() < cached.expiresAt) {
                                            String freshFeedId = feedState != null ? feedState.feedId : null;
                                            RssFeedState cachedFeedState = cached.state;
                                            // When the ids match, a non-blank cached name must
                                            // equal the server's name. Otherwise the cached
                                            // feedUrl is compared, and a blank cached feedUrl
                                            // drops the entry without any comparison.
                                            if (NullChecks.areEqual(freshFeedId, cachedFeedState.feedId)) {
                                                String cachedName = cachedFeedState.name;
                                                boolean matches;
                                                if (cachedName != null && !StringChecks.isBlank(cachedName)) {
                                                    matches = cachedName.equals(feedState.name);
                                                } else {
                                                    String cachedFeedUrl = cachedFeedState.feedUrl;
                                                    if (cachedFeedUrl == null || StringChecks.isBlank(cachedFeedUrl)) {
                                                        // Each drop is a compare-and-set from the entry read
                                                        // above to null, so an entry stored by a confirm
                                                        // call in the meantime is left in place.
                                                        AtomicHelpers.compareAndSet(cached, null, cachedState);
                                                        break checkCache;
                                                    }
                                                    matches = cachedFeedUrl.equals(feedState.feedUrl);
                                                }
                                                if (matches) {
                                                    AtomicHelpers.compareAndSet(cached, null, cachedState);
                                                    break checkCache;
                                                }
                                            }
                                            // A differing id or a mismatch means the local
                                            // confirmation wins and replaces the server's state in
                                            // the returned result.
                                            feedState = cachedFeedState;
                                            break useState;
                                        }
                                        AtomicHelpers.compareAndSet(cached, null, cachedState);
                                    }
                                }
                                // Reached with the server's state after a drop, after an expired
                                // entry, or when there is no entry. Only a null state yields
                                // Unconfirmed.
                                if (feedState == null) {
                                    confirmationValue = PodcastOnboardingRssConfirmation$Unconfirmed.INSTANCE;
                                    break resolveConfirmation;
                                }
                            }
                            String confirmedFeedId = feedState.feedId;
                            // The cached path and the server path both end here, keyed by the
                            // winning state's id.
                            confirmationValue = new PodcastOnboardingRssConfirmation$Confirmed(confirmedFeedId);
                        }
                        PodcastOnboardingRssConfirmation confirmation = (PodcastOnboardingRssConfirmation) confirmationValue;
                        TreeModel settings = response.getSettings();
                        // A missing settings node counts as disabled.
                        if (settings == null || !settings.innerData.getBoolean(1253054227)) {
                            settingEnabled = false;
                        }
                        // Each predicted feed is mapped with the same link rules as the confirmed
                        // feed, into a PredictedRssFeedState. It carries id, title, image,
                        // secondary text, primary link and platforms.
                        AbstractCollection predictedFeeds = user.getPredictedFeeds();
                        ArrayList predictedStates = CommonHelpers.newSizedArrayList(predictedFeeds);
                        for (PredictedRssFeed predictedFeed : (AbstractCollection<PredictedRssFeed>) predictedFeeds) {
                            List predictedLinkTrees = predictedFeed.getLinks();
                            if (predictedLinkTrees == null) {
                                predictedLinkTrees = EmptyReadOnlyList.INSTANCE;
                            }
                            // The list capacity is taken from sizeOrDefault applied to the link
                            // list, which is never null here because of the empty-list fallback
                            // above.
                            int capacity = CollectionSizes.sizeOrDefault(predictedLinkTrees);
                            ArrayList predictedLinks = new ArrayList<>(capacity);
                            for (TreeModel predictedLink : (List<TreeModel>) predictedLinkTrees) {
                                String url = predictedLink.innerData.getString(116079);
                                String linkText = predictedLink.innerData.getString(2027875547);
                                String platform = predictedLink.innerData.getEnum(StateLinkPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1874684019)
                                        .toString();
                                predictedLinks.add(new RssFeedLink(url, linkText, platform));
                            }
                            Iterator predictedIterator = predictedLinks.iterator();
                            String predictedLinkLabel;
                            Object predictedCandidate;
                            String predictedCandidatePlatform;
                            do {
                                boolean hasNext = predictedIterator.hasNext();
                                predictedLinkLabel = null;
                                if (!hasNext) {
                                    predictedCandidate = null;
                                    break;
                                }
                                predictedCandidate = predictedIterator.next();
                                predictedCandidatePlatform = ((RssFeedLink) predictedCandidate).platform;
                            } while (predictedCandidatePlatform == null || StringChecks.isBlank(predictedCandidatePlatform));
                            RssFeedLink predictedPrimaryLink = (RssFeedLink) predictedCandidate;
                            ArrayList predictedPlatforms = new ArrayList<>();
                            Iterator predictedPlatformIterator = predictedLinks.iterator();
                            while (predictedPlatformIterator.hasNext()) {
                                String platform = ((RssFeedLink) predictedPlatformIterator.next()).platform;
                                if (platform != null && !StringChecks.isBlank(platform)) {
                                    predictedPlatforms.add(platform);
                                }
                            }
                            String predictedLinkUrl;
                            if (predictedPrimaryLink != null) {
                                predictedLinkUrl = predictedPrimaryLink.url;
                                predictedLinkLabel = predictedPrimaryLink.label;
                            } else {
                                predictedLinkUrl = null;
                            }
                            // The id is read with getString, while title, image and secondary text
                            // are read as optional.
                            String id = predictedFeed.innerData.getString(3355);
                            String title = predictedFeed.innerData.getOptionalString(110371416);
                            String imageUrl = predictedFeed.innerData.getOptionalString(-877823861);
                            String secondaryText = predictedFeed.innerData.getOptionalString(2036780306);
                            predictedStates.add(new PredictedRssFeedState(id, title, imageUrl, secondaryText, predictedLinkUrl, predictedLinkLabel, predictedPlatforms));
                        }
                        // The first field holds the state that won the cache check, which may be
                        // the cached one rather than the server's.
                        return new RssOnboardingState(feedState, confirmation, predictedStates, settingEnabled);
                    }
                }
            }
            // Reached for a success whose data, viewer or user is missing. The cache is not
            // consulted or changed on this path.
            ErrorReporter.warn("PodcastOnboardingRssRepository", "RSS state response did not contain the viewer user");
            return null;
        }
        if (!(graphQLResult instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // A failure that carries a throwable is logged as an error with its cause. Without one,
        // the error is built into a warning message. Both paths return null.
        RssStateError error = GraphQLResultHelpers.getError(graphQLResult);
        Throwable cause = error.getThrowable();
        if (cause != null) {
            ErrorReporter.error("PodcastOnboardingRssRepository", "Failed to fetch RSS onboarding state", cause);
            return null;
        }
        ErrorReporter.warn("PodcastOnboardingRssRepository",
                MessageHelpers.buildMessage(error, "Failed to fetch RSS onboarding state: ", SharedHelpers.newStringBuilder()));
        return null;
    }

    /**
     * Clears the user's confirmed feed on the server. It delivers true only when the mutation
     * succeeds with a payload marked successful, and only then is the local cache entry emptied,
     * so fetchRssState stops preferring it. Any other outcome delivers false and leaves the cache
     * as it was.
     */
    public final Object unsetConfirmedRssFeed(SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).$t == 34 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 34);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        // cleared starts true and is set false on a missing root or an unsuccessful payload. unset
        // copies it only for success responses, so a failure result keeps false.
        boolean cleared = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            CoroutineResults.throwOnFailure(result);
        } else {
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            GraphQlCallInput dataInput = new GenericCallInput(249);
            GraphQlCallInput extraInput = new GenericCallInput(249);
            CallInputFactory inputFactory = GraphQlCallInput.FACTORY;
            // The data entry is a freshly created input with no fields from the caller, since this
            // mutation takes no arguments.
            dataInput.getParams().put(inputFactory.create(), "data");
            RequestOptions options = SharedHelpers.defaultRequestOptions();
            TreeMap params = dataInput.toMap();
            TreeMap extraParams = extraInput.toMap();
            UnsetConfirmedRssFeedParser parser = UnsetConfirmedRssFeedParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.createMutation(options, "PodcastOnboardingUnsetConfirmedRssFeedMutation",
                    "xth_user_unset_confirmed_rss_podcast", CommonHelpers.newArrayList(), params, extraParams, parser);
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(queryExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) result;
        boolean succeeded = graphQLResult instanceof GraphQLSuccess;
        boolean unset = false;
        if (succeeded) {
            TreeModel root = ResultTreeHelpers.getSuccessTree(graphQLResult);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // Same cached-tree lookup as the other mutations, under the unset payload's key.
                Object cachedPayload = rootData.getCachedTree(-1496047840, rootClass);
                UnsetConfirmedRssPayload newPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullMarker.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData payloadData = rootData.getTree(-1496047840);
                    if (payloadData != null) {
                        newPayload = new UnsetConfirmedRssPayload(payloadData);
                    }
                    cachedPayload = newPayload;
                    rootData.cacheTree(rootClass, newPayload, -1496047840);
                }
                TreeModel payload = (TreeModel) cachedPayload;
                if (payload != null && ModelHelpers.isSuccess(payload)) {
                    // set(null) clears whatever entry is present at this moment, without comparing
                    // it to an earlier read.
                    cache.cachedState.set(null);
                } else {
                    cleared = false;
                }
            } else {
                cleared = false;
            }
            unset = cleared;
        } else if (!(graphQLResult instanceof GraphQLFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        // The primitive is boxed because the method's Object return also carries the suspended
        // marker.
        return unset;
    }

    /**
     * Switches new-episode reminders on or off through a mutation. It delivers true only when the
     * response carries a payload marked successful, and false for a failure result, a missing root
     * or payload, or an unsuccessful payload. No local state changes either way.
     */
    public final Object setNewEpisodeRemindersEnabled(boolean enabled, SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).$t == 33 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 33);
        }
        Object result = frame.returnValue;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        boolean updated = true;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvokeError();
            }
            CoroutineResults.throwOnFailure(result);
        } else {
            QueryExecutor queryExecutor = access$getExecutor(this, result);
            ParamsBuilder params = CommonHelpers.newParamsBuilder();
            ParamsBuilder extraParams = CommonHelpers.newParamsBuilder();
            // The flag is the mutation's only parameter, sent as enabled.
            GraphQLResultHelpers.putBoolean(params, "enabled", enabled);
            RequestOptions options = SharedHelpers.defaultRequestOptions();
            TreeMap paramMap = CommonHelpers.toParamsMap(params);
            TreeMap extraParamMap = CommonHelpers.toParamsMap(extraParams);
            EnableNewEpisodeRemindersParser parser = EnableNewEpisodeRemindersParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.createMutation(options, "PodcastOnboardingEnableNewEpisodeRemindersMutation",
                    "xth_text_app_update_rss_podcast_new_episode_reminders_setting", CommonHelpers.newArrayList(), paramMap, extraParamMap, parser);
            frame.label = 1;
            // This request runs through MutationExecutor rather than the query extension the other
            // methods use, and its tree is read below with getMutationTree.
            result = MutationExecutor.execute(queryExecutor, request, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult instanceof GraphQLSuccess) {
            TreeModel root = ResultTreeHelpers.getMutationTree(graphQLResult);
            if (root != null) {
                GraphQLData rootData = root.innerData;
                Class rootClass = root.getClass();
                // The reminders payload uses the same lazy cached-tree lookup, under its own key.
                Object cachedPayload = rootData.getCachedTree(-1811142738, rootClass);
                EnableRemindersPayload newPayload = null;
                if (cachedPayload != null) {
                    if (cachedPayload == NullMarker.INSTANCE) {
                        cachedPayload = null;
                    }
                } else {
                    GraphQLData payloadData = rootData.getTree(-1811142738);
                    if (payloadData != null) {
                        newPayload = new EnableRemindersPayload(payloadData);
                    }
                    cachedPayload = newPayload;
                    rootData.cacheTree(rootClass, newPayload, -1811142738);
                }
                TreeModel payload = (TreeModel) cachedPayload;
                // A present but unsuccessful payload is treated the same as a missing one.
                if (payload == null || !ModelHelpers.isSuccess(payload)) {
                    updated = false;
                }
            } else {
                updated = false;
            }
        } else {
            // A result of neither type throws before any value is returned.
            if (!(graphQLResult instanceof GraphQLFailure)) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            updated = false;
        }
        return updated;
    }
}
