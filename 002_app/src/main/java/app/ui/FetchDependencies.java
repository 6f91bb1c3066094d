/*
 * Bundles a feed loader, its data source, the paged request state and an executor; all four are
 * set once in the constructor and never reassigned.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class FetchDependencies {
    public final FeedDataSource dataSource;
    public final Executor executor;
    public final FeedLoader loader;
    public final PagedState requestState;

    public FetchDependencies(FeedLoader loader, FeedDataSource dataSource, PagedState requestState, Executor executor) {
        this.requestState = requestState;
        this.loader = loader;
        this.executor = executor;
        this.dataSource = dataSource;
    }
}
