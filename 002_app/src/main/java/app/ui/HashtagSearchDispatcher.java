/*
 * Records a hashtag search result from the server with the search result logger.
 */
package app.ui;

public final class HashtagSearchDispatcher {
    public boolean enabled;
    public boolean pending;
    public SearchResultLogger searchResultLogger;

    public final void logSearchResult(String str, String str2, int i) {
        Preconditions.requireNonNullValue(str2);
        // str2 must be non-null, while a null str becomes "" in the entry built with
        // "server_results", the HASHTAG type string and "server".
        this.searchResultLogger.recordResult(SerpType.HASHTAG, SearchEntryFactory.createSimpleSearchEntry("server_results", str == null ? "" : str, SerpType.HASHTAG.toString(), "server"), str2, i);
    }
}
