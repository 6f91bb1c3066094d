/*
 * Error callback for an answer sheet fetch that reissues the same request until the attempt
 * counter reaches 5, then gives up. On giving up it clears the pending entries for the query,
 * notifies waiting callbacks, and reports failure and completion to the cache's optional perf
 * logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

public final class RetryingRequestCallback implements ErrorHandler3 {
    public final int requestCount;
    public final AnswerSheetPrefetchCache repository;
    public final List pendingIds;
    public final int attempt;
    public final UserSession session;
    public final String queryName;
    public final String queryId;

    public RetryingRequestCallback(AnswerSheetPrefetchCache answerSheetPrefetchCache, UserSession garvoriaSession, String queryName,
            String queryId, List pendingIds, int nextAttempt, int requestCount) {
        this.attempt = nextAttempt;
        this.repository = answerSheetPrefetchCache;
        this.queryName = queryName;
        this.queryId = queryId;
        this.pendingIds = pendingIds;
        this.session = garvoriaSession;
        this.requestCount = requestCount;
    }

    @Override
    public final void onError(Throwable th) {
        // Below 5 the fetch is reissued with attempt + 1; e.g. attempt 4 retries as 5, whose
        // failure ends retrying.
        if (this.attempt < 5) {
            AnswerSheetPrefetchCache.fetchAnswerSheet(this.repository, this.session, this.queryName, this.queryId,
                    this.pendingIds, this.attempt + 1, this.requestCount);
            return;
        }
        Iterator iterator = this.pendingIds.iterator();
        while (iterator.hasNext()) {
            // The iterator is passed in rather than an element, so the loop only ends if
            // removePendingPill advances it.
            AnswerSheetPrefetchCache.removePendingPill(this.repository, this.queryName, iterator);
        }
        AnswerSheetPrefetchCache.invokeCallbacks(this.repository, this.queryName, this.pendingIds);
        // The reported attempt index is attempt − 1, e.g. 4 when attempt is 5.
        int i = this.attempt - 1;
        RequestListener2 requestListener2 = this.repository.perfLogger;
        if (requestListener2 != null) {
            requestListener2.onFailed(this.requestCount, i, "graphql_request_failed");
        }
        RequestListener2 requestListener22 = this.repository.perfLogger;
        if (requestListener22 != null) {
            requestListener22.onCompleted(this.requestCount, false);
        }
    }
}
