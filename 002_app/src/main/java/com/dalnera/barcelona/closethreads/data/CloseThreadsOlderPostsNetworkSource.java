/*
 * Loads one older page of threads for a feed. When the held thread list is empty it returns an
 * empty successful page without a request. Otherwise it hands the cursor and the list to
 * pageFetcher and suspends until the fetch completes. It then maps each returned thread through
 * ThreadItemMapper and wraps the items and a next cursor in a LoadResult. Both fields must be set
 * before a call, and the requested cursor is kept in the continuation so it survives suspension.
 */
package com.dalnera.barcelona.closethreads.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList2;
import X.ErrorResult;
import X.FeedKey;
import X.LoadResult;
import X.OlderPostsContinuation;
import X.OlderPostsSource;
import X.PageRequest;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuccessResult2;
import X.ThreadItemMapper;
import X.ThreadsPage;

import com.dalnera.api.schemas.ThreadIntf;

import java.util.ArrayList;
import java.util.List;

public final class CloseThreadsOlderPostsNetworkSource implements OlderPostsSource {
    /**
     * Performs the network fetch, once per non-empty load, with the requested cursor and the
     * threads list.
     */
    public CloseThreadsOlderPostsGraphQLPageFetcher pageFetcher;
    /**
     * Threads sent with every page request; when empty, loading stops early with an empty page.
     */
    public List threads;

    @Override
    public Object loadOlderThreads(FeedKey feedKey, PageRequest pageRequest, String str, String str2, String str3, Continuation continuation) {
        // The extra third string is ignored, so both overloads give the same result.
        return loadOlderThreadsPage(feedKey, pageRequest, str, str2, continuation);
    }

    @Override
    public Object loadOlderThreadsPage(FeedKey feedKey, PageRequest pageRequest, String str, String str2, Continuation continuation) {
        Object str3 = str;
        OlderPostsContinuation olderPostsContinuation;
        int flags;
        // Reuse the caller's continuation when it belongs to this state machine, otherwise start a new one.
        if (continuation instanceof OlderPostsContinuation
                && (olderPostsContinuation = (OlderPostsContinuation) continuation).resumeTag == 6
                && ((flags = olderPostsContinuation.flags) & 0x80000000) != 0) {
            // A set sign bit marks a resumed call; subtracting MIN_VALUE clears it, e.g.
            // 0x80000001 becomes 1, the label read below.
            olderPostsContinuation.flags = flags - Integer.MIN_VALUE;
        } else {
            olderPostsContinuation = OlderPostsContinuation.create(this, continuation, 6);
        }
        Object obj = olderPostsContinuation.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = olderPostsContinuation.flags;
        LoadResult loadResult;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.coroutineStateError();
            }
            // Resuming after the fetch: the requested cursor comes back from the continuation, and
            // the outcome is checked by throwOnFailure before being read.
            str3 = olderPostsContinuation.savedCursor;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            List list = threads;
            if (list.isEmpty()) {
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                loadResult = new LoadResult(null, null, null, null, emptyList, null, false);
                return ResultUnwrapper.wrapSuccess(loadResult);
            }
            CloseThreadsOlderPostsGraphQLPageFetcher closeThreadsOlderPostsGraphQLPageFetcher = pageFetcher;
            // The cursor and label 1 are saved before the fetch so that a resumed call lands in
            // the branch above.
            olderPostsContinuation.savedCursor = str;
            olderPostsContinuation.flags = 1;
            obj = closeThreadsOlderPostsGraphQLPageFetcher.fetchPage(str, list, olderPostsContinuation);
            if (obj == obj2) {
                return obj2;
            }
        }
        Result3 result3 = (Result3) obj;
        // An ErrorResult is passed through unchanged; any other non-success type throws.
        if (!(result3 instanceof SuccessResult2)) {
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unknownResultError();
            }
            return result3;
        }
        ThreadsPage threadsPage = (ThreadsPage) ((SuccessResult2) result3).value;
        List list2 = threadsPage.threads;
        ArrayList mutableList = CoroutineUtils.newSizedArrayList(list2);
        for (ThreadIntf threadIntf : (List<ThreadIntf>) list2) {
            mutableList.add(ThreadItemMapper.map(threadIntf));
        }
        String cursor = threadsPage.cursor;
        // No next cursor when there are no more pages or the server returned the cursor that was requested.
        String str5 = cursor == null || !threadsPage.hasMore || cursor.equals(str3) ? null : cursor;
        loadResult = new LoadResult(null, null, str5, null, mutableList, null, false);
        return ResultUnwrapper.wrapSuccess(loadResult);
    }
}
