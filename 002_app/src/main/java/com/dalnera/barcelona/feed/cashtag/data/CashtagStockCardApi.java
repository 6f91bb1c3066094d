/*
 * Fetches the stock card for one cashtag symbol through a GraphQL query and turns the response
 * into a StockCardResult. fetchStockCard is a suspendable state machine. On first entry it builds
 * the query variables, saves the symbol in its frame and runs the query, passing the suspension
 * marker up if the query suspends. On resume it restores the symbol from the frame. It searches
 * the response's stock list for the entry whose symbol equals the requested one, copies that
 * entry's name, URL, quote, price, volume and three point lists into a StockCardData, and maps
 * failures to a QueryFailure carrying a Throwable.
 */
package com.dalnera.barcelona.feed.cashtag.data;

import X.ChartPointTree;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyImmutableList;
import X.ErrorHelpers;
import X.ExceptionError;
import X.GraphQLError;
import X.GraphQLHelpers;
import X.GraphQLParams;
import X.GraphQLValues;
import X.HistoryPointTree;
import X.MarketStatus;
import X.NullChecks;
import X.NullSentinel;
import X.ParamsHelpers;
import X.QueryConfig;
import X.QueryError;
import X.QueryExecutorProvider;
import X.QueryFailure;
import X.QueryHelpers;
import X.QueryResult;
import X.QuerySuccess;
import X.QuoteTree;
import X.ReadOnlyList;
import X.ReadOnlyLists;
import X.RequestFactory;
import X.ResultChecks;
import X.ResultFactory;
import X.SharedContinuation;
import X.StockCardData;
import X.StockCardPricePoint;
import X.StockCardResponseType;
import X.StockCardResult;
import X.StockEntryTree;
import X.StockQuote;
import X.StringTable;
import X.TagPointTree;
import X.TreeListCache;
import X.TreeModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds no state. INSTANCE is built with the int constructor, which ignores its argument.
 */
public final class CashtagStockCardApi {
    public static final CashtagStockCardApi INSTANCE = new CashtagStockCardApi(0);

    public CashtagStockCardApi() {}

    /**
     * Takes exactly one element from the iterator, so callers must check hasNext first. It reads a
     * required int and a required double from the tree and appends a StockCardPricePoint. The
     * history, chart and tag lists all go through it, so all three hold the same point shape.
     */
    public static void addPricePoint(AbstractCollection points, Iterator iterator) {
        TreeModel point = (TreeModel) iterator.next();
        int time = point.innerData.getRequiredIntField(55126294);
        double value = point.innerData.getRequiredDoubleField(94756344);
        points.add(new StockCardPricePoint(time, value));
    }

    /**
     * Returns either the suspension marker or the final result, and a resumed call must come back
     * through the same frame. A success wraps a StockCardResult, or null when no entry in the
     * response has the requested symbol. A failure is a QueryFailure with a Throwable.
     */
    public final Object fetchStockCard(UserSession session, String symbol, Continuation continuation) {
        String requestedSymbol = symbol;
        SharedContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof SharedContinuation && (frame = (SharedContinuation) continuation).typeTag == 12 && ((label = frame.label) & 0x80000000) != 0) {
            // The high bit marks a frame being resumed. Subtracting Integer.MIN_VALUE clears it,
            // so a stored label of 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SharedContinuation(this, continuation, 12, 42, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            // Label 1 is the only state set before a suspension, so any other nonzero label is an
            // invalid resume.
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            // The symbol comes back from the frame because locals do not survive suspension. The
            // delivered result is then checked before it is used.
            requestedSymbol = (String) frame.savedValue;
            ResultChecks.throwOnFailure(result);
        } else {
            GraphQLParams variables = ParamsHelpers.startParams(result);
            GraphQLParams extraParams = QueryHelpers.newParams(symbol);
            variables.putString("symbol", symbol);
            // Saving the symbol and setting the label before the query call means a resumed call
            // skips this branch and reaches result handling with the same symbol.
            frame.savedValue = symbol;
            frame.label = 1;
            QueryConfig config = GraphQLHelpers.newQueryConfig();
            TreeMap variableMap = CommonHelpers.toTreeMap(variables);
            TreeMap extraMap = CommonHelpers.toTreeMap(extraParams);
            StockCardResponseType responseType = StockCardResponseType.INSTANCE;
            ArrayList requestList = CommonHelpers.newArrayList();
            // The variable maps are TreeMaps, so their keys are in sorted order.
            PandoGraphQLRequest request = RequestFactory.create(config, "CashtagStockCardQuery", StringTable.get(748), requestList, variableMap, extraMap, responseType);
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(QueryExecutorProvider.get(session), request, frame);
            // If the executor suspends, the marker goes up unchanged, and the query result later
            // arrives through frame.result.
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached either straight after a query that did not suspend, or after a resume.
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof QuerySuccess) {
            TreeModel data = QueryHelpers.getSuccessData(queryResult);
            StockCardResult cardResult = null;
            List stocks;
            if (data != null) {
                GraphQLData innerData = data.innerData;
                Class modelClass = data.getClass();
                // The stock list is wrapped once and cached on the response data under its field
                // key. Later reads reuse the cached value instead of rewrapping every tree.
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
                        wrapped.add(new StockEntryTree(tree));
                    }
                    stockList = TreeListCache.cacheList(innerData, modelClass, wrapped, -1621309190);
                }
                stocks = GraphQLHelpers.toList(stockList);
            } else {
                // With no data the list is empty, so the search below finds nothing and the card
                // result stays null.
                stocks = EmptyImmutableList.INSTANCE;
            }
            // Find the entry whose symbol matches the requested one
            Iterator iterator = stocks.iterator();
            Object match;
            // Ends with match set to the first entry whose optional symbol equals the requested
            // one, or null once the list runs out. equals is called on requestedSymbol, so an
            // entry whose symbol field is null simply doesn't match.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!requestedSymbol.equals(((TreeModel) match).innerData.getOptionalStringField(-887523944)));
            TreeModel stock = (TreeModel) match;
            if (stock != null) {
                String name = stock.innerData.getOptionalStringField(1429880077);
                String url = stock.innerData.getOptionalStringField(1989774883);
                GraphQLData innerData = stock.innerData;
                Class modelClass = stock.getClass();
                Object quoteField = innerData.getCachedField(618046097, modelClass);
                QuoteTree quoteTree = null;
                // Cached fields hold a sentinel for values that were read as null
                if (quoteField != null) {
                    if (quoteField == NullSentinel.INSTANCE) {
                        quoteField = null;
                    }
                } else {
                    // On first read the optional quote tree is wrapped if present. The outcome,
                    // possibly null, is cached so later reads take the branch above.
                    GraphQLData tree = innerData.getOptionalTreeField(618046097);
                    if (tree != null) {
                        quoteTree = new QuoteTree(tree);
                    }
                    quoteField = quoteTree;
                    innerData.setCachedField(modelClass, quoteTree, 618046097);
                }
                TreeModel quote = (TreeModel) quoteField;
                Integer volume = null;
                StockQuote stockQuote;
                if (quote != null) {
                    double value = quote.innerData.getRequiredDoubleField(111972721);
                    // A quote needs a required double and the market status enum, read with
                    // MarketStatus.DEFAULT passed in and turned into its string form.
                    stockQuote = StockQuote.create(quote.innerData.getRequiredEnumField(MarketStatus.DEFAULT, 575402001).toString(), value);
                } else {
                    stockQuote = null;
                }
                // price stays null when the field is absent rather than falling back to zero.
                Double price = stock.innerData.hasFieldValue(-1263598611) ? GraphQLValues.getDouble(stock.innerData, -1263598611) : null;
                // Only keep the value when it fits in a non-negative int
                if (stock.innerData.hasFieldValue(1254843499)) {
                    long longValue = stock.innerData.getLongField(1254843499);
                    // For example, 3000000000 is above Integer.MAX_VALUE and -1 is negative, so
                    // either one leaves volume null.
                    if (0L <= longValue && longValue <= 2147483647L) {
                        volume = (int) longValue;
                    }
                }
                GraphQLData historyData = stock.innerData;
                // The history, chart and tag lists follow the same cache pattern. An absent list
                // is cached as null and then treated as empty, so each resulting point list may be
                // empty but is never null.
                Object historyField = historyData.getCachedField(-219416232, modelClass);
                if (historyField != null) {
                    if (historyField == NullSentinel.INSTANCE) {
                        historyField = null;
                    }
                } else {
                    AbstractCollection rawTrees = historyData.getOptionalTreeList(-219416232);
                    if (rawTrees != null) {
                        AbstractCollection wrapped = CommonHelpers.newArrayListSized(rawTrees);
                        Iterator treeIterator = rawTrees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData tree = CommonHelpers.nextData(treeIterator);
                            wrapped.add(new HistoryPointTree(tree));
                        }
                        // copyOf yields an immutable list, which matches the ImmutableList cast
                        // applied to cached values below.
                        historyField = ImmutableList.copyOf(wrapped);
                    } else {
                        historyField = null;
                    }
                    historyData.setCachedField(modelClass, historyField, -219416232);
                }
                List historyTrees = (ImmutableList) historyField;
                if (historyTrees == null) {
                    historyTrees = EmptyImmutableList.INSTANCE;
                }
                // The loop body doesn't call next itself because addPricePoint advances the
                // iterator.
                ArrayList historyPoints = CommonHelpers.newArrayListSized(historyTrees);
                Iterator historyIterator = historyTrees.iterator();
                while (historyIterator.hasNext()) {
                    addPricePoint(historyPoints, historyIterator);
                }
                ReadOnlyList priceHistory = ReadOnlyLists.copyOf(historyPoints);
                GraphQLData chartData = stock.innerData;
                Object chartField = chartData.getCachedField(-885257177, modelClass);
                if (chartField != null) {
                    if (chartField == NullSentinel.INSTANCE) {
                        chartField = null;
                    }
                } else {
                    AbstractCollection rawTrees = chartData.getOptionalTreeList(-885257177);
                    if (rawTrees != null) {
                        AbstractCollection wrapped = CommonHelpers.newArrayListSized(rawTrees);
                        Iterator treeIterator = rawTrees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData tree = CommonHelpers.nextData(treeIterator);
                            wrapped.add(new ChartPointTree(tree));
                        }
                        chartField = ImmutableList.copyOf(wrapped);
                    } else {
                        chartField = null;
                    }
                    chartData.setCachedField(modelClass, chartField, -885257177);
                }
                List chartTrees = (ImmutableList) chartField;
                if (chartTrees == null) {
                    chartTrees = EmptyImmutableList.INSTANCE;
                }
                ArrayList chartPoints = CommonHelpers.newArrayListSized(chartTrees);
                Iterator chartIterator = chartTrees.iterator();
                while (chartIterator.hasNext()) {
                    addPricePoint(chartPoints, chartIterator);
                }
                ReadOnlyList priceChart = ReadOnlyLists.copyOf(chartPoints);
                GraphQLData tagData = stock.innerData;
                Object tagField = tagData.getCachedField(-1343570083, modelClass);
                if (tagField != null) {
                    if (tagField == NullSentinel.INSTANCE) {
                        tagField = null;
                    }
                } else {
                    AbstractCollection rawTrees = tagData.getOptionalTreeList(-1343570083);
                    if (rawTrees != null) {
                        AbstractCollection wrapped = CommonHelpers.newArrayListSized(rawTrees);
                        Iterator treeIterator = rawTrees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData tree = CommonHelpers.nextData(treeIterator);
                            wrapped.add(new TagPointTree(tree));
                        }
                        tagField = ImmutableList.copyOf(wrapped);
                    } else {
                        tagField = null;
                    }
                    tagData.setCachedField(modelClass, tagField, -1343570083);
                }
                List tagTrees = (ImmutableList) tagField;
                if (tagTrees == null) {
                    tagTrees = EmptyImmutableList.INSTANCE;
                }
                ArrayList tagPoints = CommonHelpers.newArrayListSized(tagTrees);
                Iterator tagIterator = tagTrees.iterator();
                while (tagIterator.hasNext()) {
                    addPricePoint(tagPoints, tagIterator);
                }
                ReadOnlyList tags = ReadOnlyLists.copyOf(tagPoints);
                NullChecks.checkNotNull(priceHistory, priceChart, tags);
                // The card's fields are set after construction, one per value read above.
                StockCardData cardData = new StockCardData();
                cardData.name = name;
                cardData.url = url;
                cardData.quote = stockQuote;
                cardData.price = price;
                cardData.volume = volume;
                cardData.priceHistory = priceHistory;
                cardData.priceChart = priceChart;
                cardData.tags = tags;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cardResult = new StockCardResult();
                // The result carries the requested symbol, which the search guarantees equals the
                // entry's own symbol.
                cardResult.symbol = requestedSymbol;
                cardResult.data = cardData;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // A missing match still yields a success that wraps null, not a failure.
            queryResult = ResultFactory.success(cardResult);
        } else if (!(queryResult instanceof QueryFailure)) {
            // Any result that is neither a success nor a failure ends in an exception.
            throw CommonHelpers.noWhenBranchMatched();
        }
        // A success is returned as it is, and only a failure falls through to error mapping.
        if (queryResult instanceof QuerySuccess) {
            return queryResult;
        }
        if (!(queryResult instanceof QueryFailure)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        QueryError error = (QueryError) ((QueryFailure) queryResult).error;
        Throwable throwable;
        // An exception error is rewrapped in a new Throwable that keeps the original as cause and
        // copies its localized message. A GraphQL error is converted by ErrorHelpers, and any
        // other error type throws.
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
        // The returned failure holds the Throwable built above in place of the original error
        // object.
        return new QueryFailure(throwable);
    }

    /**
     * Used only to build INSTANCE.
     */
    public CashtagStockCardApi(int unused) {}
}
