/*
 * Fetches the live chat cards for one user as a suspending call written as an explicit
 * continuation state machine. On the first entry (label 0) it builds a GraphQL request keyed by
 * user_id, hands it to the session's executor and may suspend. On resumption (label 1) it receives
 * the executor's result. A success with a card list is mapped into a CardsResult flagged true. Any
 * other outcome is logged and becomes an empty CardsResult flagged false, except cancellation,
 * which propagates to the caller.
 */
package com.dalnera.barcelona.profile.data.graphql.thschema;

import X.CardList;
import X.CardMapper;
import X.CardNode;
import X.CardsResult;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DefaultVariables;
import X.EmptyList3;
import X.ErrorResult;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.IntConstants;
import X.LiveChatCard;
import X.LoadPageContinuation;
import X.LogCategory;
import X.LoggerHolder;
import X.ParamsBuilder;
import X.ParamsHelper;
import X.Preconditions;
import X.QueryParams;
import X.QueryResponse;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StringFormatter;
import X.SuccessResult2;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

public final class ProfileLiveChatCardRepository {
    /**
     * Only read to obtain the GraphQL executor for each fetch; shared by every call on this
     * instance.
     */
    public final UserSession userSession;

    public ProfileLiveChatCardRepository(UserSession userSession) {
        this.userSession = userSession;
    }

    /**
     * Returns either COROUTINE_SUSPENDED, when the query is still in flight, or a CardsResult; str
     * must be non-null because checkNotNull runs before the request is built.
     */
    public final Object fetchCards(String str, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        // Reuse the caller's state machine when resuming, otherwise start a new one.
        if (continuation instanceof LoadPageContinuation
                && (loadPageContinuation = (LoadPageContinuation) continuation).tag == 55
                && (loadPageContinuation.label & Integer.MIN_VALUE) != 0) {
            // The sign bit marks a resumption of this same call, so stripping it recovers the
            // label saved before suspending; tag 55 keeps a continuation from another method that
            // reuses LoadPageContinuation from being mistaken for this one.
            loadPageContinuation.label -= Integer.MIN_VALUE;
        } else {
            loadPageContinuation = new LoadPageContinuation(this, continuation, 55);
        }
        Object obj = loadPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadPageContinuation.label;
        // Label 0 is a fresh start and label 1 a resumption after the executor call; any other
        // value means the continuation is corrupt.
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
        } else if (label != 1) {
            throw CoroutineUtils.illegalState();
        }
        try {
            if (label == 0) {
                ParamsBuilder newParamsBuilder = CoroutineUtils.newParamsBuilder();
                ParamsBuilder newParamsBuilder2 = CoroutineUtils.newParamsBuilder();
                Preconditions.checkNotNull(str, 0);
                QueryParams queryParams = ParamsHelper.putString(newParamsBuilder, "user_id", str);
                // Only the first builder received user_id; the second is converted with no
                // entries, and both maps go into the request along with an empty list and the
                // default variables.
                TreeMap treeMap = CoroutineUtils.toTreeMap(newParamsBuilder);
                TreeMap treeMap2 = CoroutineUtils.toTreeMap(newParamsBuilder2);
                DefaultVariables defaultVariables = DefaultVariables.INSTANCE;
                // The setters that follow set both cache-age limits to 0, turn ensureCacheWrite
                // off and set request purpose 2 on the same request object.
                PandoGraphQLRequest request = GraphQLRequestBuilder.create(queryParams, "ProfileLiveChatCardQuery", "fetch__XDTUserDict",
                        CoroutineUtils.newArrayList(), treeMap, treeMap2, defaultVariables);
                ((GraphQLRequest) request).setFreshCacheAgeMs(0L);
                ((GraphQLRequest) request).setMaxToleratedCacheAgeMs(0L);
                ((GraphQLRequest) request).setEnsureCacheWrite(false);
                ((GraphQLRequest) request).setRequestPurpose(2);
                GraphQlExecutor executor = CoroutineUtils2.executor(this.userSession);
                // The label is stored before the call so that a resumption lands in the label 1
                // branch instead of rebuilding and resending the request.
                loadPageContinuation.label = 1;
                obj = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, loadPageContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // On resumption, a failure delivered into the continuation is rethrown here and
                // then handled by the catch clauses below.
                ResultUtils.throwOnFailure(obj);
            }
            Result3 result3 = (Result3) obj;
            if (result3 instanceof SuccessResult2) {
                QueryResponse queryResponse = (QueryResponse) ResultUnwrapper.getOrNull(result3);
                if (queryResponse != null) {
                    CardList cardList = queryResponse.getCardList();
                    if (cardList != null) {
                        AbstractCollection cards = cardList.getCards();
                        AbstractCollection arrayList = CoroutineUtils.newArrayList();
                        // Nodes that CardMapper maps to null are dropped, so 3 nodes with one
                        // unmappable yield a 2-card list instead of failing the whole result.
                        for (CardNode cardNode : (AbstractCollection<CardNode>) cards) {
                            LiveChatCard card = CardMapper.map(cardNode);
                            if (card != null) {
                                arrayList.add(card);
                            }
                        }
                        ImmutableList2 immutableList = ImmutableListFactory.of(arrayList);
                        return new CardsResult(immutableList, true);
                    }
                }
                // Reached when the result is a success but has no response or no card list; it is
                // logged under a distinct invalidPayload tag and treated like a failure.
                LoggerHolder.log(LogCategory.DEFAULT, IntConstants.LOADING,
                        StringFormatter.concat("ProfileLiveChatCardRepository::", "fetchCards.invalidPayload"), null);
                return new CardsResult(EmptyList3.EMPTY, false);
            }
            // A result that is neither success nor error throws; if that throwable is an Exception
            // other than cancellation, the catch below logs it and returns an empty result.
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            Throwable error = CoroutineUtils2.exceptionOrNull(result3);
            LoggerHolder.log(LogCategory.DEFAULT, IntConstants.LOADING,
                    StringFormatter.concat("ProfileLiveChatCardRepository::", "fetchCards"), error);
            return new CardsResult(EmptyList3.EMPTY, false);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            LoggerHolder.log(LogCategory.DEFAULT, IntConstants.LOADING,
                    StringFormatter.concat("ProfileLiveChatCardRepository::", "fetchCards"), e);
            return new CardsResult(EmptyList3.EMPTY, false);
        }
    }
}
