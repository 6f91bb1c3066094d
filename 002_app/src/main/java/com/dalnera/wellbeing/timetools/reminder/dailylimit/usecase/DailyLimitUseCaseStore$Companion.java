/*
 * Builds and runs a viewer query named DailyLimitUseCaseQuery for a session, then turns the
 * response into a use-case result, or null on error. queryUseCase is a suspending function written
 * as a resumable state machine. The first pass (label 0) builds the request, stores the strategy
 * in the continuation and starts the query. If the executor suspends, the call returns the
 * suspended marker and is re-entered with label 1 once the response arrives. Both paths then read
 * the viewer's use-case enum from the response model and record whether the data came from the
 * server.
 */
package com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase;

import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.DataSourceEnum;
import X.EmptyFetchOptions;
import X.ErrorResult;
import X.FetchResult;
import X.FetchStrategy;
import X.GraphQLDataWrapper;
import X.GraphQLModel;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.Logger;
import X.NullSentinel;
import X.ParamsFactory;
import X.ParamsMap;
import X.QueryConfig;
import X.QueryHelpers;
import X.RequestBuilder;
import X.ResponseHolder;
import X.ResultUnwrapper;
import X.SessionGraphQL;
import X.StoreContinuation;
import X.Success;
import X.UseCase;
import X.UseCaseResult;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class DailyLimitUseCaseStore$Companion {
    public DailyLimitUseCaseStore$Companion() {}

    /**
     * The fetch strategy sets the request's cache window. A success yields a UseCaseResult whose
     * useCase is null when the viewer or its enum is absent or unrecognized; an error result is
     * logged and gives null.
     */
    public static final Object queryUseCase(UserSession session, DailyLimitUseCaseStore$Companion companion, FetchStrategy strategy,
            Continuation continuation) {
        Object source = strategy;
        StoreContinuation cont;
        int flags;
        // Reuses the continuation only when it is this method's own kind (tag 54) and has the high
        // bit of label set, and clears that bit before continuing; any other continuation is
        // wrapped in a new one.
        if (continuation instanceof StoreContinuation && (cont = (StoreContinuation) continuation).$t == 54
                && ((flags = cont.label) & 0x80000000) != 0) {
            cont.label = flags - Integer.MIN_VALUE;
        } else {
            cont = StoreContinuation.create(companion, continuation, 54);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        boolean fromServerDefault = true;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other state is an error.
                throw CollectionHelpers.illegalResumeState();
            }
            // On resume the strategy saved before suspending comes back so the error log below can
            // still name it, and a failed result is rethrown here.
            source = cont.value;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap params = ParamsFactory.create(result);
            ParamsMap paramsMap = CollectionHelpers.newParams();
            QueryConfig queryConfig = QueryHelpers.newQueryConfig();
            TreeMap paramsTree = CollectionHelpers.toTreeMap(params);
            TreeMap paramsMapTree = CollectionHelpers.toTreeMap(paramsMap);
            EmptyFetchOptions fetchOptions = EmptyFetchOptions.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.build(queryConfig, "DailyLimitUseCaseQuery", "viewer",
                    CollectionHelpers.emptyFieldList(), paramsTree, paramsMapTree, fetchOptions);
            // Only the first two strategy constants are handled. Ordinal 0 allows cached data up
            // to DEFAULT_CACHE_AGE_MS old (30 days, 2,592,000,000 ms), ordinal 1 sets both cache
            // ages to 0, and any other ordinal throws.
            int ordinal = strategy.ordinal();
            long cacheAgeMs;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw CollectionHelpers.noWhenBranchMatched();
                }
                cacheAgeMs = 0L;
            } else {
                cacheAgeMs = DailyLimitUseCaseStore.DEFAULT_CACHE_AGE_MS;
            }
            ((GraphQLRequest) request).setFreshCacheAgeMs(cacheAgeMs);
            ((GraphQLRequest) request).setMaxToleratedCacheAgeMs(cacheAgeMs);
            ((GraphQLRequest) request).setEnsureCacheWrite(true);
            ((GraphQLRequest) request).setRequestPurpose(3);
            // The strategy and label 1 must be saved before the call, because a suspended query
            // resumes this method through cont.
            cont.value = strategy;
            cont.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.forSession(session), request, cont);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        FetchResult response = (FetchResult) result;
        boolean isSuccess = response instanceof Success;
        UseCase useCase = null;
        if (isSuccess) {
            ResponseHolder holder = (ResponseHolder) ((Success) response).value;
            GraphQLModel root = (GraphQLModel) holder.data;
            if (root != null) {
                GraphQLData innerData = root.innerData;
                Class modelClass = root.getClass();
                // The viewer model is cached on the tree; a sentinel marks a known null
                Object viewer = innerData.getCachedModel(-816631278, modelClass);
                GraphQLDataWrapper wrapper = null;
                if (viewer != null) {
                    if (viewer == NullSentinel.INSTANCE) {
                        viewer = null;
                    }
                } else {
                    // On a cache miss the viewer tree is read and wrapped when present, and the
                    // wrapper, null or not, is stored so later reads skip the lookup.
                    GraphQLData data = innerData.getTree(-816631278);
                    if (data != null) {
                        wrapper = new GraphQLDataWrapper(data);
                    }
                    viewer = wrapper;
                    innerData.putCachedModel(modelClass, wrapper, -816631278);
                }
                GraphQLModel viewerModel = (GraphQLModel) viewer;
                if (viewerModel != null) {
                    GraphQLNode viewerData = viewerModel.innerData;
                    UseCase unset = UseCase.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // The unset marker doubles as the default, so a missing or unknown enum leaves
                    // useCase null rather than a placeholder value.
                    UseCase value = (UseCase) viewerData.getEnumValue(unset, -1073099155);
                    if (value != null && value != unset) {
                        useCase = value;
                    }
                }
            }
            // isFromServer is true only for FROM_SERVER data; any other data source gives false.
            boolean fromServer = holder.getDataSource() != DataSourceEnum.FROM_SERVER ? false : fromServerDefault;
            UseCaseResult useCaseResult = new UseCaseResult();
            useCaseResult.useCase = useCase;
            useCaseResult.isFromServer = fromServer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return useCaseResult;
        }
        // Responses other than Success and ErrorResult are not expected and throw.
        if (!(response instanceof ErrorResult)) {
            throw CollectionHelpers.noWhenBranchMatched();
        }
        // Failure is logged with the strategy as its source and reported as null instead of being
        // thrown.
        Logger.errorf("DailyLimitUseCaseStore", "DailyLimitUseCaseQuery failed from the %s: %s", source, ((ErrorResult) response).error);
        return null;
    }

    public DailyLimitUseCaseStore$Companion(int i) {}
}
