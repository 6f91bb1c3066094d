package com.dalnera.barcelona.topics.discovery.foundingmember.data;

import X.ApiRequestFactory;
import X.ApiResult;
import X.ClientProvider;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeclineFounderBadgeVariables;
import X.ErrorReport;
import X.ErrorResult;
import X.FetchFounderSheetVariables;
import X.FounderBadgeModel;
import X.FounderSheetInfo;
import X.FounderSheetModel;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.LoggerHolder;
import X.NullSentinel;
import X.NumberUtils;
import X.OwnerNode;
import X.ParamsBuilder;
import X.QueryParams;
import X.RepositoryContinuation;
import X.ResultChecks;
import X.ResultUtils;
import X.StringUtils;
import X.SuccessResult;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Repository for the founding-member GraphQL calls. Both methods are suspending state machines:
 * each returns either its result or COROUTINE_SUSPENDED, and in the second case it is re-entered
 * later through the continuation.
 */
public final class FoundingMemberRepository {
    public UserSession userSession;

    /**
     * Declines the founder badge for the named community. Returns TRUE only when the call succeeds
     * and the returned badge node passes hasFounderBadge. A blank name, an error result or a
     * missing badge all return FALSE.
     */
    public final Object declineFounderBadge(String str, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        boolean present = false;
        // Reuse the caller's continuation when it belongs to this method and carries the resume flag
        if ((continuation instanceof RepositoryContinuation) && ((RepositoryContinuation) continuation).$t == 0 && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            repositoryContinuation = (RepositoryContinuation) continuation;
            // Clearing the flag leaves the plain state label, so the branch below picks up at the
            // step that suspended.
            repositoryContinuation.label -= Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 0);
        }
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = repositoryContinuation.label;
        // Label 0 is first entry and label 1 is the resume after execute; any other label throws.
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            // A blank name returns FALSE without sending any request.
            if (StringUtils.isBlank(str)) {
                return Boolean.FALSE;
            }
            ParamsBuilder newParams = CoroutineUtils.newParams();
            ParamsBuilder newParams2 = CoroutineUtils.newParams();
            // community_name is the mutation's only variable; the second params map stays empty.
            QueryParams queryParams = CollectionHelper.addParam(newParams, "community_name", str);
            TreeMap treeMap = CoroutineUtils.toTreeMap(newParams);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(newParams2);
            String emptyArgs = CoroutineUtils.emptyArgs();
            PandoGraphQLRequest buildMutation = GraphQLRequestBuilder.buildMutation(queryParams, "BcnDeclineFounderBadgeMutation", "xth_decline_founder_badge", emptyArgs, treeMap, treeMap2, DeclineFounderBadgeVariables.INSTANCE);
            UserSession userSession = this.userSession;
            // The label must be set before execute so that a suspended call resumes in the label-1
            // branch.
            repositoryContinuation.label = 1;
            obj = ClientProvider.execute(buildMutation, userSession, repositoryContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CoroutineUtils.illegalState();
        } else {
            // A failure delivered on resume is rethrown here rather than cast as a result.
            ResultChecks.throwOnFailure(obj);
        }
        ApiResult apiResult = (ApiResult) obj;
        // Only SuccessResult and ErrorResult are expected; any other result type throws.
        if (!(apiResult instanceof SuccessResult)) {
            if (!(apiResult instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            Throwable th = ResultUtils.getError(apiResult);
            // A failure is reported, with the error attached when there is one, and returns FALSE
            // instead of throwing. A null report object means nothing is reported.
            ErrorReport createReport = LoggerHolder.instance.createReport("FoundingMemberRepository");
            if (createReport != null) {
                createReport.putExtra("message", "Founding member badge decline failed");
            } else {
                createReport = null;
            }
            if (th != null) {
                if (createReport != null) {
                    createReport.setError(th);
                    createReport.report();
                }
            } else if (createReport != null) {
                createReport.report();
            }
            return Boolean.valueOf(present);
        }
        GraphQLNode graphQLNode = ResultUtils.getModel(apiResult);
        if (graphQLNode != null) {
            GraphQLData graphQLData = graphQLNode.innerData;
            Class nodeClass = graphQLNode.getClass();
            // Sub-models are cached on the response data by field id, so each field is wrapped
            // only once per node.
            Object cachedObject = graphQLData.getCachedObject(-1032375689, nodeClass);
            FounderBadgeModel founderBadgeModel = null;
            if (cachedObject != null) {
                // The sentinel marks a field already known to be absent
                if (cachedObject == NullSentinel.INSTANCE) {
                    cachedObject = null;
                }
            } else {
                GraphQLData objectField = graphQLData.getObjectField(-1032375689);
                if (objectField != null) {
                    founderBadgeModel = new FounderBadgeModel(objectField);
                }
                cachedObject = founderBadgeModel;
                // The outcome is stored even when it is null.
                graphQLData.cacheObject(nodeClass, founderBadgeModel, -1032375689);
            }
            GraphQLNode badgeNode = (GraphQLNode) cachedObject;
            if (badgeNode != null && ApiRequestFactory.hasFounderBadge(badgeNode)) {
                present = true;
            }
        }
        return Boolean.valueOf(present);
    }

    /**
     * Fetches the founder sheet for an id. Returns null in each of these cases: a blank id, an
     * error result, no model, no usable title, or field 1503611668 absent.
     */
    public final Object fetchFounderSheet(String str, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        // Reuse the caller's continuation when it belongs to this method and carries the resume flag
        if ((continuation instanceof RepositoryContinuation) && ((RepositoryContinuation) continuation).$t == 1 && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            repositoryContinuation = (RepositoryContinuation) continuation;
            repositoryContinuation.label -= Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 1);
        }
        Object obj = repositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = repositoryContinuation.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            // A blank id returns null without sending any request.
            if (StringUtils.isBlank(str)) {
                return null;
            }
            ParamsBuilder newParams = CoroutineUtils.newParams();
            ParamsBuilder newParams2 = CoroutineUtils.newParams();
            QueryParams queryParams = CollectionHelper.addParam(newParams, "id", str);
            TreeMap treeMap = CoroutineUtils.toTreeMap(newParams);
            TreeMap treeMap2 = CoroutineUtils.toTreeMap(newParams2);
            String emptyArgs = CoroutineUtils.emptyArgs();
            PandoGraphQLRequest buildQuery = GraphQLRequestBuilder.buildQuery(queryParams, "BcnCommunityFounderSheetQuery", "fetch__XDTTextAppTagDict", emptyArgs, treeMap, treeMap2, FetchFounderSheetVariables.INSTANCE);
            UserSession userSession = this.userSession;
            // Set before execute so that the resume lands in the label-1 branch.
            repositoryContinuation.label = 1;
            obj = ClientProvider.execute(buildQuery, userSession, repositoryContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultChecks.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalState();
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof SuccessResult) {
            GraphQLNode graphQLNode = ResultUtils.getModel(apiResult);
            if (graphQLNode != null) {
                GraphQLData graphQLData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                Object founderSheetModel = graphQLData.getCachedObject(-1467749814, nodeClass);
                FounderSheetModel createdModel = null;
                if (founderSheetModel != null) {
                    // The sentinel marks a field already known to be absent
                    if (founderSheetModel == NullSentinel.INSTANCE) {
                        founderSheetModel = null;
                    }
                } else {
                    GraphQLData objectField = graphQLData.getObjectField(-1467749814);
                    if (objectField != null) {
                        createdModel = new FounderSheetModel(objectField);
                    }
                    founderSheetModel = createdModel;
                    graphQLData.cacheObject(nodeClass, createdModel, -1467749814);
                }
                FounderSheetModel founderSheetModel2 = (FounderSheetModel) founderSheetModel;
                if (founderSheetModel2 != null) {
                    // If the title is null or blank, the fallback title is tried. If both are
                    // unusable, no sheet is built.
                    String title = CollectionHelper.getTitle(founderSheetModel2);
                    if (title == null || StringUtils.isBlank(title)) {
                        title = CollectionHelper.getFallbackTitle(founderSheetModel2);
                        if (title == null || StringUtils.isBlank(title)) {
                            return null;
                        }
                    }
                    // Without this field the sheet is dropped even when a title exists.
                    if (founderSheetModel2.innerData.hasField(1503611668)) {
                        String stringField = founderSheetModel2.innerData.getStringField(307282032);
                        Object obj2 = null;
                        // Blank optional strings become null, so readers only need to check for
                        // null.
                        if (stringField != null && !StringUtils.isBlank(stringField)) {
                            obj2 = stringField;
                        }
                        String stringField2 = founderSheetModel2.innerData.getStringField(892044654);
                        Object obj3 = null;
                        if (stringField2 == null || StringUtils.isBlank(stringField2)) {
                            stringField2 = null;
                        }
                        // hasBadge reflects whether the field is present, not its value.
                        int z = founderSheetModel2.innerData.hasField(-1979854003) ? 1 : 0;
                        boolean equalsInt = CoroutineUtils.equalsInt(z, 1);
                        OwnerNode ownerNode = founderSheetModel2.getOwner();
                        String title2;
                        // The handle is null when there is no owner or the username is blank.
                        if (ownerNode == null || (title2 = CollectionHelper.getUsername(ownerNode)) == null || StringUtils.isBlank(title2)) {
                            title2 = null;
                        }
                        GraphQLNode owner = founderSheetModel2.getOwner();
                        // memberSince is null only when there is no owner.
                        Long valueOf = owner != null ? NumberUtils.boxLong(owner.innerData.getLongField(-288020395)) : null;
                        String stringField3 = founderSheetModel2.innerData.getStringField(1590699878);
                        if (stringField3 != null && !StringUtils.isBlank(stringField3)) {
                            obj3 = stringField3;
                        }
                        int z2 = founderSheetModel2.innerData.hasField(-1759309535) ? 1 : 0;
                        boolean equalsInt2 = CoroutineUtils.equalsInt(z2, 1);
                        FounderSheetInfo founderSheetInfo = new FounderSheetInfo();
                        founderSheetInfo.name = title;
                        founderSheetInfo.subtitle = (String) obj2;
                        founderSheetInfo.description = stringField2;
                        founderSheetInfo.hasBadge = equalsInt;
                        founderSheetInfo.handle = title2;
                        founderSheetInfo.memberSince = valueOf;
                        founderSheetInfo.imageUrl = (String) obj3;
                        founderSheetInfo.isFounder = equalsInt2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return founderSheetInfo;
                    }
                    return null;
                }
            }
        } else if (!(apiResult instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResult();
        }
        return null;
    }
}
