/*
 * Holds the For You feed provider, repository, state store, lazy data source and an enabled flag,
 * all final. The constructor takes the lazy data source before the state store, the reverse of the
 * field order.
 */
package app.ui;

public final class FeedConfig {
    public final boolean enabled;
    public final ForYouFeedViewStateProvider provider;
    public final FeedRepository repository;
    public final SuspendFunction2 stateStore;
    public final LazyValue3 dataSource;

    public FeedConfig(ForYouFeedViewStateProvider forYouFeedViewStateProvider, FeedRepository feedRepository, LazyValue3 lazyValue3, SuspendFunction2 suspendFunction2, boolean z) {
        this.enabled = z;
        this.provider = forYouFeedViewStateProvider;
        this.repository = feedRepository;
        this.stateStore = suspendFunction2;
        this.dataSource = lazyValue3;
    }
}
