/*
 * Callback contract between a feed and its host. Most methods are keyed by a FeedTabType and
 * report steps in an item's life (load, index, measure, view, select, share, remove, link click,
 * action), while a few cover the whole feed (update, empty, cleared, refresh, error). The two open
 * methods also take an Android Context.
 */
package app.ui;

import android.content.Context;

public interface FeedItemCallbacks {
    boolean canHandleItem(ShareScrollMode shareScrollMode, FeedTabType feedTabType);

    int getItemPosition(FeedTabType feedTabType);

    /**
     * Returns a per-tab StateFlow2 to observe, not a one-off value.
     */
    StateFlow2 getItemState(FeedTabType feedTabType);

    void onFeedCleared();

    void onFeedEmpty();

    void onFeedUpdate(ScrollState3 scrollState3);

    void onItemIndexed(CardDetailModel cardDetailModel, int i);

    void onItemLinkClicked(FeedTabType feedTabType, String str);

    void onItemLoaded(FeedTabType feedTabType, CardDetailModel cardDetailModel);

    void onItemMeasured(FeedTabType feedTabType, FeedCallback feedCallback);

    void onItemRemoved(FeedTabType feedTabType);

    /**
     * Receives a LayoutInfo, the same type FeedVisibilityTracker.computeVisibilityScores reads.
     */
    void onItemResponse(LayoutInfo layoutInfo, FeedTabType feedTabType);

    void onItemSelected(FeedTabType feedTabType);

    void onItemShared(FeedTabType feedTabType, PersonaRequest personaRequest, String str, String str2, boolean z);

    void onItemViewed(FeedTabType feedTabType, ActionBarConfigurable actionBarConfigurable, int i);

    void onRefreshRequested();

    void openItemDetail(Context context, FeedTabType feedTabType, DetailArgs detailArgs);

    void openMediaViewer(Context context, MediaItem mediaItem, EntryPoint5 entryPoint5, ActionBarConfigurable actionBarConfigurable, String str);

    void reportFeedError(String str);

    void setItemCaption(FeedTabType feedTabType, String str);

    void onItemAction(FeedTabType feedTabType, ItemAction itemAction);
}
