/*
 * Runs one of two suspendable jobs, chosen by type. Any non-zero type fetches a game score for id
 * through GameScoreRepository and merges it into that repository's scores flow. Type 0 stores id
 * on a billing client's connection manager and awaits its connect. invoke builds a fresh copy
 * through create and runs invokeSuspend on it. label records whether the suspending call has
 * already started, so a resumed run goes straight to handling the result.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.CoroutineConnectionManager;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameScoreRefreshCoroutine extends SuspendLambda2 implements Function1 {
    /**
     * This is 0 before the suspending call is made and 1 once it has been issued. A resumed run
     * checks it to avoid repeating the call.
     */
    public int label;
    public final int type;
    public final Object target;
    public final String id;

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a new instance produced by create, so label starts at 0 for every
        // invocation.
        return ((GameScoreRefreshCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int type = this.type;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This is the score refresh path for any non-zero type. On resume with label 1, obj
        // already holds the request result, so only the failure check runs before the result
        // handling below.
        if (type != 0) {
            if (this.label != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                QueryParamMap queryParamMap = new QueryParamMap();
                QueryParamMap queryParamMap2 = new QueryParamMap();
                String str = this.id;
                Preconditions.requireNonNull(str);
                queryParamMap.put("id", str);
                GameScoreRepository gameScoreRepository = (GameScoreRepository) this.target;
                queryParamMap.put("community_tag_fbid", gameScoreRepository.communityTagFbid);
                UserSession userSession = gameScoreRepository.session;
                // label is set before the call. If the executor suspends, the resumed run then
                // takes the branch above instead of sending the request again.
                this.label = 1;
                obj = RequestExecutor.execute(GameScoreQuery.build(queryParamMap, queryParamMap2), userSession, this);
                // COROUTINE_SUSPENDED means the result will arrive through a later invokeSuspend
                // call, so this run stops here.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResult apiResult = (ApiResult) obj;
            // The state changes only for a success carrying a non-null response with non-null
            // data. An ApiError2 returns Unit and leaves the list untouched, and any other result
            // type throws.
            if (apiResult instanceof ApiSuccess) {
                GameScoreResponse gameScoreResponse = (GameScoreResponse) ((ActionResult2) ((ApiSuccess) apiResult).value).payload;
                if (gameScoreResponse != null) {
                    PluginDataWrapper pluginDataWrapper = gameScoreResponse.getData();
                    if (pluginDataWrapper != null) {
                        GraphQLData gameData = pluginDataWrapper.innerData.getTree(634957270);
                        SportsEventData sportsEventData = new SportsEventData(gameData);
                        MutableStateFlow mutableStateFlow = ((GameScoreRepository) this.target).scores;
                        String str2 = this.id;
                        Object value;
                        AbstractCollection newList;
                        // Retries until accept returns true, rebuilding the new list from a
                        // freshly read value on each pass.
                        do {
                            value = mutableStateFlow.getValue();
                            List list = (List) value;
                            // A null scores list stays null; no list is created for it.
                            if (list != null) {
                                newList = new ArrayList<>();
                                for (GameScoreEntry gameScoreEntry : (List<GameScoreEntry>) list) {
                                    // Only entries whose communityId equals id are rebuilt. For
                                    // example, with [A(community x), B(community y)] and id x, the
                                    // result is [A', B], where A' is built from the response.
                                    if (Preconditions.areEqual(gameScoreEntry.communityId, str2)) {
                                        // When the response has no SoccerGame tree, the builder
                                        // receives null for that argument and still gets the
                                        // sports event data.
                                        GraphQLData soccerGame = pluginDataWrapper.innerData.getTypedTree(-1279345525, "SoccerGame");
                                        gameScoreEntry = SportsEventMapper.buildSportsEvent(soccerGame != null ? new SoccerGameData(soccerGame) : null, sportsEventData);
                                        // entries that can no longer be mapped are dropped
                                        if (gameScoreEntry == null) {
                                            continue;
                                        }
                                    }
                                    newList.add(gameScoreEntry);
                                }
                            } else {
                                newList = null;
                            }
                        } while (!mutableStateFlow.accept(value, newList));
                    }
                }
            } else if (!(apiResult instanceof ApiError2)) {
                throw CollectionUtils4.unexpectedType();
            }
            return Unit.INSTANCE;
        }
        // Type 0 path. It follows the same label protocol as above, but here a failure is
        // recognised by the result being a ResultFailure before throwOnFailure runs.
        int label = this.label;
        boolean isFailure = obj instanceof ResultFailure;
        if (label != 0) {
            if (isFailure) {
                ResultUtils.throwOnFailure(obj);
            }
        } else {
            if (isFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            CoroutineConnectionManager coroutineConnectionManager = ((DcpRetriableBillingClient) this.target).connectionManager;
            String str3 = this.id;
            Preconditions.checkIndex(str3, 0);
            // id is stored on the connection manager, which is held by the billing client rather
            // than by this object, before connect is awaited.
            coroutineConnectionManager.communityId = str3;
            this.label = 1;
            obj = coroutineConnectionManager.connect(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The connect result is paired with Unit and returned as this job's value.
        ResultRecord resultRecord = (ResultRecord) obj;
        Unit unit = Unit.INSTANCE;
        return new ResultPair(resultRecord, unit);
    }

    /**
     * type, target and id are passed unchanged into every copy made by create. target must be a
     * GameScoreRepository for any non-zero type and a DcpRetriableBillingClient for type 0.
     */
    public GameScoreRefreshCoroutine(Object obj, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.type = i;
        this.target = obj;
        this.id = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        if (this.type != 0) {
            String str = this.id;
            Object obj = this.target;
            return new GameScoreRefreshCoroutine(obj, str, continuation, 1);
        }
        Object obj2 = this.target;
        String str2 = this.id;
        return new GameScoreRefreshCoroutine(obj2, str2, continuation, 0);
    }
}
