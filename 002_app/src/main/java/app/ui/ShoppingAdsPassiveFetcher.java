package app.ui;

/**
 * A passive implementation of FeedAdsFetcher: it keeps a reference to the parent paging source
 * but never triggers a fetch on its own.
 */
public final class ShoppingAdsPassiveFetcher implements FeedAdsFetcher {
    public PagingSource parentFetcher;

    public ShoppingAdsPassiveFetcher() {}

    @Override
    public boolean attach(RequestListener requestListener, PagingSource parentFetcher) {
        // requestListener is ignored; only the parent is kept.
        this.parentFetcher = parentFetcher;
        return true;
    }

    @Override
    public void deactivate() {
        // Clears the parent, and a later attach sets a new one.
        this.parentFetcher = null;
    }

    @Override
    public void carryOverHighestPosition() {
        // no-op
    }

    @Override
    public String getDebugName() {
        return "";
    }

    @Override
    public boolean isCarryOverSupported() {
        // Carry-over is never supported, and carryOverHighestPosition does nothing rather than
        // throw.
        return false;
    }

    public ShoppingAdsPassiveFetcher(int i) {}
}
