/*
 * Holds query text and its results, with value equality over both. It also keeps a shared EMPTY
 * state with an empty query and the EmptyList2 singleton as its results.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SearchQueryState2 {
    public static final SearchQueryState2 EMPTY;
    public String query;
    public List results;

    static {
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        SearchQueryState2 state = new SearchQueryState2();
        state.query = "";
        state.results = emptyList;
        // The volatile write follows the field stores, and EMPTY is assigned last, so the instance
        // is filled in before it is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchQueryState2)) {
                return false;
            }
            SearchQueryState2 searchQueryState2 = (SearchQueryState2) obj;
            if (!Checks.areEqual(this.query, searchQueryState2.query) || !Checks.areEqual(this.results, searchQueryState2.results)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the query and folds in the results, covering the same two fields
        // that equals compares.
        int hashString = CollectionUtils4.hashString(this.query);
        List list = this.results;
        return CollectionUtils4.combineObject(list, hashString);
    }
}
