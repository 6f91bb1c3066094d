/*
 * Builds a SearchResult3 for the current query and publishes it to the state flow. It then checks
 * whether the query changed while it ran. If the query changed, it marks a search pending and
 * posts a SearchLaunchTask after 200 ms, which runs this task again on a new thread. If not, it
 * clears the pending flag. Either way it records the query as lastQuery.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchQueryTask implements Runnable {
    public final SearchState3 searchState;

    public SearchQueryTask(SearchState3 searchState) {
        this.searchState = searchState;
    }

    @Override
    public final void run() {
        List list;
        SearchResult3 searchResult3;
        SearchState3 searchState = this.searchState;
        // A null or empty query publishes the full result list with no empty message.
        if (searchState.query == null || StringUtils2.isEmpty(searchState.query)) {
            MutableStateFlow mutableStateFlow = searchState.stateFlow;
            Object value;
            do {
                value = mutableStateFlow.getValue();
                boolean z = searchState.showAll;
                list = searchState.results;
                Preconditions.requireNonNullValue(list);
                searchResult3 = new SearchResult3();
                searchResult3.showAll = z;
                searchResult3.items = list;
                searchResult3.emptyMessage = null;
            } while (!LayoutInflaterUtils.tryUpdate(value, searchResult3, mutableStateFlow));
        } else if (searchState.query == null) {
            throw ViewUtils.createException();
        } else {
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            Iterator it = searchState.results.iterator();
            if (it.hasNext()) {
                it.next();
                throw new NullPointerException("getName");
            }
            MutableStateFlow mutableStateFlow2 = searchState.stateFlow;
            Object value2;
            SearchResult3 searchResult32;
            do {
                value2 = mutableStateFlow2.getValue();
                boolean z2 = searchState.showAll;
                searchResult32 = new SearchResult3();
                searchResult32.showAll = z2;
                searchResult32.items = newArrayList;
                // An empty result list gets a message naming the query. For the query cat it reads
                // No results found for "cat".
                searchResult32.emptyMessage = newArrayList.isEmpty() ? StringUtils.join("No results found for \"", searchState.query, "\"") : null;
            } while (!LayoutInflaterUtils.tryUpdate(value2, searchResult32, mutableStateFlow2));
        }
        // A query typed during this pass differs from lastQuery, so another pass is scheduled.
        if (SearchStringUtils.isSameQuery(searchState.query, searchState.lastQuery, false)) {
            searchState.pending.set(false);
        } else {
            searchState.pending.set(true);
            SearchLaunchTask searchLaunchTask = new SearchLaunchTask(searchState);
            searchState.handler.postDelayed(searchLaunchTask, 200L);
        }
        searchState.lastQuery = searchState.query;
    }
}
