/*
 * Fetches search pivot suggestions for one media item as a suspending call and returns them as a
 * flat list of names. fetchPivotSuggestions is a resumable state machine. On first entry it builds
 * the IgSearchEverywherePageQuery request, with an entrypoint parameter and the media id nested in
 * a media request context, and executes it for userSession. On resumption it turns the response
 * into strings, and each page unit that is a suggestion pivots unit contributes the non-empty
 * names of its items, in order. An error result gives null, a success with no data gives
 * EmptyListHolder.INSTANCE, and otherwise a new list is returned.
 */
package com.dalnera.metaai.searcheverywhere;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultDataReader;
import X.GraphQlInputBuilder;
import X.ErrorResult;
import X.CallInput;
import X.PivotItemEntry;
import X.SuggestionPivotsUnit;
import X.PivotsEntry;
import X.Continuation;
import X.CoroutineSingletons;
import X.ConstantBuilder;
import X.ResultUtils;
import X.ListUtils;
import X.RequestContext;
import X.GraphListResolver;
import X.GraphQLNode;
import X.ApiSuccess;
import X.ApiResult;
import X.ApiCallKt;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.EmptyListHolder;
import X.Preconditions;
import X.PivotContinuation;
import X.EmptyVariables;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public final class IgSearchEverywhereApi {
    /**
     * Passed to ApiCallKt.execute together with the built request.
     */
    public UserSession userSession;

    public final Object fetchPivotSuggestions(String mediaId, Continuation continuation) {
        PivotContinuation frame;
        int resumeLabel;
        // The caller's frame is reused only when it belongs to this method (kind 13) and its label
        // has the top bit set, which marks a resumed call; clearing that bit leaves the saved
        // resume point. Any other continuation gets a fresh frame.
        if (continuation instanceof PivotContinuation && (frame = (PivotContinuation) continuation).kind == 13
                && ((resumeLabel = frame.label) & 0x80000000) != 0) {
            frame.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            frame = PivotContinuation.create(this, continuation, 13);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 means the request has already run and result holds its outcome; any other
        // non-zero label is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.newParamsBuilder(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            params.putString("entrypoint", ConstantBuilder.get(80));
            // mediaId is checked before it is wrapped as the media_id call input.
            Preconditions.checkNotNullParameter(mediaId, 0);
            CallInput mediaIdInput = CachedFieldReader.newCallInput(GraphQlCallInput.A02, mediaId, "media_id");
            GraphQlCallInput graphQlCallInput = params.input;
            RequestContext requestContext = GraphQlInputBuilder.withInput(mediaIdInput, graphQlCallInput, "media_request_context");
            TreeMap inputMap = graphQlCallInput.A04();
            TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
            EmptyVariables emptyVariables = EmptyVariables.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "IgSearchEverywherePageQuery", "ig_search_everywhere_page",
                    CoroutineUtils.newArrayList(), inputMap, variablesMap, emptyVariables);
            UserSession userSession = this.userSession;
            // The label is set before executing so that, if the call suspends, the next entry
            // resumes in the label-1 branch instead of rebuilding the request.
            frame.label = 1;
            result = ApiCallKt.execute(request, userSession, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult response = (ApiResult) result;
        // Only ApiSuccess and ErrorResult are expected: an ErrorResult yields null, and any other
        // type throws.
        if (!(response instanceof ApiSuccess)) {
            if (!(response instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            return null;
        }
        GraphQLNode page = ResultDataReader.data(response);
        if (page == null) {
            return EmptyListHolder.INSTANCE;
        }
        GraphQLData pageData = page.innerData;
        Class pageClass = page.getClass();
        // The units list is cached on the page data. A cached copy is unwrapped and reused;
        // otherwise each raw entry is wrapped as a PivotsEntry and the wrapped list is cached for
        // later reads.
        Object cachedUnits = pageData.BTN(-523550740, pageClass);
        Object units;
        if (cachedUnits != null) {
            units = CoroutineUtils.unwrapCached(cachedUnits);
        } else {
            AbstractCollection rawUnits = pageData.COm(-523550740);
            AbstractCollection wrappedUnits = CoroutineUtils.newArrayListFor(rawUnits);
            Iterator rawIterator = rawUnits.iterator();
            while (rawIterator.hasNext()) {
                GraphQLData unitData = CoroutineUtils.nextData(rawIterator);
                wrappedUnits.add(new PivotsEntry(unitData));
            }
            units = GraphListResolver.cache(pageData, pageClass, wrappedUnits, -523550740);
        }
        Preconditions.checkNotNullValue(units);
        AbstractCollection unitCollection = (AbstractCollection) units;
        ArrayList suggestions = CoroutineUtils.newArrayList();
        Iterator unitIterator = unitCollection.iterator();
        while (unitIterator.hasNext()) {
            // A unit that cannot be read as an IGSearchEverywhereSuggestionPivotsUnit gives null
            // here and contributes an empty list.
            GraphQLData pivotsUnitData = CollectionHelper.nextNode(unitIterator).innerData.ERg(-1346345589, "IGSearchEverywhereSuggestionPivotsUnit");
            Iterable pivots;
            if (pivotsUnitData != null) {
                GraphQLNode pivotsUnit = new SuggestionPivotsUnit(pivotsUnitData);
                GraphQLData pivotsData = pivotsUnit.innerData;
                Class pivotsClass = pivotsUnit.getClass();
                // Same cache-or-wrap pattern as the units list, applied to this unit's items with
                // PivotItemEntry.
                Object cachedItems = pivotsData.BTN(-987906959, pivotsClass);
                Object items;
                if (cachedItems != null) {
                    items = CoroutineUtils.unwrapCached(cachedItems);
                } else {
                    AbstractCollection rawItems = pivotsData.COm(-987906959);
                    AbstractCollection wrappedItems = CoroutineUtils.newArrayListFor(rawItems);
                    Iterator rawItemIterator = rawItems.iterator();
                    while (rawItemIterator.hasNext()) {
                        GraphQLData itemData = CoroutineUtils.nextData(rawItemIterator);
                        wrappedItems.add(new PivotItemEntry(itemData));
                    }
                    items = GraphListResolver.cache(pivotsData, pivotsClass, wrappedItems, -987906959);
                }
                Preconditions.checkNotNullValue(items);
                AbstractCollection itemCollection = (AbstractCollection) items;
                ArrayList names = CoroutineUtils.newArrayList();
                pivots = names;
                Iterator itemIterator = itemCollection.iterator();
                while (itemIterator.hasNext()) {
                    String name = CollectionHelper.nextNode(itemIterator).innerData.C4O(3556653);
                    // Null and empty names are dropped; for example, items named "shoes", "" and
                    // null yield just ["shoes"].
                    if (name != null && name.length() > 0) {
                        names.add(name);
                    }
                }
            } else {
                pivots = EmptyListHolder.INSTANCE;
            }
            // Merges this unit's names into suggestions, so the result keeps unit order, then item
            // order within each unit.
            ListUtils.addAll(pivots, suggestions);
        }
        return suggestions;
    }
}
