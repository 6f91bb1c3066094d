/*
 * Builds the list state for a search results page. buildSearchResultsState reads an optional super
 * keyword unit from the grid unit's nested GraphQL data. When a unit is found and the response
 * state carries a pivot response, the items come from the resolved pivot. Otherwise the feed
 * state's results are used. Both paths keep only item markers, eligible prompt links and selected
 * prompt pills, then call updateSearchContexts, which rewrites the extras of matching prompt-link
 * items so that their search context carries the new query source.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SearchResultsBuilder {
    public static final SearchResultsBuilder INSTANCE = new SearchResultsBuilder(0);

    public SearchResultsBuilder() {
    }

    /**
     * Does nothing unless both the id and the query source are non-null. Only eligible
     * PromptLinkMarker items whose item id equals str are touched, and other list entries are
     * skipped.
     */
    public static final void updateSearchContexts(SearchContext searchContext, String str, String str2, List list) {
        if (str != null && str2 != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ListItem3 msb = MiscUtils.nextListItem(iterator);
                HashMap hashMap = null;
                if (msb instanceof PromptLinkMarker) {
                    PromptLinkMarker marker = (PromptLinkMarker) msb;
                    if (marker != null) {
                        ProductItem e = marker.item;
                        if (e.isEligible && str.equals(e.getId())) {
                            HashMap hashMap2 = ((MediaRequest) e).extras;
                            SearchContext fromMap;
                            String str3;
                            if (hashMap2 != null) {
                                fromMap = SearchContext.fromMap(hashMap2);
                                str3 = fromMap.querySource;
                            } else {
                                fromMap = null;
                                str3 = null;
                            }
                            // Extras that already carry str2 as their query source are left alone.
                            // Otherwise they are rebuilt from the existing context, from
                            // searchContext when there are no extras, or set to null when both are
                            // missing.
                            if (!str2.equals(str3)) {
                                if (fromMap == null) {
                                    if (searchContext != null) {
                                        hashMap = AnalyticsHelpers.copySearchContext(searchContext, str2).build();
                                    }
                                } else {
                                    hashMap = AnalyticsHelpers.copySearchContext(fromMap, str2).build();
                                }
                                ((MediaRequest) e).extras = hashMap;
                            }
                        }
                    }
                }
            }
        }
    }

    public final ResultsState buildSearchResultsState(UserSession userSession, SearchContext searchContext, SerpGridUnit gridUnit, SerpConfig serpConfig, SerpFeedState feedState, MetaAiResponseState responseState, List list, Function0 function0, Function1 function1, boolean z, boolean z2) {
        SuperKeywordUnit superKeywordUnit = null;
        String readStringFieldE = null;
        String id = null;
        // If the nested data or the fragment is missing, superKeywordUnit stays null and control
        // goes to the feed path. The string field can still be read when only the plugin data is
        // missing.
        GraphQLData nestedData = gridUnit.innerData.getNestedData(1369328047, "XDTTopSerpSuperKeywordUnit");
        if (nestedData != null) {
            GraphQLData fragmentData = nestedData.getFragmentData(null, null, null, "TopSerpSuperKeywordFragment", -687462173);
            if (fragmentData != null) {
                SuperKeywordWrapper superKeywordWrapper = new SuperKeywordWrapper(fragmentData);
                PluginDataWrapper pluginData = superKeywordWrapper.getPluginData();
                if (pluginData != null) {
                    superKeywordUnit = new SuperKeywordUnit(pluginData.innerData.getNestedTree(520787158));
                }
                readStringFieldE = ViewHelper.readStringFieldE(superKeywordWrapper);
            }
        }
        // The keyword fragment's string replaces the query source when present. A null
        // searchContext stays null.
        SearchContext querySearchContext = searchContext == null ? null : ModelParsingHelpers.withQuerySource(searchContext, readStringFieldE == null ? searchContext.querySource : readStringFieldE);
        boolean resolve = z2;
        ArrayList items = null;
        boolean fromPivot = false;
        if (superKeywordUnit != null) {
            // Resolution runs whenever a unit exists, even if no pivot response follows. Without a
            // unit, z2 is returned as the resolved value.
            resolve = PivotResolver.resolve(userSession, querySearchContext, superKeywordUnit, serpConfig, responseState, readStringFieldE, function0, function1, z, z2);
            MediaRequest d = responseState.request;
            if (d != null) {
                id = d.getId();
            }
            PivotResponse pivotResponse = responseState.pivotResponse;
            if (pivotResponse != null) {
                List list2 = PivotResolver.buildAndCollect(pivotResponse, responseState.request, feedState, responseState.pivotArgs, responseState.pivotOptions).results;
                ArrayList newList = CollectionUtils4.newList();
                for (Object next : list2) {
                    ListItem3 msb = (ListItem3) next;
                    // Keeps item markers, prompt links whose item is eligible, and prompt pills of
                    // the selected type, and drops everything else.
                    if ((msb instanceof ItemMarker) || ((msb instanceof PromptLinkMarker) && ((PromptLinkMarker) msb).item.isEligible) || ((msb instanceof PromptPillMarker) && ((PromptPillMarker) msb).pill.type == Constants2.PILL_TYPE_SELECTED)) {
                        newList.add(next);
                    }
                }
                items = newList;
                updateSearchContexts(querySearchContext, id, readStringFieldE, items);
                fromPivot = true;
            }
        }
        // On this path id is non-null only when a unit and request existed but there was no pivot
        // response. With a null id, updateSearchContexts changes nothing.
        if (!fromPivot) {
            List list3 = feedState.results;
            ArrayList newList2 = CollectionUtils4.newList();
            for (Object next2 : list3) {
                ListItem3 msb2 = (ListItem3) next2;
                if ((msb2 instanceof ItemMarker) || ((msb2 instanceof PromptLinkMarker) && ((PromptLinkMarker) msb2).item.isEligible) || ((msb2 instanceof PromptPillMarker) && ((PromptPillMarker) msb2).pill.type == Constants2.PILL_TYPE_SELECTED)) {
                    newList2.add(next2);
                }
            }
            items = newList2;
            // Only the context update sees the given list joined with the filtered results
            updateSearchContexts(querySearchContext, id, readStringFieldE, ListUtils4.concat(list, items));
        }
        ResultsState state = new ResultsState();
        state.items = items;
        state.fromPivot = fromPivot;
        state.resolved = resolve;
        // Under the Java memory model, a write to a volatile field orders the state's earlier
        // field stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    public SearchResultsBuilder(int i) {
    }
}
