/*
 * Builds and runs the GraphQL request named DevserversCategoryInfo for the field
 * xdt_api__v1__devservers__list_categorized, without extra parameters, and exposes the mapped
 * response as a PandoFlow.
 */
package com.dalnera.debug.devoptions.sandboxselector;

import X.CollectionHelper;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.GraphQLRequestBuilder;
import X.NoopTransform;
import X.ParamsBuilder;
import X.PandoConverter;
import X.PandoFlow;
import X.PandoFlows;
import X.PandoMapFunction;
import X.PandoStep;
import X.PendingRequest;
import X.RequestContext;
import X.RequestExecutor;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public abstract class GraphQLDevServerApi {
    public static final PandoFlow fetchDevServerCategories(UserSession userSession) {
        // Both parameter builders stay empty, so the two TreeMaps passed to the request builder
        // are empty.
        ParamsBuilder paramsBuilder = CoroutineUtils.newParamsBuilder();
        ParamsBuilder paramsBuilder2 = CoroutineUtils.newParamsBuilder();
        RequestContext requestContext = CollectionHelper.newRequestContext();
        TreeMap treeMap = CoroutineUtils.toTreeMap(paramsBuilder);
        TreeMap treeMap2 = CoroutineUtils.toTreeMap(paramsBuilder2);
        NoopTransform noopTransform = NoopTransform.INSTANCE;
        PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "DevserversCategoryInfo",
                "xdt_api__v1__devservers__list_categorized", CoroutineUtils.newArrayList(), treeMap, treeMap2, noopTransform);
        // The request goes through the session's GraphQL service; the pending response is mapped
        // by PandoMapFunction(70) and turned into a flow with PandoConverter.
        PendingRequest pendingRequest = RequestExecutor.execute(CoroutineUtils2.getGraphQLService(userSession), request);
        PandoStep pandoStep = PandoFlows.mapResponse(new PandoMapFunction(70, null), pendingRequest);
        return PandoFlows.toFlow(new PandoConverter(0, null), pandoStep);
    }
}
