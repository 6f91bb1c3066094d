/*
 * Implements SearchEventListener so that only item selection has an effect: it records the
 * selected key in the ResultSink, and every other event is ignored.
 */
package app.ui;

public final class ResultSelectionListener implements SearchEventListener {
    public final ResultSink sink;

    public ResultSelectionListener(ResultSink resultSink) {
        this.sink = resultSink;
    }

    @Override
    public final void onResultsLoaded(String str, int i, String str2) {
    }

    @Override
    public final void onResultsFailed(String str, Integer num) {
    }

    /**
     * selectedId is overwritten with ComposerUtils.joinKeys of the two strings; the Integer and
     * int arguments are ignored.
     */
    @Override
    public final void onItemSelected(Integer num, String str, String str2, int i) {
        this.sink.selectedId = ComposerUtils.joinKeys(str, str2);
    }

    @Override
    public final void onSuggestionShown(String str) {
    }

    @Override
    public final void onScrolled(int i) {
    }

    @Override
    public final void onSearchStarted(String str) {
    }

    @Override
    public final void onItemAction(SearchResult searchResult, String str, int i, boolean z) {
    }

    @Override
    public final void onItemVisible(int i, String str, boolean z) {
    }

    @Override
    public final void onItemPreview(String str, int i, boolean z) {
    }

    @Override
    public final void onQueryChanged(String str) {
    }
}
