package app.ui;

/**
 * Callbacks for a search query starting, returning results, and a result chosen.
 */
public interface SearchListener {
    void onQueryResult(String query, Integer count);

    void onQueryStarted(String query, Integer count);

    void onResultSelected(SearchResult result);
}
