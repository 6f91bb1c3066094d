/*
 * Sends a username update request for a session and reports the outcome on an event dispatcher.
 * updateUsername posts a start event and checks its arguments. It then builds a request to
 * accounts/update_profile_username/ with the username under a resolved parameter key and executes
 * it. The response is returned unchanged after a success event is posted or an error event is
 * reported.
 */
package com.dalnera.profile.edit.username.data.sources;

import X.ApiRequest2;
import X.ApiRequest3;
import X.ArgChecks;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorEvent;
import X.ErrorResult;
import X.EventDispatcher;
import X.EventsInitialState;
import X.GraphQLQueryProvider;
import X.KeyResolver;
import X.LazyInvoker;
import X.Preconditions;
import X.RepositoryContinuation;
import X.ResponseParser;
import X.ResultUtils;
import X.SuccessResult2;
import X.TaskDispatcher;
import X.UsernameEvent;

import com.dalnera.common.session.UserSession;

public final class EditUsernameNetworkDataSource {
    /**
     * Created once per data source instance, so every call on the same instance posts to the same
     * dispatcher.
     */
    public final EventDispatcher events = TaskDispatcher.create(EventsInitialState.INSTANCE);

    /** Sends the new username to the server and reports the result through the event dispatcher. */
    public final Object updateUsername(UserSession userSession, String username, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int label;
        // Kind 24 tags this method's continuation; a resumed one has its sign bit cleared and is
        // reused, and any other continuation is wrapped anew.
        if (continuation instanceof RepositoryContinuation
                && (repositoryContinuation = (RepositoryContinuation) continuation).kind == 24
                && ((label = repositoryContinuation.label) & 0x80000000) != 0) {
            repositoryContinuation.label = label - Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 24);
        }
        Object result = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelper.createIllegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Posted before the argument checks, so the event is emitted even when a check rejects
            // the call.
            events.post(new UsernameEvent(username, 41));
            Preconditions.checkArg(userSession, 0);
            String paramKey = KeyResolver.resolve(31, 8, 44);
            Preconditions.checkArg(username, 1);
            ApiRequest2 request = ArgChecks.createRequest(
                GraphQLQueryProvider.INSTANCE,
                ResponseParser.INSTANCE,
                userSession
            );
            request.path = "accounts/update_profile_username/";
            request.addParam(paramKey, username);
            ApiRequest3 call = request.build();
            // Set before executing, so a resumption skips request building and goes straight to
            // classifying the response.
            repositoryContinuation.label = 1;
            result = call.execute(repositoryContinuation, 300555410, 2, false);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A SuccessResult2 gets a success event and is returned as is. An ErrorResult is reported
        // with ErrorEvent tag 65 and also returned rather than thrown. Any other result type
        // throws.
        if (result instanceof SuccessResult2) {
            events.post(LazyInvoker.instance(1313));
            return result;
        }
        if (!(result instanceof ErrorResult)) {
            throw CollectionHelper.createUnexpectedType();
        }
        events.reportError(new ErrorEvent(result, 65));
        return result;
    }
}
