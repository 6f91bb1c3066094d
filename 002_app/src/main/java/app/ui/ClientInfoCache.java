/*
 * Keeps one ItemTrackingState per string key, in a holder created with size 50, and builds each
 * entry from the shared ttl and cacheEnabled flag. Callers get an entry through getOrCreateEntry
 * and then pass it to initEntry. initEntry gives the entry a TokenInfo only the first time, built
 * from the token provider and the optional id provider.
 */
package app.ui;

public final class ClientInfoCache {
    public static final SurfaceCallback2 DEFAULT_FACTORY = new DefaultSurfaceCallback();
    public final ClientConfig config;
    public final KeyProvider idProvider;
    public final MutableIntHolder entries;
    public final Long ttl;
    public final SurfaceCallback2 factory;
    public final FeedState3 tokenProvider;
    public final boolean cacheEnabled;

    public ClientInfoCache(
            final ClientConfig config,
            final KeyProvider idProvider,
            final FeedState3 tokenProvider,
            final Long ttl,
            final boolean cacheEnabled
    ) {
        this.config = config;
        this.tokenProvider = tokenProvider;
        this.idProvider = idProvider;
        this.cacheEnabled = cacheEnabled;
        this.ttl = ttl;
        this.entries = new MutableIntHolder(50);
        this.factory = DEFAULT_FACTORY;
    }

    /**
     * A key that is missing gets a new entry, stored before it is returned, so later calls with
     * the same key get that same object.
     */
    public final ItemTrackingState getOrCreateEntry(final String str) {
        ItemTrackingState itemTrackingState = (ItemTrackingState) this.entries.get(str);
        if (null == itemTrackingState) {
            itemTrackingState = new ItemTrackingState(this.ttl, this.cacheEnabled);
            this.entries.put(str, itemTrackingState);
        }
        return itemTrackingState;
    }

    public final void initEntry(final ItemTrackingState itemTrackingState) {
        // Only the first successful call fills tokenInfo; later calls keep the existing one even
        // if the provider would now return another token.
        if (null == itemTrackingState.tokenInfo) {
            String token = tokenProvider.getToken();
            // A null token throws IllegalStateException and leaves tokenInfo null, so the next
            // call tries again.
            if (null == token) {
                throw new IllegalStateException("Required value was null.");
            }
            itemTrackingState.tokenInfo = new TokenInfo(
                    token,
                    null != idProvider ? idProvider.getKey() : null
            );
        }
    }
}
