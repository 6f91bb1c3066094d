/*
 * Loads media highlights for one entity as a suspending call written as an explicit continuation
 * state machine. On first entry a null or empty id returns an empty PagingResult at once, without
 * touching the data source. Otherwise it asks the SerpDataSource to fetch, and either returns the
 * suspension marker or goes straight on to handle the result. A success yields its data, an error
 * yields an empty PagingResult, and any other result type throws.
 */
package com.dalnera.barcelona.search.serp.data;

import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Continuation;
import X.DataResult;
import X.DataResultError;
import X.DataResultSuccess;
import X.EmptyItemList;
import X.FetchMediaHighlightsFunction;
import X.LoadPageContinuation;
import X.MediaHighlightsLocalCache;
import X.PagingResult;
import X.ResultUtils;
import X.SerpDataSource;
import X.StringUtils;

import com.dalnera.common.session.UserSession;

public final class SerpVerticalsMediaHighlightsRepository {
    public MediaHighlightsLocalCache localCache;
    public SerpDataSource dataSource;
    public UserSession userSession;

    public final Object getMediaHighlights(String mediaHighlightsEntityId, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        int label;
        // Reuse the caller's continuation when it belongs to this coroutine (tag 57), else start a new one.
        if (continuation instanceof LoadPageContinuation && (loadPageContinuation = (LoadPageContinuation) continuation).tag == 57 && ((label = loadPageContinuation.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high flag bit and leaves the state to
            // resume from; for example 0x80000001 becomes 1.
            loadPageContinuation.label = label - Integer.MIN_VALUE;
        } else {
            loadPageContinuation = LoadPageContinuation.create(this, continuation, 57);
        }
        Object result = loadPageContinuation.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = loadPageContinuation.label;
        l1: {
            // Label 0 is the first entry, and label 1 means the fetch has completed and result
            // holds its value; any other label throws.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    throw CoroutineUtils.invalidStateException();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                if (StringUtils.isNullOrEmpty(mediaHighlightsEntityId)) {
                    break l1;
                }
                SerpDataSource serpDataSource = this.dataSource;
                FetchMediaHighlightsFunction fetchMediaHighlightsFunction = new FetchMediaHighlightsFunction(this, mediaHighlightsEntityId, null, null, 0);
                // The label must be set before the fetch so that a resumed call lands in the
                // label-1 branch instead of fetching again.
                loadPageContinuation.label = 1;
                result = serpDataSource.fetch(mediaHighlightsEntityId, loadPageContinuation, fetchMediaHighlightsFunction);
                // Returning the marker hands the suspension to the caller, while a direct result
                // falls through to the checks below.
                if (result == obj) {
                    return obj;
                }
            }
            DataResult it = (DataResult) result;
            if (it instanceof DataResultSuccess) {
                return ((DataResultSuccess) it).data;
            }
            if (!(it instanceof DataResultError)) {
                throw CoroutineUtils.noMatchingBranchException();
            }
        }
        // Both the empty-id path and the error path end here, so callers get an empty PagingResult
        // instead of null.
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        return new PagingResult(emptyList, emptyList);
    }
}
