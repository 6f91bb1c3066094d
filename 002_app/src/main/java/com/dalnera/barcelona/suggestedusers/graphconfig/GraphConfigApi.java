/*
 * Fetches a per-user graph configuration as a suspending GraphQL query and reduces it to up to
 * three integers. The method builds a variable-free request with 24-hour cache settings and
 * executes it. On success it walks the response to a section, then a group, then a list of
 * entries, caching each child model on its parent's data. Flagged entries are then mapped by enum
 * ordinal into primary, secondary and tertiary values. Error results are returned unchanged.
 * Success yields a wrapped GraphConfigResult, or a wrapped null when any level is missing.
 */
package com.dalnera.barcelona.suggestedusers.graphconfig;

import X.ApiCallKt;
import X.ApiResult;
import X.CacheableRequest;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.GraphConfigEntry;
import X.GraphConfigGroup;
import X.GraphConfigResult;
import X.GraphConfigSection;
import X.GraphConfigType;
import X.GraphListResolver;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.NoVariables;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsBuilder;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.Success;
import X.SuspendCallContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class GraphConfigApi {
    /**
     * Shared instance. Both constructors do nothing, so every instance behaves alike.
     */
    public static final GraphConfigApi INSTANCE = new GraphConfigApi(0);

    public GraphConfigApi() {
    }

    public final Object fetchUserGraphConfig(UserSession userSession, Continuation continuation) {
        SuspendCallContinuation continuationImpl;
        int i;
        // Reuses the caller's continuation only when it carries tag 60 and the sign bit of its
        // label is set. Clearing that bit restores the real state; otherwise a new continuation
        // wrapping the caller is made.
        if (continuation instanceof SuspendCallContinuation && (continuationImpl = (SuspendCallContinuation) continuation).$t == 60 && ((i = continuationImpl.label) & Integer.MIN_VALUE) != 0) {
            continuationImpl.label = i - Integer.MIN_VALUE;
        } else {
            continuationImpl = SuspendCallContinuation.create(this, continuation, 60);
        }
        Object obj = continuationImpl.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = continuationImpl.label;
        // Label 1 is the resume after execute. Any other nonzero label is an invalid state.
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ParamsBuilder params = CachedFieldReader.castParams(obj);
            ParamsBuilder paramList = CoroutineUtils.newParamsBuilder();
            RequestContext newRequestContext = CollectionHelper.newRequestContext();
            TreeMap treeMap = CoroutineUtils.toTreeMap(params);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(paramList);
            NoVariables noVariables = NoVariables.INSTANCE;
            // Builds the named query with no variables. The cache settings that follow treat
            // responses up to 86,400,000 ms (24 hours) old as both fresh and tolerable, and force
            // a cache write.
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(newRequestContext, "BcnUserGraphConfigQuery", "xth_text_app_user_graph_config", CoroutineUtils.newFieldList(), treeMap, treeMap2, noVariables);
            ((CacheableRequest) request).setFreshCacheAgeMs(86400000L);
            ((CacheableRequest) request).setMaxToleratedCacheAgeMs(86400000L);
            ((CacheableRequest) request).setEnsureCacheWrite(true);
            // The label is set before the call so that a suspended execute resumes into the
            // label-1 branch, with its result in continuationImpl.result.
            continuationImpl.label = 1;
            obj = ApiCallKt.execute(request, userSession, continuationImpl);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof Success) {
            // The unwrapped response may be null, in which case the result stays null.
            GraphQLNode graphConfigResponse = CoroutineUtils2.unwrapSuccess(apiResult);
            Integer integer = null;
            Object graphConfigResult = null;
            if (graphConfigResponse != null) {
                GraphQLData innerData = graphConfigResponse.innerData;
                Class responseClass = graphConfigResponse.getClass();
                // Read the cached child model, building and caching it on a miss.
                Object sectionValue = innerData.getCachedValue(-363990454, responseClass);
                GraphConfigSection graphConfigSection = null;
                if (sectionValue != null) {
                    // A cached NullSentinel marks a child already found absent and is mapped back
                    // to null. Only a true null from getCachedValue counts as a miss.
                    if (sectionValue == NullSentinel.INSTANCE) {
                        sectionValue = null;
                    }
                } else {
                    GraphQLData data = innerData.getTree(-363990454);
                    if (data != null) {
                        graphConfigSection = new GraphConfigSection(data);
                    }
                    sectionValue = graphConfigSection;
                    // Stores the built child, or null, under the same key and class used for the
                    // lookup.
                    innerData.putCachedValue(responseClass, graphConfigSection, -363990454);
                }
                GraphQLNode sectionNode = (GraphQLNode) sectionValue;
                if (sectionNode != null) {
                    GraphQLData sectionData = sectionNode.innerData;
                    Class sectionClass = sectionNode.getClass();
                    // Resolves the group from the section the same way the section was resolved
                    // from the response.
                    Object groupValue = sectionData.getCachedValue(1428012417, sectionClass);
                    GraphConfigGroup graphConfigGroup = null;
                    if (groupValue != null) {
                        if (groupValue == NullSentinel.INSTANCE) {
                            groupValue = null;
                        }
                    } else {
                        GraphQLData data = sectionData.getTree(1428012417);
                        if (data != null) {
                            graphConfigGroup = new GraphConfigGroup(data);
                        }
                        groupValue = graphConfigGroup;
                        sectionData.putCachedValue(sectionClass, graphConfigGroup, 1428012417);
                    }
                    GraphQLNode groupNode = (GraphQLNode) groupValue;
                    if (groupNode != null) {
                        GraphQLData groupData = groupNode.innerData;
                        Class groupClass = groupNode.getClass();
                        Object cachedEntries = groupData.getCachedValue(-1615615642, groupClass);
                        Object entries;
                        if (cachedEntries != null) {
                            // A cached entry list is unwrapped. On a miss, each tree in the list
                            // is wrapped as a GraphConfigEntry and the new list is cached through
                            // GraphListResolver.
                            entries = CoroutineUtils.unwrapCached(cachedEntries);
                        } else {
                            AbstractCollection trees = groupData.getTreeList(-1615615642);
                            AbstractCollection wrapped = CoroutineUtils.newListFor(trees);
                            Iterator treeIterator = trees.iterator();
                            while (treeIterator.hasNext()) {
                                GraphQLData data = CoroutineUtils.nextData(treeIterator);
                                wrapped.add(new GraphConfigEntry(data));
                            }
                            entries = GraphListResolver.cacheList(groupData, groupClass, wrapped, -1615615642);
                        }
                        NullChecks.checkNotNull(entries);
                        Iterator it = CachedFieldReader.iteratorOf((ImmutableCollection) entries);
                        Integer num = null;
                        Integer num2 = null;
                        // Only entries whose boolean flag is set and whose enum type is non-null
                        // count. Ordinal 1 fills primary, 2 fills secondary and 3 fills tertiary;
                        // any other ordinal is skipped. A later entry of the same type overwrites
                        // an earlier one.
                        while (it.hasNext()) {
                            GraphQLNode entry = CollectionHelper.nextNode(it);
                            // Example: entries (set, ordinal 2, 5), (unset, ordinal 1, 9) and
                            // (set, ordinal 3, 7) give primary null, secondary 5 and tertiary 7.
                            if (entry.innerData.getBooleanValue(-109284052)) {
                                GraphConfigType configType = (GraphConfigType) entry.innerData.getEnumValue(GraphConfigType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1853231955);
                                if (configType != null) {
                                    int ordinal = configType.ordinal();
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal == 3) {
                                                num2 = CollectionHelper.toInteger(entry.innerData.getIntValue(98258));
                                            }
                                            continue;
                                        }
                                        num = CollectionHelper.toInteger(entry.innerData.getIntValue(98258));
                                        continue;
                                    }
                                    integer = CollectionHelper.toInteger(entry.innerData.getIntValue(98258));
                                    graphConfigResult = integer;
                                }
                            }
                        }
                        GraphConfigResult configResult = new GraphConfigResult();
                        configResult.primary = integer;
                        configResult.secondary = num;
                        configResult.tertiary = num2;
                        // The volatile write orders the field stores above it before the result is
                        // handed out.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Replaces any value left in graphConfigResult. A present group therefore
                        // always yields a GraphConfigResult, even when all three fields are null.
                        graphConfigResult = configResult;
                    }
                }
            }
            // A missing response, section or group leaves graphConfigResult null, so the wrapped
            // value is null.
            return ResultUnwrapper.wrapValue(graphConfigResult);
        }
        // Error results are returned as they are, and any other result type throws.
        if (!(apiResult instanceof ErrorResult)) {
            throw CoroutineUtils.unknownResult();
        }
        return apiResult;
    }

    public GraphConfigApi(int i) {
    }
}
