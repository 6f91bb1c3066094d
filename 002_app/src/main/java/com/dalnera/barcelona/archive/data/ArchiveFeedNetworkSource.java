/*
 * Fetches one page of archived posts from the "text_feed/archived_posts/" endpoint as a resumable
 * suspend function and turns the response into a FeedState. fetchPage is the interface entry point
 * and forwards to fetchArchivePage. fetchArchivePage builds and runs the request on its first
 * pass, and once resumed maps the result. Paging uses an optional max_id cursor passed in as str.
 */
package com.dalnera.barcelona.archive.data;

import X.ApiRequest;
import X.ApiRequestFactory;
import X.ApiRequestHelpers;
import X.ArchiveFetchContinuation;
import X.ArchiveRequestSpec;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.FeedKey;
import X.FeedNetworkSource;
import X.FeedState;
import X.GraphQLHelpers;
import X.Result;
import X.ResultUnwrapper;
import X.SortOrder;
import X.Success;

import com.dalnera.barcelona.feed.common.data.BcnFeedRepository;
import com.dalnera.common.session.UserSession;

public final class ArchiveFeedNetworkSource implements FeedNetworkSource {
    public UserSession userSession;

    @Override
    public final Object fetchArchivePage(FeedKey feedKey, SortOrder sortOrder, String str, String str2, Continuation continuation) {
        ArchiveFetchContinuation archiveFetchContinuation;
        int i;
        // A continuation of this kind with the sign bit of label set is a resumed call of this
        // method, so clearing that bit recovers the saved step; any other continuation is wrapped
        // in a fresh one starting at step 0.
        if (continuation instanceof ArchiveFetchContinuation
                && (archiveFetchContinuation = (ArchiveFetchContinuation) continuation).kind == 5
                && ((i = archiveFetchContinuation.label) & Integer.MIN_VALUE) != 0) {
            archiveFetchContinuation.label = i - Integer.MIN_VALUE;
        } else {
            archiveFetchContinuation = ArchiveFetchContinuation.create(this, continuation, 5);
        }
        Object obj = archiveFetchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (archiveFetchContinuation.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(obj);
                FeedState feedState = BcnFeedRepository.feedState;
                UserSession session = this.userSession;
                archiveFetchContinuation.feedState = feedState;
                // Label is set to 1 before the request runs, so a suspended call resumes in the
                // result-handling branch.
                archiveFetchContinuation.label = 1;
                ApiRequest apiRequest = ApiRequestHelpers.newRequest(ApiRequestFactory.INSTANCE, ArchiveRequestSpec.INSTANCE, session, 454310544);
                apiRequest.path = "text_feed/archived_posts/";
                // A null cursor requests the first page; otherwise max_id sends the cursor
                // position to the server.
                if (str != null) {
                    apiRequest.addParam("max_id", str);
                }
                ApiRequestHelpers.applyEndpoint(apiRequest, "text_feed/archived_posts/");
                obj = apiRequest.build().execute(-2, archiveFetchContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUnwrapper.throwOnFailure(obj);
                break;
            default:
                throw CollectionHelpers.illegalResumeState();
        }
        // Success results are mapped before conversion and CaptionFailure results pass through
        // unchanged; any other Result type throws.
        Result result = (Result) obj;
        if (result instanceof Success) {
            result = GraphQLHelpers.mapSuccess(result);
        } else if (!(result instanceof CaptionFailure)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        return FeedState.fromResult(result);
    }

    /**
     * Delegates with str3 dropped, so that argument never reaches the request.
     */
    @Override
    public final Object fetchPage(FeedKey feedKey, SortOrder sortOrder, String str, String str2, String str3, Continuation continuation) {
        return fetchArchivePage(feedKey, sortOrder, str, str2, continuation);
    }
}
