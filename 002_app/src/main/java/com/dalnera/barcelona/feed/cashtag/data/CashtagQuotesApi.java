/*
 * Fetches values for a list of symbols with one GraphQL query and turns the reply into a map from
 * symbol to Double. fetchQuotes is a suspending state machine: state 0 builds and sends the
 * request, and state 1 resumes with the result. A Success reply is unpacked from the model's item
 * list, which is cached on the model data after its first read. A CaptionFailure keeps its error,
 * rewrapped as a Throwable.
 */
package com.dalnera.barcelona.feed.cashtag.data;

import X.ApiCallKt;
import X.CaptionFailure;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.EmptyList;
import X.EntryHelpers;
import X.ErrorHelpers;
import X.ErrorWrapper;
import X.ErrorWrapper2;
import X.ExceptionCause;
import X.GraphQLModel;
import X.ItasContext;
import X.LoadPageContinuation;
import X.MapUtils;
import X.ModelListCache;
import X.NodeWrapper;
import X.PairHelpers;
import X.ParamsMap;
import X.QuotesMapper;
import X.RequestBuilder;
import X.Result;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.Success;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CashtagQuotesApi {
    public static final CashtagQuotesApi INSTANCE = new CashtagQuotesApi(0);

    public CashtagQuotesApi() {}

    /**
     * Returns a Success holding the map, or a CaptionFailure holding a Throwable; a Result of any
     * other subtype throws.
     */
    public final Object fetchQuotes(UserSession userSession, List list, Continuation continuation) {
        LoadPageContinuation frame;
        int label;
        // Reuse the continuation frame when resuming, otherwise start a new one.
        if (continuation instanceof LoadPageContinuation && (frame = (LoadPageContinuation) continuation).tag == 25
                && ((label = frame.label) & 0x80000000) != 0) {
            // Clearing the high bit of a resumed frame's label restores its state, for example
            // 0x80000001 to 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = LoadPageContinuation.create(this, continuation, 25);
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
            ParamsMap variables = SessionHelper.newVariables(list);
            params.putList("symbols", list);
            // Setting label 1 before the call means a suspended execute resumes into the
            // throwOnFailure branch rather than sending the request again.
            frame.label = 1;
            ItasContext context = EntryHelpers.queryContext();
            TreeMap paramsMap = CollectionHelpers.toTreeMap(params);
            TreeMap variablesMap = CollectionHelpers.toTreeMap(variables);
            QuotesMapper mapper = QuotesMapper.INSTANCE;
            result = ApiCallKt.execute(RequestBuilder.build(context, "CashtagQuotesQuery", "xth_text_app_stocks",
                    CollectionHelpers.newArrayList(), paramsMap, variablesMap, mapper), userSession, frame);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        Result response = (Result) result;
        if (response instanceof Success) {
            GraphQLModel model = SessionHelper.modelOf(response);
            List quotes;
            // A Success with no model gives an empty map, not a failure.
            if (model != null) {
                GraphQLData innerData = model.innerData;
                Class modelClass = model.getClass();
                Object cached = innerData.BTN(-1621309190, modelClass);
                Object items;
                // A list already stored on innerData under this key is reused; otherwise each raw
                // entry is wrapped in a NodeWrapper and the wrapped list is stored, so later reads
                // of the same data skip the wrapping.
                if (cached != null) {
                    items = CollectionHelpers.unwrap(cached);
                } else {
                    AbstractCollection rawItems = innerData.COm(-1621309190);
                    AbstractCollection wrappedItems = CollectionHelpers.newArrayListFor(rawItems);
                    Iterator iterator = rawItems.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CollectionHelpers.nextData(iterator);
                        wrappedItems.add(new NodeWrapper(data));
                    }
                    items = ModelListCache.store(innerData, modelClass, wrappedItems, -1621309190);
                }
                quotes = EntryHelpers.toList(items);
            } else {
                quotes = EmptyList.INSTANCE;
            }
            ArrayList pairs = CollectionHelpers.newArrayList();
            Iterator iterator = quotes.iterator();
            while (iterator.hasNext()) {
                GraphQLModel quote = EntryHelpers.nextModel(iterator);
                String symbol = quote.innerData.C4O(-887523944);
                // Entries without a symbol are dropped. For example, entries (A with the numeric
                // field set to 1.5), (B without that field) and (no symbol) give pairs A to 1.5
                // and B to null, and the third is skipped.
                if (symbol != null) {
                    PairHelpers.addPair(symbol,
                            quote.innerData.hasFieldValue(-1263598611) ? Double.valueOf(quote.innerData.B0L(-1263598611))
                            : null, pairs);
                }
            }
            Map map = MapUtils.toMap(pairs);
            response = new Success(map);
        } else if (!(response instanceof CaptionFailure)) {
            throw CollectionHelpers.newUnexpectedType();
        }
        // Here response is either the Success just built or the original CaptionFailure.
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
        return new CaptionFailure(throwable);
    }

    public CashtagQuotesApi(int i) {}
}
