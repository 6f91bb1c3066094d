/*
 * Converts a load-info snapshot into the feed's UI state, passing hasMore through unchanged.
 */
package app.ui;

public abstract class UiStateMapper {
    public static SerpFeedUiState toUiState(LoadInfo loadInfo) {
        Preconditions.checkIndex(loadInfo, 0);
        LoadState7 loadState7 = loadInfo.loadState;
        boolean hasMore = loadInfo.hasMore;
        if (loadState7 != LoadState7.Initial) {
            LoadState7 loadState3 = LoadState7.Error;
            if (loadState7 != loadState3) {
                LoadState7 loadState4 = loadInfo.loadMoreState;
                // Order matters: a load-more error wins over a main load in progress, which wins
                // over load-more in progress; anything else is LOADED.
                return new SerpFeedUiState(loadState4 == loadState3 ? LoadState8.ERROR : loadState7 == LoadState7.Loading ? LoadState8.LOADING : loadState4 == LoadState7.Loading ? LoadState8.LOADING_MORE : LoadState8.LOADED, hasMore);
            }
        }
        // Only the Initial and Error states arrive here.
        LoadState8 loadState8 = loadState7 == LoadState7.Initial ? LoadState8.INITIAL : LoadState8.ERROR;
        return new SerpFeedUiState(loadState8, hasMore);
    }
}
