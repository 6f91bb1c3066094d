/*
 * Fetches one page of reels search results and normalizes query text. fetchSearchPage sends the
 * query plus whichever cursor fields are present, flattens the clips of every returned item into
 * converted items, and builds the next cursor from the reply. ReelsAudioPager.fetchPage consumes
 * the SearchPage it returns. It is a suspend-style state machine that resumes at state 1 once the
 * request completes.
 */
package com.dalnera.sup.listen;

import X.ApiFailure;
import X.ApiRequests;
import X.ApiResult;
import X.ApiSuccess;
import X.ClipsItemConverter;
import X.ClipsItemHolder;
import X.CollectionAdds;
import X.CommonHelpers;
import X.CoroutineMarker;
import X.EmptyList;
import X.EvaluateScoreContinuation;
import X.FactoryHelpers;
import X.FilePattern;
import X.NumberText;
import X.ReelsSerpEndpoint;
import X.ReelsSerpResponse;
import X.RequestBuilder;
import X.RequestMethods;
import X.ResultChecks;
import X.SearchCursor;
import X.SearchPage;
import X.StringCuts;
import X.StringUtils;
import X.SupLogger;
import X.SuspendContinuation;
import X.TextCleaner;
import X.UtilityMethods;

import com.dalnera.api.schemas.ClipsItemDict;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ReelsSearchService {
    /**
     * Matches runs of whitespace; normalizeQuery replaces each run with a single space.
     */
    public static final FilePattern whitespacePattern = FactoryHelpers.compilePattern("\\s+");

    public ReelsSearchService() {}

    /**
     * Cleans the text, collapses whitespace runs, keeps at most the first 100 characters and then
     * trims. Null input or an empty result gives null. For example, after cleaning, "lo\t\t fi"
     * becomes "lo fi". The cut happens before the trim, so a result can be shorter than 100
     * characters.
     */
    public static final String normalizeQuery(String query) {
        if (query != null) {
            String trimmed = TextCleaner.clean(query);
            if (trimmed != null) {
                String collapsed = StringCuts.take(whitespacePattern.replace(trimmed, " "), 100);
                if (collapsed != null) {
                    String result = StringUtils.trim(collapsed).toString();
                    if (result != null && result.length() > 0) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null cursor requests the first page. Each cursor field is sent only when it is non-null,
     * so a cursor carrying only a max id adds just reels_max_id.
     */
    public final Object fetchSearchPage(UserSession session, SearchCursor cursor, String query, SuspendContinuation continuation) {
        EvaluateScoreContinuation cont;
        int labelValue;
        if (continuation instanceof EvaluateScoreContinuation && (cont = (EvaluateScoreContinuation) continuation).label == 36 && ((labelValue = cont.state) & 0x80000000) != 0) {
            cont.state = labelValue - Integer.MIN_VALUE;
        } else {
            cont = new EvaluateScoreContinuation(this, continuation, 36);
        }
        Object result = cont.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = cont.state;
        SearchCursor nextCursor = null;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.invalidStateError();
            }
            ResultChecks.throwIfFailure(result);
        } else {
            ResultChecks.throwIfFailure(result);
            RequestBuilder request = ApiRequests.INSTANCE.newRequest(ReelsSerpEndpoint.INSTANCE, session, 1092486062);
            request.setMethod(RequestMethods.GET);
            request.path = "fbsearch/reels_serp/";
            request.addParam("query", query);
            String maxId;
            if (cursor != null) {
                maxId = cursor.maxId;
            } else {
                maxId = null;
            }
            if (maxId != null) {
                request.addParam("reels_max_id", maxId);
            }
            Integer integer;
            String pageIndex;
            if (cursor != null && (integer = cursor.pageIndex) != null) {
                pageIndex = NumberText.of(integer);
            } else {
                pageIndex = null;
            }
            if (pageIndex != null) {
                request.addParam("page_index", pageIndex);
            }
            String rankToken;
            if (cursor != null) {
                rankToken = cursor.rankToken;
            } else {
                rankToken = null;
            }
            if (rankToken != null) {
                request.addParam("rank_token", rankToken);
            }
            // State 1 is set before executing, so a suspended request resumes into the response
            // handling.
            cont.state = 1;
            result = request.execute(cont);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult response = (ApiResult) result;
        SearchPage page;
        if (response instanceof ApiSuccess) {
            ReelsSerpResponse serp = (ReelsSerpResponse) ((ApiSuccess) response).value;
            List holders = serp.items;
            List clips = CommonHelpers.newList();
            // Each returned item can carry several clips. All of them are flattened in order
            // before conversion.
            for (ClipsItemHolder holder : (List<ClipsItemHolder>) holders) {
                CollectionAdds.addAll(holder.clips, clips);
            }
            ArrayList items = CommonHelpers.newListSized(clips);
            for (ClipsItemDict dict : (List<ClipsItemDict>) clips) {
                items.add(ClipsItemConverter.convert(dict));
            }
            String nextMaxId = serp.reelsMaxId;
            // A next cursor is made only when the reply has a non-empty max id and reports more
            // available. It carries the reply's page index and rank token; otherwise nextCursor
            // stays null and paging ends.
            if (nextMaxId != null && serp.moreAvailable && nextMaxId.length() > 0) {
                Integer nextPageIndex = serp.pageIndex;
                String nextRankToken = serp.rankToken;
                nextCursor = new SearchCursor();
                nextCursor.maxId = nextMaxId;
                nextCursor.pageIndex = nextPageIndex;
                nextCursor.rankToken = nextRankToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            page = new SearchPage();
            page.items = items;
            page.nextCursor = nextCursor;
            page.failed = false;
        } else {
            // A failure is logged and reported as a failed page with no items and no cursor, which
            // fetchPage turns into AudioPageNone.
            if (!(response instanceof ApiFailure)) {
                throw CommonHelpers.noWhenBranchError();
            }
            SupLogger.log("ReelsSearchService", UtilityMethods.concat("reels_serp failed: ", ((ApiFailure) response).error));
            EmptyList empty = EmptyList.INSTANCE;
            page = new SearchPage();
            page.items = empty;
            page.nextCursor = null;
            page.failed = true;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return page;
    }

    public ReelsSearchService(int i) {}
}
