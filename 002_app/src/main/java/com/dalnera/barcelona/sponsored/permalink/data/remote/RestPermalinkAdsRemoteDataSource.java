/*
 * Fetches the sponsored threads for one post permalink and turns them into ad models.
 * fetchPermalinkAds builds a request to the permalink ads endpoint, hands it to an
 * experiment-provided ThreadAdsService, and then suspends on execute. On resume, a Success
 * response is walked thread by thread into a PermalinkAdSuccess, and a CaptionFailure becomes a
 * PermalinkAdError. The class holds no fields besides INSTANCE.
 */
package com.dalnera.barcelona.sponsored.permalink.data.remote;

import X.AdItem;
import X.AdLogger;
import X.AddToCollection;
import X.ApiRequest;
import X.ApiRequestConfig;
import X.ApiRequestFactory;
import X.AppContextProvider;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.Converters;
import X.CoroutineSingletons;
import X.DataSource;
import X.ErrorFactory;
import X.ErrorPayload;
import X.ExperimentGate2;
import X.ExperimentSource;
import X.GraphQLMediaFetcher;
import X.IndexOverflowHandler;
import X.ItasInfo;
import X.ItasWrapper;
import X.LogLevel;
import X.MediaTypeHelper;
import X.NoMediaAdLog;
import X.NotSponsoredAdLog;
import X.PermalinkAdError;
import X.PermalinkAdSuccess;
import X.Preconditions;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.SponsoredMediaMapper;
import X.SponsoredThreadAd;
import X.Success;
import X.TaggedContinuation;
import X.ThreadAdsService;
import X.ThreadContextKey;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.PermalinkAdMediaResponse;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Remote data source for fetching sponsored ads shown on post permalinks.
 */
public final class RestPermalinkAdsRemoteDataSource {

    /**
     * Built through the int constructor; neither constructor does anything.
     */
    public static final RestPermalinkAdsRemoteDataSource INSTANCE = new RestPermalinkAdsRemoteDataSource(0);

    public RestPermalinkAdsRemoteDataSource() {
    }

    /**
     * Fetches sponsored ads for a post permalink.
     *
     * @param userSession User session for API calls
     * @param threadContextKey Context passed along with the request
     * @param postId The media ID of the post
     * @param viewerSessionId The viewer session ID
     * @param $completion Coroutine completion
     * @return PermalinkAdSuccess containing the ads, or PermalinkAdError
     */
    public final Object fetchPermalinkAds(
        UserSession userSession,
        ThreadContextKey threadContextKey,
        String postId,
        String viewerSessionId,
        Continuation $completion) {

        TaggedContinuation continuation;
        int label;
        // Reuse the continuation when resuming; the high bit marks a pending resume
        if ($completion instanceof TaggedContinuation && (continuation = (TaggedContinuation) $completion).typeTag == 58 && ((label = continuation.label) & 0x80000000) != 0) {
            // Clearing the high bit restores the real label; e.g. 0x80000001 becomes state 1, the
            // resume after execute.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = TaggedContinuation.create(this, $completion, 58);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        // State 1 is the resume after request.execute, with the response in continuation.result;
        // any other non-zero label throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            ApiRequest request = ApiRequestFactory.INSTANCE.create(ApiRequestConfig.INSTANCE, userSession, 104842234);

            // Add parameters
            Preconditions.checkParameter(postId, 1);
            // Both ids are checked before the request is filled in; postId becomes media_id and
            // viewerSessionId becomes viewer_session_id.
            Preconditions.checkNotNull(viewerSessionId);
            AddToCollection.addToCollection(request);

            // Set API endpoint
            request.path = "text_feed/threads_permalink_ads/";
            request.putParam("media_id", postId);
            request.putParam("container_module", "ig_text_post_permalink");
            request.putParam("viewer_session_id", viewerSessionId);

            ((ThreadAdsService) ExperimentGate2.getValue(ExperimentSource.get(), 518)).fetch(AppContextProvider.get(), request, userSession, threadContextKey, true);

            // Execute the request
            continuation.label = 1;
            result = request.execute(continuation);
            if (result == suspended) {
                return suspended;
            }
        }

        Result response = (Result) result;
        Object adResult;
        if (response instanceof Success) {
            // Parse the response
            PermalinkAdMediaResponse payload = (PermalinkAdMediaResponse) ((Success) response).value;
            Preconditions.checkParameter(payload, 0);

            // Ads are collected in response order. Threads that yield no ad are logged and skipped
            // but still counted in threadCount.
            List threads = payload.getThreads();
            ArrayList sponsoredThreadAdList = CollectionHelpers.newArrayList();

            int index = 0;
            for (Object threadObj : threads) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow, which throws instead of producing a
                // bad position.
                if (index < 0) {
                    IndexOverflowHandler.throwIndexOverflow();
                    throw ErrorFactory.createAndThrow();
                }

                ThreadIntf thread = (ThreadIntf) threadObj;

                // Get ItasInfo from the first post's media metadata
                ThreadItemIntf firstItem = (ThreadItemIntf) CollectionUtils.firstOrNull(thread.getItems());
                GraphQLMediaFetcher itasMedia;
                ItasWrapper itasWrapper;
                if (firstItem != null && (itasMedia = firstItem.getMedia().metadata.itasMedia) != null) {
                    GraphQLData itasData = itasMedia.fetchGraphQLData(1612429094, "itas-android");
                    ItasInfo itasInfo = SessionHelper.buildInfo(itasData, "itas-android", 0, 1612429094);
                    itasWrapper = new ItasWrapper(itasInfo, itasData);
                } else {
                    itasWrapper = null;
                }

                // The first item is read again here; a thread with no items is logged as having no
                // post media.
                ThreadItemIntf firstPost = (ThreadItemIntf) CollectionUtils.firstOrNull(thread.getItems());
                AdLogger logger;
                Function1 details;
                String message;
                if (firstPost != null) {
                    DataSource media = firstPost.getMedia();
                    AdItem adItem = AdItem.from(MediaTypeHelper.getType(media));
                    // A null AdItem for the media type marks the post as not sponsored, so it is
                    // logged and skipped.
                    if (adItem != null) {
                        SponsoredMediaMapper mediaMapper = SponsoredMediaMapper.map(thread);
                        // position is the thread's index in the full response, so skipped threads
                        // leave gaps; e.g. if thread 0 has no media, the first ad gets position 1.
                        Integer position = index;
                        SponsoredThreadAd sponsoredThreadAd = new SponsoredThreadAd();
                        sponsoredThreadAd.mediaMapper = mediaMapper;
                        sponsoredThreadAd.adItem = adItem;
                        // adMetadata is always left null here.
                        sponsoredThreadAd.adMetadata = null;
                        sponsoredThreadAd.itasWrapper = itasWrapper;
                        sponsoredThreadAd.position = position;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sponsoredThreadAdList.add(sponsoredThreadAd);
                    } else {
                        logger = AdLogger.INSTANCE;
                        details = new NotSponsoredAdLog(media, 41);
                        message = "ThreadsPermalinkAdFetcher: permalink ad media is not sponsored";
                        logger.log(LogLevel.WARNING, message, details);
                    }
                } else {
                    logger = AdLogger.INSTANCE;
                    details = new NoMediaAdLog(thread, 40);
                    message = "ThreadsPermalinkAdFetcher: permalink ad thread has no post media";
                    logger.log(LogLevel.WARNING, message, details);
                }
                index = nextIndex;
            }

            // threadCount is the raw number of threads in the response, not the size of the ad
            // list.
            int threadCount = threads.size();
            PermalinkAdSuccess success = new PermalinkAdSuccess();
            adResult = success;
            success.ads = sponsoredThreadAdList;
            success.threadCount = threadCount;
        } else {
            // Any Result other than Success or CaptionFailure throws.
            if (!(response instanceof CaptionFailure)) {
                throw CollectionHelpers.noWhenBranchMatched();
            }
            // Handle failure
            ErrorPayload failure = (ErrorPayload) Converters.asFailure(response).getError();
            // A missing error payload gives a PermalinkAdError with a null message.
            String errorMessage = failure != null ? failure.getMessage() : null;

            PermalinkAdError error = new PermalinkAdError();
            adResult = error;
            error.message = errorMessage;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return adResult;
    }

    public RestPermalinkAdsRemoteDataSource(int marker) {
    }
}
