/*
 * Looks up the FeedHolder tied to an AnalyticsLogger9 through CollectionUtils4.resolveService,
 * passing a SheetActionThunk built from the same logger and the value 16. A null logger is
 * rejected before the lookup.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class FeedHolderLocator {
    public FeedHolderLocator() {
    }

    @NeverInline
    public final FeedHolder locate(AnalyticsLogger9 analyticsLogger9) {
        Preconditions.requireNonNull(analyticsLogger9);
        return (FeedHolder) CollectionUtils4.resolveService(
                analyticsLogger9,
                FeedHolder.class,
                new SheetActionThunk(analyticsLogger9, 16));
    }

    public FeedHolderLocator(int i) {
    }
}
