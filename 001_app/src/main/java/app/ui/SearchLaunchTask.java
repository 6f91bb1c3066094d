/*
 * Starts a fresh SearchQueryTask on a new thread each time it runs, keeping the filtering off the
 * thread that posted it.
 */
package app.ui;

public final class SearchLaunchTask implements Runnable {
    public final SearchState3 searchState;

    public SearchLaunchTask(SearchState3 searchState) {
        this.searchState = searchState;
    }

    @Override
    public final void run() {
        SearchQueryTask searchQueryTask = new SearchQueryTask(this.searchState);
        new Thread(searchQueryTask).start();
    }
}
