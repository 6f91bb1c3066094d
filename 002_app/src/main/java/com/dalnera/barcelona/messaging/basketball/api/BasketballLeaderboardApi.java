/*
 * Fetches the basketball leaderboard for one slide thread with a GraphQL query and turns the
 * response into a LeaderboardResult of entries plus an optional current rank. fetchLeaderboard can
 * suspend. On first entry it builds the query variables and hands the request to
 * SessionGraphQL.execute. If that call suspends, the same ContinuationImpl2 frame is later resumed
 * at label 1 with the response. The response is walked from the root through the slide thread, the
 * game, its leaderboard and its entries, and each child lookup goes through the parent node's
 * cached-tree store. Missing nodes give an empty entry list rather than a failure.
 */
package com.dalnera.barcelona.messaging.basketball.api;

import X.CachedFieldReader;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.ErrorResult;
import X.IntFieldAccessor;
import X.NullSentinel;
import X.UserFieldReader;
import X.RequiredIntReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.RequestContext;
import X.CoroutineResults;
import X.GraphListResolver;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyList2;
import X.Preconditions;
import X.ContinuationImpl2;
import X.StringUtils;
import X.LeaderboardEntryNode;
import X.GameType;
import X.LeaderboardParser;
import X.LongParser;
import X.ResultUnwrapper;
import X.SessionGraphQL;
import X.UnexpectedResultException;
import X.EntryUserWrapper;
import X.GameLeaderboardWrapper;
import X.LeaderboardWrapper;
import X.LeaderboardEntriesWrapper;
import X.SlideThreadWrapper;
import X.TeamWrapper;
import X.TeamType;
import X.LeaderboardResult;
import X.LeaderboardEntry;
import X.ThreadGameWrapper;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BasketballLeaderboardApi {

    /**
     * Shared instance. The class has no other fields, so one object serves every caller.
     */
    public static final BasketballLeaderboardApi INSTANCE = new BasketballLeaderboardApi(0);

    public BasketballLeaderboardApi() {
    }

    /**
     * Returns COROUTINE_SUSPENDED while the request is pending, an ErrorResult carrying the
     * request's error, or a SuccessResult2 wrapping a LeaderboardResult. Any other Result3 subtype
     * throws UnexpectedResultException.
     */
    public final Object fetchLeaderboard(UserSession session, String threadId, Continuation continuation) {
        ContinuationImpl2 frame;
        int label;
        // Resume an existing coroutine frame or start a new one
        if (continuation instanceof ContinuationImpl2 && (frame = (ContinuationImpl2) continuation).$t == 3
                && ((label = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resume and leaves the
            // real state number. For example, 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // Any other continuation belongs to the caller, so a fresh frame tagged 3 wraps it and
            // starts at label 0.
            frame = new ContinuationImpl2(this, continuation, 3);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a first call that must send the request, and label 1 is a resume with the
        // response in frame.result. Any other label is an invalid resume and throws.
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            // On resume the stored result may hold a failure from the suspended call. It is
            // rethrown here, so it is never cast and read as a Result3.
            ResultUtils.throwOnFailure(result);
        } else {
            // clientVariables is never filled, so it is sent as an empty map.
            ParamsBuilder variables = CachedFieldReader.checkResultAndNewParams(result);
            ParamsBuilder clientVariables = new ParamsBuilder();
            // threadId must be non-null because it becomes the thread_id query variable.
            Preconditions.checkNotNull(threadId, 0);
            variables.putString("thread_id", threadId);
            String gameType = GameType.BASKET_BALL.toString();
            Preconditions.checkNotNull(gameType, 0);
            RequestContext context = CoroutineResults.withStringParam(variables, "game_type", gameType);
            // Both variable sets are turned into sorted maps, so the request sees the keys in key
            // order whatever order they were added in.
            TreeMap map = variables.params.toSortedMap();
            TreeMap map1 = clientVariables.params.toSortedMap();
            LeaderboardParser parser = LeaderboardParser.INSTANCE;
            // LeaderboardParser is handed to the request as the parser for the query's response.
            PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(context, "BcnSlideGameLeaderboardQuery",
                    "get_slide_thread", new ArrayList<>(), map, map1, parser);
            // The label is set to 1 before the call. A suspended call that later resumes this
            // frame then goes straight to response handling instead of sending the query again.
            frame.label = 1;
            result = SessionGraphQL.execute(request, session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // A failed request comes back as a new ErrorResult holding the same error object. Only
        // SuccessResult2 goes on to parsing.
        if (response instanceof ErrorResult) {
            Object error = ((ErrorResult) response).error;
            return new ErrorResult(error);
        }
        if (!(response instanceof SuccessResult2)) {
            throw new UnexpectedResultException(0);
        }
        GraphQLNode root = CoroutineUtils2.getData(response);
        // currentRank stays null unless the game's leaderboard node carries the rank field. It is
        // never defaulted to zero.
        Integer currentRank = null;
        List list;
        // Leaving parseEntries always leaves list assigned. Leaving readGame means game is
        // non-null, or the game == null check below turns the miss into an empty list.
        parseEntries: {
            GraphQLNode game;
            readGame: {
                if (root != null) {
                    GraphQLData innerData = root.innerData;
                    Class rootClass = root.getClass();
                    // Each child lookup first checks the parent's cached-tree store under the
                    // field key and the parent's class. On a miss it builds the wrapper and stores
                    // it, so later reads of the same child reuse that wrapper.
                    Object cachedThread = innerData.getCachedTree(-609539423, rootClass);
                    Object threadValue;
                    if (cachedThread != null) {
                        threadValue = CoroutineUtils.unwrapCached(cachedThread);
                    } else {
                        // The thread child is read as a required tree, unlike the optional lookups
                        // that follow.
                        GraphQLData data = innerData.getRequiredTree(-609539423);
                        threadValue = new SlideThreadWrapper(data);
                        innerData.putCachedTree(rootClass, threadValue, -609539423);
                    }
                    GraphQLNode slideThread = (GraphQLNode) threadValue;
                    if (slideThread != null) {
                        GraphQLData threadData = slideThread.innerData;
                        Class threadClass = slideThread.getClass();
                        Object gameValue = threadData.getCachedTree(-598736688, threadClass);
                        ThreadGameWrapper gameWrapper = null;
                        if (gameValue != null) {
                            // A NullSentinel in the cache stands for a child already found to be
                            // absent. It is mapped back to null instead of being used as a node.
                            if (gameValue == NullSentinel.INSTANCE) {
                                gameValue = null;
                            }
                        } else {
                            GraphQLData data = threadData.getOptionalTree(-598736688);
                            if (data != null) {
                                gameWrapper = new ThreadGameWrapper(data);
                            }
                            gameValue = gameWrapper;
                            threadData.putCachedTree(threadClass, gameWrapper, -598736688);
                        }
                        game = (GraphQLNode) gameValue;
                        if (game != null) {
                            GraphQLData gameData = game.innerData;
                            Class gameClass = game.getClass();
                            Object leaderboardValue = gameData.getCachedTree(366624940, gameClass);
                            LeaderboardWrapper leaderboardWrapper = null;
                            if (leaderboardValue != null) {
                                if (leaderboardValue == NullSentinel.INSTANCE) {
                                    leaderboardValue = null;
                                }
                            } else {
                                GraphQLData data = gameData.getOptionalTree(366624940);
                                if (data != null) {
                                    leaderboardWrapper = new LeaderboardWrapper(data);
                                }
                                leaderboardValue = leaderboardWrapper;
                                gameData.putCachedTree(gameClass, leaderboardWrapper, 366624940);
                            }
                            GraphQLNode leaderboard = (GraphQLNode) leaderboardValue;
                            // Finding the rank only breaks out of readGame. A game with a ranked
                            // leaderboard still goes on to the entry parsing below.
                            if (leaderboard != null && leaderboard.innerData.hasFieldValue(1025623629)) {
                                currentRank = IntFieldAccessor.getInteger(leaderboard.innerData, 1025623629);
                                break readGame;
                            }
                        }
                    } else {
                        game = null;
                    }
                } else {
                    game = null;
                }
                // Only a missing root, thread or game ends parsing early. A game whose leaderboard
                // is absent or has no rank still reaches the entries, with currentRank left null.
                if (game == null) {
                    list = EmptyList2.INSTANCE;
                    break parseEntries;
                }
            }
            GraphQLData innerData = game.innerData;
            Class gameClass = game.getClass();
            // Entries come from a separate child of the game, not from the leaderboard node that
            // supplied the rank.
            Object gameLeaderboardValue = innerData.getCachedTree(-2085535461, gameClass);
            GameLeaderboardWrapper gameLeaderboardWrapper = null;
            if (gameLeaderboardValue != null) {
                if (gameLeaderboardValue == NullSentinel.INSTANCE) {
                    gameLeaderboardValue = null;
                }
            } else {
                GraphQLData data = innerData.getOptionalTree(-2085535461);
                if (data != null) {
                    gameLeaderboardWrapper = new GameLeaderboardWrapper(data);
                }
                gameLeaderboardValue = gameLeaderboardWrapper;
                innerData.putCachedTree(gameClass, gameLeaderboardWrapper, -2085535461);
            }
            GraphQLNode gameLeaderboard = (GraphQLNode) gameLeaderboardValue;
            if (gameLeaderboard != null) {
                GraphQLData leaderboardData = gameLeaderboard.innerData;
                Class leaderboardClass = gameLeaderboard.getClass();
                Object entriesValue = leaderboardData.getCachedTree(1942626668, leaderboardClass);
                LeaderboardEntriesWrapper entriesWrapper = null;
                if (entriesValue != null) {
                    if (entriesValue == NullSentinel.INSTANCE) {
                        entriesValue = null;
                    }
                } else {
                    GraphQLData data = leaderboardData.getOptionalTree(1942626668);
                    if (data != null) {
                        entriesWrapper = new LeaderboardEntriesWrapper(data);
                    }
                    entriesValue = entriesWrapper;
                    leaderboardData.putCachedTree(leaderboardClass, entriesWrapper, 1942626668);
                }
                GraphQLNode entries = (GraphQLNode) entriesValue;
                if (entries != null) {
                    GraphQLData entriesData = entries.innerData;
                    Class entriesClass = entries.getClass();
                    // The edge list is cached as a whole. On a miss every raw item is wrapped in a
                    // LeaderboardEntryNode, and the value returned by GraphListResolver.cacheList
                    // is the one used.
                    Object cachedEdges = entriesData.getCachedTree(104993457, entriesClass);
                    Object edgesValue;
                    if (cachedEdges != null) {
                        edgesValue = CoroutineUtils.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection rawEdges = entriesData.getTreeList(104993457);
                        AbstractCollection wrappedEdges = CoroutineUtils.newListWithCapacity(rawEdges);
                        for (GraphQLData data : (AbstractCollection<GraphQLData>) rawEdges) {
                            wrappedEdges.add(new LeaderboardEntryNode(data));
                        }
                        edgesValue = GraphListResolver.cacheList(entriesData, entriesClass, wrappedEdges, 104993457);
                    }
                    Preconditions.checkNotNullValue(edgesValue);
                    AbstractCollection edges = (AbstractCollection) edgesValue;
                    // A fresh ArrayList is built even when there are no edges, so an entries node
                    // with no edges gives an empty, non-shared list.
                    ArrayList entryList = new ArrayList<>();
                    list = entryList;
                    // An entry is kept only when it has a username, a user node and a user id.
                    // Others are skipped without error, so three edges with one missing user id
                    // give two entries.
                    for (LeaderboardEntryNode entryNode : (AbstractCollection<LeaderboardEntryNode>) edges) {
                        String username = entryNode.innerData.getOptionalString(-147132913);
                        if (username != null) {
                            EntryUserWrapper user = entryNode.getUser();
                            if (user != null) {
                                String userId = UserFieldReader.getUserId(user);
                                if (userId != null) {
                                    GraphQLNode userNode = entryNode.getUser();
                                    String displayText;
                                    // displayText falls back to an empty string when the user node
                                    // or its text field is missing.
                                    if (userNode == null
                                            || (displayText = userNode.innerData.getOptionalString(1782139041)) == null) {
                                        displayText = "";
                                    }
                                    // rank comes through RequiredIntReader. score falls back to 0L
                                    // when its field has no value, so an unscored entry reports 0.
                                    int rank = RequiredIntReader.getInt(entryNode, entryNode.innerData, 109264530);
                                    long score = entryNode.innerData.hasFieldValue(55126294)
                                            ? entryNode.innerData.getLongValue(55126294) : 0L;
                                    // The user node is read again for the team, which is built
                                    // only when both name fields are present and not blank.
                                    // Otherwise team is null.
                                    GraphQLNode teamUserNode = entryNode.getUser();
                                    Team team;
                                    if (teamUserNode != null) {
                                        GraphQLData userData = teamUserNode.innerData;
                                        Class userClass = teamUserNode.getClass();
                                        Object teamValue = userData.getCachedTree(881953789, userClass);
                                        TeamWrapper teamWrapper = null;
                                        if (teamValue != null) {
                                            if (teamValue == NullSentinel.INSTANCE) {
                                                teamValue = null;
                                            }
                                        } else {
                                            GraphQLData data = userData.getOptionalTree(881953789);
                                            if (data != null) {
                                                teamWrapper = new TeamWrapper(data);
                                            }
                                            teamValue = teamWrapper;
                                            userData.putCachedTree(userClass, teamWrapper, 881953789);
                                        }
                                        GraphQLNode teamNode = (GraphQLNode) teamValue;
                                        if (teamNode != null) {
                                            GraphListResolver fields = ResultUnwrapper.getFragment(teamNode.innerData, 2065153927);
                                            String firstName = fields.getOptionalString(145110141);
                                            String secondName = fields.getOptionalString(-1530497291);
                                            // A null or blank first or second name leaves the
                                            // entry without a team, though the entry itself is
                                            // still kept.
                                            if (firstName != null && !StringUtils.isBlank(firstName)
                                                    && secondName != null && !StringUtils.isBlank(secondName)) {
                                                String firstValue = fields.getOptionalString(-1420614337);
                                                long thirdLong = 0L;
                                                // Each of the three numeric fields arrives as an
                                                // optional string and is parsed with LongParser,
                                                // falling back to 0L when absent.
                                                long firstLong = firstValue != null ? LongParser.parse(firstValue) : 0L;
                                                String secondValue = fields.getOptionalString(371848534);
                                                long secondLong = secondValue != null ? LongParser.parse(secondValue) : 0L;
                                                String thirdValue = fields.getOptionalString(1197494324);
                                                if (thirdValue != null) {
                                                    thirdLong = LongParser.parse(thirdValue);
                                                }
                                                String teamName = fields.getOptionalString(3373707);
                                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the
                                                // fallback value for the team type field.
                                                TeamType teamType = (TeamType) fields.getOptionalEnum(
                                                        TeamType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 409469840);
                                                String fallbackName = fields.getOptionalString(-1260799276);
                                                // When the fallback name field is absent, firstName
                                                // fills both of its positions in the Team
                                                // constructor.
                                                if (fallbackName == null) {
                                                    fallbackName = firstName;
                                                }
                                                String extra = fields.getOptionalString(684750354);
                                                team = new Team(teamType, teamName, firstName, fallbackName, secondName, extra,
                                                        firstLong, secondLong, thirdLong);
                                            } else {
                                                team = null;
                                            }
                                        } else {
                                            team = null;
                                        }
                                    } else {
                                        team = null;
                                    }
                                    LeaderboardEntry entry = new LeaderboardEntry();
                                    entry.username = username;
                                    entry.userId = userId;
                                    entry.displayText = displayText;
                                    entry.rank = rank;
                                    entry.score = score;
                                    entry.team = team;
                                    // The volatile write comes after all the field stores, so
                                    // those stores are ordered before the add that makes the entry
                                    // reachable through the list.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    entryList.add(entry);
                                }
                            }
                        }
                    }
                } else {
                    // A missing entries child gives the shared empty list.
                    list = EmptyList2.INSTANCE;
                }
            } else {
                // A missing game leaderboard child also gives the shared empty list.
                list = EmptyList2.INSTANCE;
            }
        }
        LeaderboardResult leaderboardResult = new LeaderboardResult();
        leaderboardResult.entries = list;
        leaderboardResult.currentRank = currentRank;
        // As with each entry, the volatile write orders the result's field stores before the
        // result is wrapped and returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new SuccessResult2(leaderboardResult);
    }

    /**
     * The argument is ignored. INSTANCE is created through this constructor.
     */
    public BasketballLeaderboardApi(int i) {
    }
}
