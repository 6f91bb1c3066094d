/*
 * Reads feed items from a lazily created local data source, returning an empty list while it is
 * uninitialized so that asking for items never forces its creation.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource;

import java.util.List;

public final class LazyForYouFeedItems implements FeedItemSource {
    public final LazyValue3 lazyDataSource;

    public LazyForYouFeedItems(LazyValue3 lazyValue3) {
        this.lazyDataSource = lazyValue3;
    }

    @Override
    public final List getItems() {
        LazyValue3 lazyValue3 = this.lazyDataSource;
        if (!lazyValue3.isInitialized()) {
            return EmptyList2.INSTANCE;
        }
        return ((ForYouFeedLocalDataSource) lazyValue3.getValue()).getState().items;
    }
}
