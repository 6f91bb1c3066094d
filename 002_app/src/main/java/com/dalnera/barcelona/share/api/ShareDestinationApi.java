/*
 * Loads the external share sheet's destinations with one GraphQL query and turns them into three
 * lists of ShareItem. fetchShareDestinations sends BcnShareSheetItemsQuery through ClientProvider
 * and suspends at most once. It then reads the response's sections and wraps every node of each
 * section after reinterpreting its data. Null is returned for a non-success result, a null
 * response or null sections.
 */
package com.dalnera.barcelona.share.api;

import X.CachedFieldReader;
import X.ClientProvider;
import X.ContextHelper;
import X.CoroutineUtils;
import X.CreateStoryImageContinuation;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.ParamsBuilder;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.ShareDestinations;
import X.ShareItem;
import X.ShareSheetArgs;
import X.ShareSheetResponse;
import X.ShareSheetSections;
import X.SuccessResult2;
import X._02bn;
import X._02ed;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TreeMap;

public final class ShareDestinationApi {
    public static final ShareDestinationApi INSTANCE = new ShareDestinationApi(0);

    public ShareDestinationApi() {
    }

    public final Object fetchShareDestinations(UserSession userSession, _02bn continuation) {
        CreateStoryImageContinuation shareContinuation;
        // The caller's frame is reused only when it is tagged 32 and its label has the sign bit
        // set, meaning this call is being resumed; otherwise the caller is wrapped in a new frame.
        if (continuation instanceof CreateStoryImageContinuation
                && ((CreateStoryImageContinuation) continuation).$t == 32
                && (((CreateStoryImageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            shareContinuation = (CreateStoryImageContinuation) continuation;
            shareContinuation.label -= Integer.MIN_VALUE;
        } else {
            shareContinuation = CreateStoryImageContinuation.create(this, continuation, 32);
        }
        Object obj = shareContinuation.result;
        _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        switch (shareContinuation.label) {
            case 0:
                ParamsBuilder params = CachedFieldReader.newParamsFrom(obj);
                ParamsBuilder extraParams = CoroutineUtils.newParamsBuilder();
                // The label is set to 1 before the request runs, so a suspended call resumes in
                // case 1 with the response in result.
                shareContinuation.label = 1;
                RequestContext requestContext = ContextHelper.currentContext();
                // Both parameter builders become TreeMaps, which keep their keys sorted, before
                // they are passed to the request builder.
                TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
                TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
                obj = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "BcnShareSheetItemsQuery", "xth_external_share_sheet", CoroutineUtils.newArguments(), paramsMap, extraParamsMap, ShareSheetArgs.INSTANCE), userSession, shareContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resume, a failure stored in the result is rethrown instead of being read as a
                // response.
                ResultUtils.throwIfFailure(obj);
                break;
            default:
                throw CoroutineUtils.createIllegalResumeException();
        }
        Result3 result3 = (Result3) obj;
        if (result3 instanceof SuccessResult2) {
            ShareSheetResponse shareSheetResponse = (ShareSheetResponse) ResultUnwrapper.getSuccessValue(result3);
            if (shareSheetResponse != null) {
                ShareSheetSections sections = shareSheetResponse.getSections();
                if (sections != null) {
                    AbstractCollection firstItems = sections.getFirstItems();
                    // Each list is presized from its source collection and filled in source order;
                    // all three sections use the same reinterpretAs type id.
                    ArrayList arrayList = CoroutineUtils.newArrayListFor(firstItems);
                    for (GraphQLNode node : (AbstractCollection<GraphQLNode>) firstItems) {
                        GraphQLData data = node.innerData.reinterpretAs(874397056);
                        arrayList.add(new ShareItem(data));
                    }
                    AbstractCollection thirdItems = sections.getThirdItems();
                    ArrayList arrayList2 = CoroutineUtils.newArrayListFor(thirdItems);
                    for (GraphQLNode node : (AbstractCollection<GraphQLNode>) thirdItems) {
                        GraphQLData data = node.innerData.reinterpretAs(874397056);
                        arrayList2.add(new ShareItem(data));
                    }
                    AbstractCollection secondItems = sections.getSecondItems();
                    ArrayList arrayList3 = CoroutineUtils.newArrayListFor(secondItems);
                    for (GraphQLNode node : (AbstractCollection<GraphQLNode>) secondItems) {
                        GraphQLData data = node.innerData.reinterpretAs(874397056);
                        arrayList3.add(new ShareItem(data));
                    }
                    // The lists are passed to ShareDestinations in first, third, second section
                    // order, so the constructor's parameter positions must stay aligned with that
                    // order.
                    return new ShareDestinations(arrayList, arrayList2, arrayList3);
                }
            }
        }
        return null;
    }

    public ShareDestinationApi(int ignored) {
    }
}
