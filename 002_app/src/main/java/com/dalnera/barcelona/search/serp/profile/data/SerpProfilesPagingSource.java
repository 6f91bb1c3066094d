/*
 * Loads one page of profile search results for a query and returns the key for the next page.
 * loadProfilesPage builds a UserSearchRequest from the incoming key and suspends on
 * UserSearchApiUtil. On success it publishes the result count to pageLoader and stores the
 * returned rank token in pagingCursor, then builds the next key from them. A null incoming key
 * asks for the first page, and a null next key ends paging. getKey maps a loaded item to a key
 * derived from its username.
 */
package com.dalnera.barcelona.search.serp.profile.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CreateStoryImageContinuation;
import X.ErrorResult;
import X.MentionHolder;
import X.MutableStateFlow;
import X.PageResult;
import X.PagingConfig2;
import X.PagingKey;
import X.PagingSource;
import X.Preconditions;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StateFlowProvider;
import X.SuccessResult2;
import X.UserSearchConnection;
import X.UserSearchMapper;
import X.UserSearchRequest;

import com.dalnera.barcelona.search.typeahead.viewmodel.UserSearchApiUtil;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SerpProfilesPagingSource implements PagingSource {
    public MutableStateFlow pageLoader;
    public UserSession session;
    public String pagingCursor;
    public String query;
    public StateFlowProvider stateFlowProvider;

    @Override
    public final Object load(PagingConfig2 pagingConfig, Object obj, Continuation continuation, Function1 function1) {
        return loadProfilesPage((PagingKey) obj, continuation);
    }

    /**
     * A coroutine state machine written out by hand: label 0 sends the request and may suspend,
     * label 1 resumes with the response held in result, and any other label is an illegal resume.
     */
    public final Object loadProfilesPage(PagingKey key, Continuation continuation) {
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        CreateStoryImageContinuation stateMachine;
        int label;
        // A resumed call passes back its own continuation with the high bit of label set. Clearing
        // that bit turns 0x80000001 into 1, which selects the resume branch. The type tag 15 check
        // keeps a continuation of another kind from being reused here.
        if (continuation instanceof CreateStoryImageContinuation
                && (stateMachine = (CreateStoryImageContinuation) continuation).typeTag == 15
                && ((label = stateMachine.label) & 0x80000000) != 0) {
            stateMachine.label = label - Integer.MIN_VALUE;
        } else {
            stateMachine = CreateStoryImageContinuation.create(this, continuation, 15);
        }
        Object outcome = stateMachine.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = stateMachine.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            String cursor;
            String rankToken;
            // With no key, both cursor and rank token are null, which requests the first page.
            if (key != null) {
                cursor = key.cursor;
                rankToken = key.rankToken;
            } else {
                cursor = null;
                rankToken = null;
            }
            UserSearchRequest searchRequest = new UserSearchRequest(query, "profile_search_page", cursor, rankToken, null, null, 30, false, true, false);

            // The label is set before the call so that, if the call suspends, the next resume
            // enters state 1.
            stateMachine.label = 1;
            outcome = UserSearchApiUtil.instance.loadSearchUsers(
                    session,
                    searchRequest,
                    stateMachine,
                    1583094322);
            if (outcome == suspended) {
                return suspended;
            }
        }

        Result3 result = (Result3) outcome;
        // An ErrorResult goes back to the pager unchanged, and any other result type that is not a
        // success throws.
        if (!(result instanceof SuccessResult2)) {
            if (result instanceof ErrorResult) {
                return result;
            }
            throw CoroutineUtils.unexpectedResult();
        }

        UserSearchConnection connection = (UserSearchConnection) ((SuccessResult2) result).value;

        pageLoader.setValue(connection.resultCount);
        // The next key carries the rank token from this response, not the one that came in with
        // the request.
        pagingCursor = connection.rankToken;

        PagingKey nextPageKey = null;
        // If hasMore is false, the next key stays null, which marks this as the last page.
        if (connection.hasMore) {
            nextPageKey = new PagingKey();
            nextPageKey.cursor = connection.cursor;
            nextPageKey.rankToken = pagingCursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        return ResultUnwrapper.wrap(new PageResult(nextPageKey, connection.profiles));
    }

    @Override
    public final String getKey(Object obj) {
        // Items must be MentionHolder instances, so anything else fails the cast, and a null
        // holder fails the check before the username is read.
        MentionHolder holder = (MentionHolder) obj;
        Preconditions.checkNotNull(holder);
        String username = holder.getUsername();
        return UserSearchMapper.toKey(username);
    }
}
