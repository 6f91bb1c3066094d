/*
 * Searches stocks by a query string with one GraphQL query and turns the reply into a list of
 * StockSearchItem values, one per ticker. searchStocks is a suspending state machine: state 0
 * builds and sends the request, and state 1 resumes with the result. For a Success it reads the
 * model's item list and each item's nested quote, caching both on the model data. It then builds
 * items that have a name and a ticker and drops repeated tickers before converting the list to a
 * Result. A CaptionFailure keeps its error, rewrapped as a Throwable.
 */
package com.dalnera.barcelona.feed.cashtag.data;

import X.CaptionFailure;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DoubleHelper;
import X.EmptyList;
import X.EntryHelpers;
import X.ErrorHelpers;
import X.ErrorWrapper;
import X.ErrorWrapper2;
import X.ExceptionCause;
import X.GraphQLModel;
import X.ItasContext;
import X.MapToList;
import X.ModelListCache;
import X.NullSentinel;
import X.ParamsMap;
import X.PriceFields;
import X.QuoteNode;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SearchMapper;
import X.SessionGraphQL;
import X.SessionHelper;
import X.StockNode;
import X.StockQuote;
import X.StockSearchItem;
import X.SubscribeContinuation;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CashtagSearchApi {
    public static final CashtagSearchApi INSTANCE = new CashtagSearchApi(0);

    public CashtagSearchApi() {}

    /**
     * Returns the Result from Converters for a Success reply, or a CaptionFailure holding a
     * Throwable; a Result of any other subtype, or an unknown error type, throws.
     */
    public final Object searchStocks(UserSession userSession, String str, Continuation continuation) {
        SubscribeContinuation frame;
        int label;
        // Reuse the continuation frame when resuming, otherwise start a new one.
        if (continuation instanceof SubscribeContinuation && (frame = (SubscribeContinuation) continuation).tag == 30
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the high bit of a resumed frame's label restores its state, for example
            // 0x80000001 to 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new SubscribeContinuation(this, continuation, 30);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelpers.newIllegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsMap params = CoroutineHelper.newParams(result);
            ParamsMap variables = SessionHelper.newVariables(str);
            params.putString("query", str);
            // Label 1 is stored before the query so a suspended call resumes into the
            // throwOnFailure branch instead of sending the query again.
            frame.label = 1;
            ItasContext context = EntryHelpers.queryContext();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
            SearchMapper searchMapper = SearchMapper.INSTANCE;
            PandoGraphQLRequest request = RequestBuilder.build(context, "CashtagSearchQuery", "xth_text_app_stock_search",
                    CollectionHelpers.newArrayList(), paramsMap, variablesMap, searchMapper);
            // A COROUTINE_SUSPENDED return from executeQuery is passed straight up; the real
            // result is read later from frame.result on resume.
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionGraphQL.forSession(userSession), request, frame);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            GraphQLModel model = SessionHelper.modelOf(response);
            List stocks;
            // A Success with no model gives an empty item list.
            if (model != null) {
                GraphQLData innerData = model.innerData;
                Class modelClass = model.getClass();
                Object cached = innerData.BTN(-646288882, modelClass);
                Object items;
                // A list already stored on innerData under this key is reused; otherwise each raw
                // entry is wrapped in a StockNode and the wrapped list is stored for later reads.
                if (cached != null) {
                    items = CollectionHelpers.unwrap(cached);
                } else {
                    AbstractCollection rawItems = innerData.COm(-646288882);
                    AbstractCollection wrappedItems = CollectionHelpers.newArrayListFor(rawItems);
                    Iterator iterator = rawItems.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(iterator);
                        wrappedItems.add(new StockNode(data));
                    }
                    items = ModelListCache.store(innerData, modelClass, wrappedItems, -646288882);
                }
                stocks = EntryHelpers.toList(items);
            } else {
                stocks = EmptyList.INSTANCE;
            }
            ArrayList list = CollectionHelpers.newArrayList();
            Iterator iterator = stocks.iterator();
            while (iterator.hasNext()) {
                GraphQLModel stock = EntryHelpers.nextModel(iterator);
                String title = MapToList.nameOf(stock);
                // Items lacking a name or a ticker are skipped, while subtitle, quote and change
                // may each be null. For example, a stock with a name but no ticker produces no
                // item.
                if (title != null) {
                    String ticker = stock.innerData.C4O(-887523944);
                    if (ticker != null) {
                        String subtitle = stock.innerData.C4O(1429880077);
                        GraphQLData innerData = stock.innerData;
                        Class modelClass = stock.getClass();
                        Object quoteValue = innerData.BTN(618046097, modelClass);
                        QuoteNode quoteNode = null;
                        // A cached NullSentinel is read as no quote. With nothing cached, the
                        // child data is read and wrapped in a QuoteNode when present, and the
                        // result, null included, is stored back with EP8.
                        if (quoteValue != null) {
                            if (quoteValue == NullSentinel.INSTANCE) {
                                quoteValue = null;
                            }
                        } else {
                            GraphQLData data = innerData.C4R(618046097);
                            if (data != null) {
                                quoteNode = new QuoteNode(data);
                            }
                            quoteValue = quoteNode;
                            innerData.EP8(modelClass, quoteNode, 618046097);
                        }
                        GraphQLModel quoteModel = (GraphQLModel) quoteValue;
                        StockQuote stockQuote;
                        // A present quote becomes a StockQuote built from the string form of its
                        // currency code and its amount.
                        if (quoteModel != null) {
                            double amount = quoteModel.innerData.COn(111972721);
                            stockQuote = StockQuote.of(quoteModel.innerData.COo(PriceFields.CURRENCY_CODE, 575402001).toString(), amount);
                        } else {
                            stockQuote = null;
                        }
                        // The change value is null when the field has no value, so an absent
                        // change stays distinct from 0.0.
                        Double change = stock.innerData.hasFieldValue(-1263598611) ? DoubleHelper.getDouble(stock.innerData, -1263598611) : null;
                        StockSearchItem stockSearchItem = new StockSearchItem();
                        stockSearchItem.title = title;
                        stockSearchItem.ticker = ticker;
                        stockSearchItem.subtitle = subtitle;
                        stockSearchItem.quote = stockQuote;
                        stockSearchItem.change = change;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        list.add(stockSearchItem);
                    }
                }
            }
            // Keep only the first item for each ticker.
            HashSet seenTickers = EntryHelpers.newHashSet();
            ArrayList uniqueItems = CollectionHelpers.newArrayList();
            Iterator iterator2 = list.iterator();
            // For example, items with tickers X, Y, X leave the first X and then Y, in that order.
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                CollectionUtils.addUnique(((StockSearchItem) next).ticker, next, seenTickers, uniqueItems);
            }
            response = Converters.convertToResult(uniqueItems);
        } else if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.newUnexpectedType();
        }
        if (response instanceof Success) {
            return response;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.newUnexpectedType();
        }
        ErrorWrapper error = (ErrorWrapper) ((CaptionFailure) response).error;
        Throwable throwable;
        // An ExceptionCause becomes a new Throwable carrying the cause's localized message and the
        // cause itself; an ErrorWrapper2 goes through ErrorHelpers; any other error type throws.
        if (error instanceof ExceptionCause) {
            Throwable cause = ((ExceptionCause) error).cause;
            String localizedMessage = cause.getLocalizedMessage();
            throwable = new Throwable(localizedMessage, cause);
        } else {
            if (!(error instanceof ErrorWrapper2)) {
                throw CollectionHelpers.newUnexpectedType();
            }
            throwable = ErrorHelpers.toThrowable(error);
        }
        // A failed search is returned, not thrown, as a new CaptionFailure wrapping the converted
        // Throwable.
        return new CaptionFailure(throwable);
    }

    public CashtagSearchApi(int i) {}
}
