/*
 * Fetches a soccer game's score data through a GraphQL query and turns it into a typeahead
 * selection. fetchSoccerGameScore is a resumable state machine: label 0 sends the query and label
 * 1 receives the result. Parsing then goes from holder to game to scorecard and soccer game, and
 * finally through SoccerGameResolver. An ErrorResult or any missing node gives null, and a result
 * that is neither success nor error throws.
 */
package com.dalnera.barcelona.live.gamescore.data;

import X.CoroutineUtils;
import X.ErrorResult;
import X.SuspendContinuation;
import X.CoroutineState;
import X.ResultUtils;
import X.GraphQLNode;
import X.SuccessResult;
import X.GraphQLResult;
import X.ApiCallKt;
import X.SoccerGameNode;
import X.ScorecardNode;
import X.SoccerGameHolder;
import X.ParamsBuilder;
import X.ResponseWrapper;
import X.GameScoreQuery;
import X.FetchContinuation;
import X.Checks;
import X.SoccerGame;
import X.SoccerGameResolver;
import X.TypeaheadSelection;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

public abstract class GameScoreFetcherKt {
    public static final Object fetchSoccerGameScore(final UserSession userSession, final String gameId, final String communityTagFbid, final SuspendContinuation continuation) {
        FetchContinuation state;
        int label;
        // Reuse the continuation when resuming this call, otherwise start a new one
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).tag == 1 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new FetchContinuation(1, continuation);
        }
        Object result = state.result;
        final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        final int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            // A failure stored in the incoming result is rethrown even on first entry, before any
            // request is built.
            ResultUtils.throwOnFailure(result);
            final ParamsBuilder params = new ParamsBuilder();
            final ParamsBuilder extraParams = new ParamsBuilder();
            // Only gameId goes through the check; communityTagFbid is put as given.
            Checks.checkNotNull(gameId);
            params.put("id", gameId);
            params.put("community_tag_fbid", communityTagFbid);
            // Label 1 is set before the call so that resumption skips straight to parsing instead
            // of sending the query again.
            state.label = 1;
            result = ApiCallKt.execute(GameScoreQuery.build(params, extraParams), userSession, state);
            if (result == suspended) {
                return suspended;
            }
        }
        final GraphQLResult response = (GraphQLResult) result;
        if (response instanceof SuccessResult) {
            // Only the payload holder is null-checked; the success result and its wrapper are cast
            // and dereferenced directly.
            final SoccerGameHolder holder = (SoccerGameHolder) ((ResponseWrapper) ((SuccessResult) response).response).payload;
            if (holder != null) {
                final GraphQLNode game = holder.getGame();
                if (game != null) {
                    final GraphQLData scorecardData = game.innerData.ERm_2(634957270);
                    final ScorecardNode scorecard = new ScorecardNode(scorecardData);
                    // The soccer game field is read with a type name. When it is absent, the
                    // resolver receives null along with the scorecard, and the result is still
                    // checked for null before use.
                    final GraphQLData soccerGameData = game.innerData.ERg(-1279345525, "SoccerGame");
                    final SoccerGame soccerGame = SoccerGameResolver.resolve(soccerGameData != null ? new SoccerGameNode(soccerGameData) : null, scorecard);
                    if (soccerGame != null) {
                        return TypeaheadSelection.of(soccerGame);
                    }
                }
            }
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedState();
        }
        return null;
    }
}
