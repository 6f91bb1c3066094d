/*
 * Sends one GraphQL mutation named ConfigCacheRefreshMutation for the given session and string, as
 * a suspending call written as a resumable state machine. On the first pass (state 0) it fills the
 * params and variables maps, builds the mutation request and hands it to executeQuery with the
 * frame. On resume (state 1) it rethrows a stored failure and carries on. The result is checked
 * only for its type before Unit is returned.
 */
package com.dalnera.barcelona.feed.api;

import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EntryHelpers;
import X.ItasContext;
import X.KeyBuilder;
import X.LoadPageContinuation;
import X.ParamsMap;
import X.RefreshMapper;
import X.RequestBuilder;
import X.RequestScope;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.Success;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

import kotlin.Unit;

public final class ConfigCacheRefreshApi {
    /**
     * Shared instance, built through the int constructor; both constructors have empty bodies.
     */
    public static final ConfigCacheRefreshApi INSTANCE = new ConfigCacheRefreshApi(0);

    public ConfigCacheRefreshApi() {}

    /**
     * Returns Unit for both a Success and a CaptionFailure result, so a failed mutation does not
     * reach the caller unless it surfaces as an exception; any other result type throws.
     */
    public final Object refreshConfigCache(UserSession userSession, String str, Continuation continuation) {
        LoadPageContinuation frame;
        int label;
        // Reuse the continuation frame when resuming, otherwise start a new one.
        if (continuation instanceof LoadPageContinuation && (frame = (LoadPageContinuation) continuation).tag == 24
                && ((label = frame.label) & 0x80000000) != 0) {
            // A frame whose label has the high bit set is being resumed; subtracting
            // Integer.MIN_VALUE clears that bit, so 0x80000001 becomes state 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = LoadPageContinuation.create(this, continuation, 24);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.newIllegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap params = CoroutineHelper.newParams(result);
            ParamsMap variables = SessionHelper.newVariables(str);
            // The same str also went into the variables map above.
            params.putString(KeyBuilder.build(9, 10, 58), str);
            ItasContext context = EntryHelpers.mutationContext();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
            RefreshMapper mapper = RefreshMapper.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.buildMutation(context, "ConfigCacheRefreshMutation",
                    "xdt_text_app_refresh_config_cache", CollectionHelpers.newArrayList(), paramsMap, variablesMap, mapper);
            RequestScope requestScope = SessionHelper.requestScope(userSession);
            // Label 1 is stored before the call so that, if executeQuery suspends, the resumed
            // call takes the state-1 branch instead of building the request again.
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(requestScope, request, frame);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        if (!(result instanceof Success) && !(result instanceof CaptionFailure)) {
            throw CollectionHelpers.newUnexpectedType();
        }
        return Unit.INSTANCE;
    }

    public ConfigCacheRefreshApi(int i) {}
}
