/*
 * Holds the latest mention null-state suggestions for one session. fetchSuggestions calls
 * BcnMentionNullStateApi.queryNullState and, on Success, converts the returned list with
 * ListFactory.fromIterable. It then stores that value in suggestions and returns it. A
 * CaptionFailure returns null and leaves suggestions unchanged; any other Result type throws.
 */
package com.dalnera.barcelona.mention.api;

import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.ListFactory;
import X.LoadPageContinuation;
import X.Result;
import X.ResultUnwrapper;
import X.SendParams;
import X.Success;

import com.dalnera.common.session.UserSession;

public final class BcnMentionNullStateRepository {

    public final UserSession userSession;

    /**
     * Result of the last Success; it becomes null when that Success carried a null list, and is
     * untouched on failure.
     */
    public SendParams suggestions;

    public BcnMentionNullStateRepository(UserSession userSession) {
        this.userSession = userSession;
    }

    public final Object fetchSuggestions(Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        // Same resume protocol as queryNullState but with tag 50: state 0 makes the call, and
        // state 1 resumes with its result.
        if ((continuation instanceof LoadPageContinuation) && (loadPageContinuation = (LoadPageContinuation) continuation).$t == 50 && (loadPageContinuation.pageId & Integer.MIN_VALUE) != 0) {
            loadPageContinuation.pageId -= Integer.MIN_VALUE;
        } else {
            loadPageContinuation = LoadPageContinuation.createForRepository(
                    this, continuation, 50);
        }
        Object obj = loadPageContinuation.result;
        Object token = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        int i = loadPageContinuation.pageId;
        if (i != 0) {
            if (i != 1) {
                throw CollectionHelpers.newIllegalStateException();
            }
            ResultUnwrapper.unwrap(obj);
            result = obj;
        } else {
            ResultUnwrapper.unwrap(obj);
            BcnMentionNullStateApi nullStateApi = BcnMentionNullStateApi.instance;
            UserSession userSession = this.userSession;

            // The state is set before the call so that a suspended queryNullState resumes into the
            // result branch instead of being called again.
            loadPageContinuation.pageId = 1;
            result = nullStateApi.queryNullState(userSession, loadPageContinuation);
            if (result == token)
                return token;
        }
        Result userFeedResult = (Result) result;
        SendParams result2 = null;
        if (userFeedResult instanceof Success) {
            Iterable iterable = (Iterable) ((Success) userFeedResult).value;
            if (iterable != null) {
                // A null list in the Success skips conversion, so null is both stored and
                // returned.
                result2 = ListFactory.fromIterable(iterable);
            }
            this.suggestions = result2;
            return result2;
        } else if (userFeedResult instanceof CaptionFailure) {
            return null;
        } else {
            throw CollectionHelpers.unexpectedType();
        }
    }
}
