/*
 * Contract for a search results feed: commands such as fetchPage, loadMore, dispatchAction and
 * refresh act on the feed, and the get methods expose its state as nbm streams. updateRows and
 * onPrefetchResult feed viewport and prefetch events back in.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import X.nbm;

/**
 * Public API for search results (SERP) feed operations.
 */
public interface SerpFeedApi {
    void fetchPage(String path, boolean forceRefresh);
    nbm getRefreshState();
    nbm getFeedFlow();
    nbm getStateFlow();
    nbm getPrefetchFlow();
    nbm getLoadStateFlow();
    nbm getSearchContextFlow();
    nbm getResultsFlow();
    nbm getTrendingFlow();
    nbm getQueryFlow();
    void dispatchAction(CardDetailModel action);
    void loadMore();
    void refresh();
    void attachContext(Context context, InsightsListener listener);
    void updateRows(ItemsSnapshot itemsSnapshot, List items);
    void onPrefetchResult(AnalyticsEvent6 event);
    void clear();
}
