/*
 * Reads and changes the basketball team theme of a slide thread through GraphQL. fetchTeams
 * queries the thread's game and turns each team node into a Team. updateTeam sends a mutation and
 * turns the returned node into a single Team. Both methods can suspend: each sends its request
 * under label 1 of its own ContinuationImpl2 frame, tagged 4 and 5, then returns an ErrorResult
 * copy, throws UnexpectedResultException, or parses a SuccessResult2. The rules for building a
 * Team match in both: it needs non-blank first and second names, numeric fields fall back to 0,
 * and the fallback name falls back to the first name.
 */
package com.dalnera.barcelona.messaging.basketball.api;

import X.CoroutineUtils;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.NullSentinel;
import X.LookupHelper;
import X.AdLookup;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.RequestContext;
import X.CoroutineResults;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ImmutableList2;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList3;
import X.ImmutableListFactory;
import X.Preconditions;
import X.ContinuationImpl2;
import X.StringUtils;
import X.GameType;
import X.TeamNode;
import X.SlideGameWrapper;
import X.ThemeSlideWrapper;
import X.TeamUpdateWrapper;
import X.ThemeParser;
import X.ThemeUpdateParser;
import X.TeamType;
import X.LongParser;
import X.SessionGraphQL;
import X.UnexpectedResultException;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class BasketballThemeApi {

    /**
     * Shared instance. The class has no other fields, so one object serves every caller.
     */
    public static final BasketballThemeApi INSTANCE = new BasketballThemeApi(0);

    public BasketballThemeApi() {
    }

    /**
     * Returns COROUTINE_SUSPENDED, an ErrorResult, or a SuccessResult2 holding an ImmutableList2
     * of teams. A successful response always carries a list, possibly empty, never null.
     */
    public final Object fetchTeams(UserSession session, String threadId, Continuation continuation) {
        ContinuationImpl2 frame;
        int label;
        // Resume an existing coroutine frame or start a new one
        if (continuation instanceof ContinuationImpl2 && (frame = (ContinuationImpl2) continuation).$t == 4
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the state number, so 0x80000001 becomes 1. The tag 4
            // keeps this method from adopting a frame made by the other methods.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A foreign continuation is wrapped in a new frame tagged 4 that starts at label 0.
            frame = new ContinuationImpl2(this, continuation, 4);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 0 sends the query and label 1 resumes with the response. Any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            // A failure stored by the suspended call is rethrown before the result is cast.
            ResultUtils.throwOnFailure(result);
        } else {
            // clientVariables stays empty and is sent as an empty map.
            ParamsBuilder variables = CachedFieldReader.checkResultAndNewParams(result);
            ParamsBuilder clientVariables = new ParamsBuilder();
            Preconditions.checkNotNull(threadId, 0);
            // The variables are the same as in the leaderboard query: the non-null thread id plus
            // the basketball game type string.
            variables.putString("thread_id", threadId);
            String gameType = GameType.BASKET_BALL.toString();
            Preconditions.checkNotNull(gameType, 0);
            RequestContext context = CoroutineResults.withStringParam(variables, "game_type", gameType);
            TreeMap map = variables.params.toSortedMap();
            TreeMap map1 = clientVariables.params.toSortedMap();
            ThemeParser parser = ThemeParser.INSTANCE;
            // ThemeParser is handed to the request as the parser for the response.
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context, "BcnBasketballThemeQuery",
                    "get_slide_thread", new ArrayList<>(), map, map1, parser);
            // Setting label 1 before the call makes a resumed frame skip the request and go
            // straight to response handling.
            frame.label = 1;
            result = SessionGraphQL.execute(request, session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // A failed request is returned as a new ErrorResult holding the same error object.
        if (response instanceof ErrorResult) {
            Object error = ((ErrorResult) response).error;
            return new ErrorResult(error);
        }
        if (!(response instanceof SuccessResult2)) {
            throw new UnexpectedResultException(0);
        }
        // Every path that finds the root, thread or game missing ends with EmptyList3.INSTANCE.
        GraphQLNode root = CoroutineUtils2.getData(response);
        ImmutableList2 teams;
        if (root != null) {
            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            Object cachedThread = innerData.getCachedTree(-609539423, rootClass);
            Object threadValue;
            if (cachedThread != null) {
                threadValue = CoroutineUtils.unwrapCached(cachedThread);
            } else {
                // The thread child is read as a required tree and its wrapper is cached on the
                // root.
                GraphQLData data = innerData.getRequiredTree(-609539423);
                threadValue = new ThemeSlideWrapper(data);
                innerData.putCachedTree(rootClass, threadValue, -609539423);
            }
            GraphQLNode slideThread = (GraphQLNode) threadValue;
            if (slideThread != null) {
                GraphQLData threadData = slideThread.innerData;
                Class threadClass = slideThread.getClass();
                Object gameValue = threadData.getCachedTree(-598736688, threadClass);
                SlideGameWrapper gameWrapper = null;
                if (gameValue != null) {
                    // A cached NullSentinel means the game child was already found absent, and it
                    // is treated as null.
                    if (gameValue == NullSentinel.INSTANCE) {
                        gameValue = null;
                    }
                } else {
                    GraphQLData data = threadData.getOptionalTree(-598736688);
                    if (data != null) {
                        gameWrapper = new SlideGameWrapper(data);
                    }
                    gameValue = gameWrapper;
                    threadData.putCachedTree(threadClass, gameWrapper, -598736688);
                }
                GraphQLNode game = (GraphQLNode) gameValue;
                if (game != null) {
                    GraphQLData gameData = game.innerData;
                    Class gameClass = game.getClass();
                    // The team list is cached as a whole. On a miss each raw item becomes a
                    // TeamNode, and the value returned by cacheList is used.
                    Object cachedTeams = gameData.getCachedTree(763740196, gameClass);
                    Object teamsValue;
                    if (cachedTeams != null) {
                        teamsValue = CoroutineUtils.unwrapCached(cachedTeams);
                    } else {
                        AbstractCollection rawTeams = gameData.getTreeList(763740196);
                        AbstractCollection wrappedTeams = CoroutineUtils.newListWithCapacity(rawTeams);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawTeams) {
                            wrappedTeams.add(new TeamNode(data));
                        }
                        teamsValue = GraphListResolver.cacheList(gameData, gameClass, wrappedTeams, 763740196);
                    }
                    // The team list must be non-null before it is cast and iterated.
                    Preconditions.checkNotNullValue(teamsValue);
                    AbstractCollection teamNodes = (AbstractCollection) teamsValue;
                    AbstractCollection teamList = new ArrayList<>();
                    Iterator iterator = teamNodes.iterator();
                    while (iterator.hasNext()) {
                        // Each team node's data is read through the same fragment key used by
                        // updateTeam.
                        GraphListResolver fields = ResultUnwrapper.getFragment(AdLookup.nextInnerData(iterator), 2065153927);
                        String firstName = fields.getOptionalString(145110141);
                        String secondName = fields.getOptionalString(-1530497291);
                        // Teams with a missing or blank first or second name are dropped, so three
                        // nodes with one blank second name give two teams.
                        if (firstName != null && !StringUtils.isBlank(firstName)
                                && secondName != null && !StringUtils.isBlank(secondName)) {
                            String firstValue = fields.getOptionalString(-1420614337);
                            long thirdLong = 0L;
                            // Each numeric field is parsed with LongParser when present and falls
                            // back to 0L when absent.
                            long firstLong = firstValue != null ? LongParser.parse(firstValue) : 0L;
                            String secondValue = fields.getOptionalString(371848534);
                            long secondLong = secondValue != null ? LongParser.parse(secondValue) : 0L;
                            String thirdValue = fields.getOptionalString(1197494324);
                            if (thirdValue != null) {
                                thirdLong = LongParser.parse(thirdValue);
                            }
                            String teamName = fields.getOptionalString(3373707);
                            TeamType teamType = (TeamType) fields.getOptionalEnum(
                                    TeamType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 409469840);
                            String fallbackName = fields.getOptionalString(-1260799276);
                            // When the fallback name field is absent, firstName is used in its
                            // place.
                            if (fallbackName == null) {
                                fallbackName = firstName;
                            }
                            String extra = fields.getOptionalString(684750354);
                            teamList.add(new Team(teamType, teamName, firstName, fallbackName, secondName, extra,
                                    firstLong, secondLong, thirdLong));
                        }
                    }
                    // A null from ImmutableListFactory.copyOf is replaced with the shared empty
                    // list, so the success result never wraps null.
                    teams = ImmutableListFactory.copyOf(teamList);
                    if (teams == null) {
                        teams = EmptyList3.INSTANCE;
                    }
                } else {
                    teams = EmptyList3.INSTANCE;
                }
            } else {
                teams = EmptyList3.INSTANCE;
            }
        } else {
            teams = EmptyList3.INSTANCE;
        }
        return new SuccessResult2(teams);
    }

    /**
     * Returns COROUTINE_SUSPENDED, an ErrorResult, or a SuccessResult2 whose Team can be null. The
     * frame tag 5 keeps it apart from the two query methods.
     */
    public final Object updateTeam(UserSession session, String input, Continuation continuation) {
        ContinuationImpl2 frame;
        int label;
        // Resume an existing coroutine frame or start a new one
        if (continuation instanceof ContinuationImpl2 && (frame = (ContinuationImpl2) continuation).$t == 5
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the state number saved before suspending.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl2(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 0 sends the mutation and label 1 resumes with its response. Any other label
        // throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            // A failure stored by the suspended call is rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder variables = CachedFieldReader.checkResultAndNewParams(result);
            ParamsBuilder clientVariables = new ParamsBuilder();
            // input is the only variable sent, under the name returned by
            // LookupHelper.getString(550). No thread id or game type is added.
            RequestContext context = CoroutineResults.withStringParam(variables, LookupHelper.getString(550), input);
            TreeMap map = variables.params.toSortedMap();
            TreeMap map1 = clientVariables.params.toSortedMap();
            ThemeUpdateParser parser = ThemeUpdateParser.INSTANCE;
            // Built with buildMutation rather than buildQuery, with ThemeUpdateParser reading the
            // response.
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(context, "BcnUpdateBasketballThemeMutation",
                    "slide_update_basketball_game_team", new ArrayList<>(), map, map1, parser);
            // The label is set before the call, so a resumed frame does not send the mutation a
            // second time.
            frame.label = 1;
            result = SessionGraphQL.execute(request, session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // A failed mutation is returned as a new ErrorResult holding the same error object.
        if (response instanceof ErrorResult) {
            Object error = ((ErrorResult) response).error;
            return new ErrorResult(error);
        }
        if (!(response instanceof SuccessResult2)) {
            throw new UnexpectedResultException(0);
        }
        GraphQLNode root = CoroutineUtils2.getData(response);
        // team stays null when the root, the update node or either name is missing, and a null
        // team is still returned as a success.
        Team team = null;
        if (root != null) {
            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            // The update child is optional and is cached on the root. A cached NullSentinel means
            // it was already found absent.
            Object updateValue = innerData.getCachedTree(415837112, rootClass);
            TeamUpdateWrapper updateWrapper = null;
            if (updateValue != null) {
                if (updateValue == NullSentinel.INSTANCE) {
                    updateValue = null;
                }
            } else {
                GraphQLData data = innerData.getOptionalTree(415837112);
                if (data != null) {
                    updateWrapper = new TeamUpdateWrapper(data);
                }
                updateValue = updateWrapper;
                innerData.putCachedTree(rootClass, updateWrapper, 415837112);
            }
            GraphQLNode update = (GraphQLNode) updateValue;
            if (update != null) {
                GraphListResolver fields = ResultUnwrapper.getFragment(update.innerData, 2065153927);
                String firstName = fields.getOptionalString(145110141);
                String secondName = fields.getOptionalString(-1530497291);
                // The same name rule as in fetchTeams applies: both names must be present and not
                // blank.
                if (firstName != null && !StringUtils.isBlank(firstName)
                        && secondName != null && !StringUtils.isBlank(secondName)) {
                    String firstValue = fields.getOptionalString(-1420614337);
                    long firstLong = firstValue != null ? LongParser.parse(firstValue) : 0L;
                    String secondValue = fields.getOptionalString(371848534);
                    long secondLong = secondValue != null ? LongParser.parse(secondValue) : 0L;
                    String thirdValue = fields.getOptionalString(1197494324);
                    // All three numeric fields fall back to 0L when absent.
                    long thirdLong = thirdValue != null ? LongParser.parse(thirdValue) : 0L;
                    String teamName = fields.getOptionalString(3373707);
                    TeamType teamType = (TeamType) fields.getOptionalEnum(
                            TeamType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 409469840);
                    String fallbackValue = fields.getOptionalString(-1260799276);
                    // The fallback name defaults to firstName when its field is absent.
                    String fallbackName = fallbackValue == null ? firstName : fallbackValue;
                    String extra = fields.getOptionalString(684750354);
                    team = new Team(teamType, teamName, firstName, fallbackName, secondName, extra,
                            firstLong, secondLong, thirdLong);
                }
            }
        }
        return new SuccessResult2(team);
    }

    /**
     * The argument is ignored. INSTANCE is created through this constructor.
     */
    public BasketballThemeApi(int i) {
    }
}
