/*
 * Reads and updates a user's sport-team profile flair through a GraphQL query and a mutation, both
 * sent with the session given at construction. fetchShareCardModel walks the response from the
 * team node to its details node. It builds a SportTeamShareCardModel only when an id and a title
 * are present. updateTeam reduces its response to a boolean. Both methods send at label 0 and
 * parse on resume at label 1, and client errors are logged under a
 * SportTeamProfileFlairRepository:: tag and turned into a failure value rather than rethrown.
 */
package com.dalnera.barcelona.profile.flair.data;

import X.AttachContinuation;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.FailedFlairResult;
import X.FetchContinuation;
import X.FetchSportTeamParser;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.IntConstants;
import X.LoggerHolder;
import X.NodeChecks;
import X.NullSentinel;
import X.ParamsBuilder;
import X.RequestContext;
import X.Result3;
import X.ResultHelper;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SportTeamDetailsNode;
import X.SportTeamFlairResult;
import X.SportTeamNode;
import X.SportType;
import X.StringBuilderHelper;
import X.StringFormatter;
import X.SuccessResult2;
import X.SwipeableEverywhereContainer;
import X.UpdateFlairNode;
import X.UpdateSportTeamParser;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class SportTeamProfileFlairRepository {
    /**
     * Session fixed at construction and passed to every request.
     */
    public final UserSession userSession;

    public SportTeamProfileFlairRepository(UserSession userSession) {
        this.userSession = userSession;
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting. Otherwise it returns a SportTeamFlairResult whose
     * model may be null, or FailedFlairResult.INSTANCE when the client reports an error.
     */
    public final Object fetchShareCardModel(
            SportType sportType,
            String userId,
            Continuation continuation
    ) {
        SportType sportType2 = sportType;
        // 复用已挂起的 continuation(调用点 58), 否则新建
        AttachContinuation attach;
        // Reuses the continuation only when it belongs to call site 58 and has its resume bit set,
        // clearing that bit; otherwise it starts a fresh one at label 0.
        if (continuation instanceof AttachContinuation
                && (attach = (AttachContinuation) continuation).callSite == 58
                && (attach.label & Integer.MIN_VALUE) != 0) {
            attach.label -= Integer.MIN_VALUE;
        } else {
            attach = AttachContinuation.create(this, continuation, 58);
        }
        Object result = attach.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (attach.label) {
            case 0:
                // user_id goes into the first map and also seeds the second map; the two become
                // the query's input and options trees.
                ParamsBuilder paramsMap = CachedFieldReader.checkResultAndCreateParams(result);
                ParamsBuilder userParams = CoroutineUtils2.createUserParams(userId);
                paramsMap.put("user_id", userId);
                UserSession session = userSession;
                // sportType is stored on the continuation before suspending because locals are
                // lost when the method returns; case 1 restores it into sportType2.
                attach.sportType = sportType;
                // Set before sending so a resume enters case 1 instead of querying again.
                attach.label = 1;
                RequestContext contextFetchItasContext = CollectionHelper.newFetchItasContext();
                TreeMap paramsTreeMap = CoroutineUtils.toTreeMap(paramsMap);
                TreeMap paramsTreeMap2 = CoroutineUtils.toTreeMap(userParams);
                FetchSportTeamParser fetchSportTeamParser = FetchSportTeamParser.INSTANCE;
                result = ClientProvider.execute(GraphQLRequestBuilder.buildQuery(contextFetchItasContext, "SportTeamProfileFlairQuery", "fetch__XDTUserDict", CoroutineUtils.createEmptyOptions(), paramsTreeMap, paramsTreeMap2, fetchSportTeamParser), session, attach);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                sportType2 = (SportType) attach.sportType;
                ResultUtils.throwIfFailed(result);
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            GraphQLNode graphQLNode = CoroutineUtils2.asNode(result3);
            SportTeamShareCardModel sportTeamShareCardModel = null;
            if (graphQLNode != null) {
                // 读取缓存的子节点, 未缓存时创建并写回缓存
                GraphQLData innerData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                // On a cache miss the team child is read with COz and always wrapped, with no null
                // check. So a null team can only come from the cached path through nullIfSentinel.
                Object cachedTeam = innerData.BTN(-415114033, nodeClass);
                Object teamObject;
                if (cachedTeam != null) {
                    teamObject = CoroutineUtils.nullIfSentinel(cachedTeam);
                } else {
                    GraphQLData data = innerData.COz(-415114033);
                    teamObject = new SportTeamNode(data);
                    innerData.EP8(nodeClass, teamObject, -415114033);
                }
                GraphQLNode team = (GraphQLNode) teamObject;
                if (team != null) {
                    GraphQLData teamInnerData = team.innerData;
                    Class teamClass = team.getClass();
                    // The details child uses the usual lookup: a cached sentinel means absent, and
                    // a miss wraps only present data and writes the outcome back.
                    Object cachedDetails = teamInnerData.BTN(1426802046, teamClass);
                    SportTeamDetailsNode createdDetails = null;
                    if (cachedDetails != null) {
                        if (cachedDetails == NullSentinel.INSTANCE) {
                            cachedDetails = null;
                        }
                    } else {
                        GraphQLData data = teamInnerData.C4R(1426802046);
                        if (data != null) {
                            createdDetails = new SportTeamDetailsNode(data);
                        }
                        cachedDetails = createdDetails;
                        teamInnerData.EP8(teamClass, createdDetails, 1426802046);
                    }
                    GraphQLNode details = (GraphQLNode) cachedDetails;
                    if (details != null) {
                        // The model needs both an id and a title. If either is missing, or the
                        // team or details node is absent, model stays null, yet a
                        // SportTeamFlairResult is still returned.
                        String idOf = CardFieldReader.idOf(details);
                        if (idOf != null) {
                            String strTitleOf = ResultUnwrapper.titleOf(details);
                            if (strTitleOf != null) {
                                String subtitle = details.innerData.C4O(-1106393889);
                                String pickEmContestType = details.innerData.C4O(1565793390);
                                // The image URL is read from the team node; every other string
                                // comes from the details node and may be null.
                                String imageUrl = SwipeableEverywhereContainer.getImageUrl(team.innerData, 1782139044);
                                String endDate = details.innerData.C4O(2027875547);
                                String sportDetailsJson = details.innerData.C4O(352530794);
                                String leagueTypes = details.innerData.C4O(-1167860991);
                                String category = details.innerData.C4O(-823445795);
                                // The last two constructor arguments are always null here.
                                sportTeamShareCardModel = new SportTeamShareCardModel(
                                        sportType2,
                                        idOf,
                                        strTitleOf,
                                        imageUrl,
                                        subtitle,
                                        pickEmContestType,
                                        endDate,
                                        sportDetailsJson,
                                        leagueTypes,
                                        category,
                                        null,
                                        null
                                );
                            }
                        }
                    }
                }
            }
            SportTeamFlairResult sportTeamFlairResult = new SportTeamFlairResult();
            sportTeamFlairResult.model = sportTeamShareCardModel;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return sportTeamFlairResult;
        }
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.createUnexpectedState();
        }
        // Client errors are logged at ERROR with tag SportTeamProfileFlairRepository::fetch and
        // reported as FailedFlairResult, not returned as the ErrorResult.
        Throwable throwableErrorOf = StringBuilderHelper.errorOf(result3);
        LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
        String strConcat = StringFormatter.concat("SportTeamProfileFlairRepository::", "fetch");
        ResultHelper.logError(loggerHolder, IntConstants.ERROR, strConcat, throwableErrorOf);
        return FailedFlairResult.INSTANCE;
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting, then a boxed Boolean that is true only when the
     * response holds a flair node that passes the value check.
     */
    public final Object updateTeam(String teamId, Continuation continuation) {
        // 复用已挂起的 continuation(调用点 55), 否则新建
        FetchContinuation fetchContinuation;
        if (continuation instanceof FetchContinuation
                && (fetchContinuation = (FetchContinuation) continuation).callSite == 55
                && (fetchContinuation.label & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchContinuation = FetchContinuation.create(this, continuation, 55);
        }
        Object result = fetchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Starts true and is cleared by each failure branch below, e.g. a success with no flair
        // node returns false.
        boolean updated = true;
        switch (fetchContinuation.label) {
            case 0:
                ParamsBuilder paramsMap = CachedFieldReader.checkResultAndCreateParams(result);
                ParamsBuilder paramsMap2 = CoroutineUtils.createParamsMap();
                // team_id is put into the first map, which together with the empty second map
                // forms the mutation's input and options trees.
                RequestContext context = CardFieldReader.putParamAndCreateContext(paramsMap, "team_id", teamId);
                TreeMap paramsTreeMap = CoroutineUtils.toTreeMap(paramsMap);
                TreeMap paramsTreeMap2 = CoroutineUtils.toTreeMap(paramsMap2);
                UpdateSportTeamParser updateSportTeamParser = UpdateSportTeamParser.INSTANCE;
                PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(context, "UpdateSportTeamProfileFlairMutation",
                        "xth_update_user_profile_flair_team", CoroutineUtils.createEmptyOptions(), paramsTreeMap, paramsTreeMap2, updateSportTeamParser);
                UserSession session = userSession;
                // Set before sending so a resumed call parses the response rather than sending the
                // mutation again.
                fetchContinuation.label = 1;
                result = ClientProvider.execute(request, session, fetchContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwIfFailed(result);
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }
        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            GraphQLNode graphQLNode = CoroutineUtils2.asNode(result3);
            if (graphQLNode != null) {
                // 读取缓存的子节点, 未缓存时创建并写回缓存
                GraphQLData innerData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                // Flair lookup: a cached sentinel means absent, and a miss wraps only present data
                // and caches the outcome.
                Object cachedFlair = innerData.BTN(76450943, nodeClass);
                UpdateFlairNode createdFlair = null;
                if (cachedFlair != null) {
                    if (cachedFlair == NullSentinel.INSTANCE) {
                        cachedFlair = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(76450943);
                    if (data != null) {
                        createdFlair = new UpdateFlairNode(data);
                    }
                    cachedFlair = createdFlair;
                    innerData.EP8(nodeClass, createdFlair, 76450943);
                }
                GraphQLNode flairNode = (GraphQLNode) cachedFlair;
                // Only the node's presence and value check decide the result; none of its fields
                // are read.
                if (flairNode == null || !NodeChecks.hasValue(flairNode)) {
                    updated = false;
                }
            } else {
                updated = false;
            }
        } else {
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.createUnexpectedState();
            }
            // Errors are logged at ERROR with tag SportTeamProfileFlairRepository::update and
            // reported as false rather than rethrown; any other Result3 type throws.
            Throwable throwableErrorOf = StringBuilderHelper.errorOf(result3);
            LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
            String strConcat = StringFormatter.concat("SportTeamProfileFlairRepository::", "update");
            ResultHelper.logError(loggerHolder, IntConstants.ERROR, strConcat, throwableErrorOf);
            updated = false;
        }
        return updated;
    }
}
