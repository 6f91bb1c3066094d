/*
 * Wraps a FeedListener and forwards each callback to it. The exception is onItemsLoaded, which,
 * after forwarding, records each loaded item's time-to-live in the handle registry cache. That
 * registry is taken from the media cache's session. The constructor sets both delegate fields to
 * the same listener.
 */
package app.ui;

import com.dalnera.mainfeed.network.FeedMediaCache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A listener decorator that forwards all callbacks and records newly loaded items in a cache of the
 * {@link FeedMediaCache} session.
 */
public final class CachingListenerDecorator implements FeedListener
{
    /**
     * Receives onItemsLoaded. The constructor assigns it the same listener as delegate.
     */
    public final FeedListener itemsDelegate;
    public final FeedMediaCache mediaCache;
    public final FeedListener delegate;

    public CachingListenerDecorator(FeedMediaCache mediaCache, FeedListener delegate)
    {
        this.itemsDelegate = delegate;
        this.mediaCache = mediaCache;
        this.delegate = delegate;
    }

    @Override
    public void onRefreshStarted()
    {
        delegate.onRefreshStarted();
    }

    @Override
    public void setRefreshing(boolean refreshing)
    {
        delegate.setRefreshing(refreshing);
    }

    @Override
    public void onRefreshFinished()
    {
        delegate.onRefreshFinished();
    }

    @Override
    public void onPageSelected(int position)
    {
        delegate.onPageSelected(position);
    }

    @Override
    public void onScrollStopped()
    {
        delegate.onScrollStopped();
    }

    @Override
    public void onItemsLoaded(final List items)
    {
        // Items are forwarded before caching, so the delegate has already seen them if the session
        // check below throws.
        Preconditions.requireNonNull(items);
        itemsDelegate.onItemsLoaded(items);
        final AccountInfo session = mediaCache.session;
        Preconditions.requireNonNull(session);
        // The registry is fetched from the session once per call. The session must be non-null
        // here, or requireNonNull stops the method before anything is cached.
        final HandleRegistryAlt handleRegistryAlt = (HandleRegistryAlt) session.getService(HandleRegistryAlt.class, CacheKeys.HANDLE_REGISTRY);
        // Each element must be a CachedFeedItem. Its ttlSeconds is stored in milliseconds under
        // item.key, so 30 seconds stores 30000. Multiplying by 1000L keeps the product in long
        // arithmetic.
        for (final CachedFeedItem item : (List<CachedFeedItem>) items) {
            final ConcurrentHashMap cache = handleRegistryAlt.cache;
            MapFactory.putLong(item.key, cache, item.ttlSeconds * 1000L);
        }
    }

    @Override
    public void onItemsChanged(
            final CachedFeedItem movedItem, final CachedFeedItem addedItem,
            final List removedItems, final List updatedItems,
            final int unit)
    {
        delegate.onItemsChanged(movedItem, addedItem, removedItems, updatedItems, unit);
    }

    @Override
    public void onRequestSent(
            final String str, final java.util.Map matrix, final java.util.Map derivative,
            final int n, final int n2, final int n3, final int n4, final int n5, final int n6,
            final long n7, final boolean singular)
    {
        // Only the derivative map is checked for null; every other argument is passed through as
        // given.
        Preconditions.checkNotNull(derivative);
        delegate.onRequestSent(str, matrix, derivative, n, n2, n3, n4, n5, n6, n7, singular);
    }

    @Override
    public void setPaused(boolean paused) {
        delegate.setPaused(paused);
    }
}
