/*
 * Fetches stocks for a list of symbols through a GraphQL query and returns a map built from each
 * stock's id and symbol. fetchStocks is a suspendable state machine. On first entry it builds the
 * variables from the list and runs the query, passing the suspension marker up if the query
 * suspends. A resumed call goes straight to result handling. Entries missing either id or symbol
 * are dropped, and failures become a QueryFailure holding a Throwable.
 */
package com.dalnera.barcelona.feed.cashtag.data;

import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyImmutableList;
import X.ErrorHelpers;
import X.ExceptionError;
import X.GraphQLError;
import X.GraphQLHelpers;
import X.GraphQLParams;
import X.MapHelpers;
import X.MergedContinuation;
import X.PairHelpers;
import X.ParamsHelpers;
import X.QueryConfig;
import X.QueryError;
import X.QueryExecutor;
import X.QueryFailure;
import X.QueryHelpers;
import X.QueryResult;
import X.QuerySuccess;
import X.RequestFactory;
import X.ResultChecks;
import X.StockTree;
import X.StocksResponseType;
import X.StringPool;
import X.TreeListCache;
import X.TreeModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CashtagStocksApi {
    /**
     * Holds no state. INSTANCE is built with the int constructor, which ignores its argument.
     */
    public static final CashtagStocksApi INSTANCE = new CashtagStocksApi(0);

    public CashtagStocksApi() {}

    /**
     * Returns the suspension marker, a success wrapping the map, or a QueryFailure. Nothing is
     * saved in the frame before the query, because the symbols aren't needed afterwards.
     */
    public final Object fetchStocks(UserSession session, List symbols, Continuation continuation) {
        MergedContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof MergedContinuation && (frame = (MergedContinuation) continuation).typeTag == 26 && ((label = frame.label) & 0x80000000) != 0) {
            // Clears the resume bit, so a stored label of 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = MergedContinuation.create(this, continuation, 26);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Label 1 is the only state set before suspending, so any other nonzero label is
                // an invalid resume.
                throw CommonHelpers.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams variables = ParamsHelpers.startParams(result);
            GraphQLParams extraParams = QueryHelpers.newParams(symbols);
            // The whole list goes in as a single list variable, under a key taken from the string
            // pool.
            variables.putList(StringPool.get(1984), symbols);
            // Set before the call so that a resume after suspension continues at result handling.
            frame.label = 1;
            QueryConfig config = GraphQLHelpers.newQueryConfig();
            TreeMap variableMap = CommonHelpers.toTreeMap(variables);
            TreeMap extraMap = CommonHelpers.toTreeMap(extraParams);
            StocksResponseType responseType = StocksResponseType.INSTANCE;
            // The session is passed to QueryExecutor along with the request and frame.
            result = QueryExecutor.execute(RequestFactory.create(config, "CashtagStocksQuery", "xth_text_app_stocks", CommonHelpers.newArrayList(), variableMap, extraMap, responseType),
                    session, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof QuerySuccess) {
            TreeModel data = QueryHelpers.getSuccessData(queryResult);
            List stocks;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class modelClass = data.getClass();
                // The stock list is wrapped once and cached on the response data, and a cached
                // value is reused on later reads.
                Object cached = innerData.getCachedField(-1621309190, modelClass);
                Object stockList;
                if (cached != null) {
                    stockList = CommonHelpers.asCachedValue(cached);
                } else {
                    AbstractCollection rawTrees = innerData.getRequiredTreeList(-1621309190);
                    AbstractCollection wrapped = CommonHelpers.newArrayListSized(rawTrees);
                    Iterator iterator = rawTrees.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData tree = CommonHelpers.nextData(iterator);
                        wrapped.add(new StockTree(tree));
                    }
                    stockList = TreeListCache.cacheList(innerData, modelClass, wrapped, -1621309190);
                }
                stocks = GraphQLHelpers.toList(stockList);
            } else {
                // With no data the list is empty, which produces an empty map inside a success.
                stocks = EmptyImmutableList.INSTANCE;
            }
            // Collect (id, symbol) pairs for entries that have both
            ArrayList pairs = CommonHelpers.newArrayList();
            Iterator iterator = stocks.iterator();
            while (iterator.hasNext()) {
                TreeModel stock = GraphQLHelpers.nextTree(iterator);
                // Both fields are optional strings, and a null in either skips the entry.
                String id = stock.innerData.getOptionalStringField(3355);
                if (id != null) {
                    String symbol = stock.innerData.getOptionalStringField(-887523944);
                    if (symbol != null) {
                        PairHelpers.addPair(id, symbol, pairs);
                    }
                }
            }
            Map map = MapHelpers.toMap(pairs);
            // The success wraps the map rather than the raw response.
            queryResult = new QuerySuccess(map);
        } else if (!(queryResult instanceof QueryFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        if (queryResult instanceof QuerySuccess) {
            return queryResult;
        }
        if (!(queryResult instanceof QueryFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        QueryError error = (QueryError) ((QueryFailure) queryResult).error;
        Throwable throwable;
        // An exception error becomes a new Throwable that keeps its cause and localized message. A
        // GraphQL error goes through ErrorHelpers, and any other error type throws.
        if (error instanceof ExceptionError) {
            Throwable cause = ((ExceptionError) error).exception;
            String localizedMessage = cause.getLocalizedMessage();
            throwable = new Throwable(localizedMessage, cause);
        } else {
            if (!(error instanceof GraphQLError)) {
                throw CommonHelpers.noWhenBranchMatched();
            }
            throwable = ErrorHelpers.toThrowable(error);
        }
        return new QueryFailure(throwable);
    }

    public CashtagStocksApi(int unused) {}
}
