/*
 * Reports load state by reading the coordinator's requestStateRef. isLoaded and getState each read
 * it once, and they treat a missing state or response handler as not loaded or as no snapshot.
 * getState builds a new snapshot on every call from the state's paging key, cursor and handler.
 * Each method reads on its own, so two calls in a row may see different states.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshCoordinator;

import java.util.concurrent.atomic.AtomicReference;

public final class ForYouRefreshStateReader implements LoadStateProvider {

    public final ForYouFeedRefreshCoordinator coordinator;

    public ForYouRefreshStateReader(ForYouFeedRefreshCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final boolean isLoaded() {
        FeedRequestState state = (FeedRequestState)
                this.coordinator.requestStateRef.get();

        if (state == null) return false;

        Cancellable7 responseHandler = state.responseHandler;

        return responseHandler != null
                && responseHandler.isActive();
    }

    @Override
    public final RefreshSnapshot getState() {
        FeedRequestState state = (FeedRequestState)
                this.coordinator.requestStateRef.get();

        if (state == null) return null;

        Cancellable7 responseHandler = state.responseHandler;
        if (responseHandler == null) return null;

        FeedRefreshKey pagingInfo = state.pagingInfo;
        String cursor = state.cursor;

        // Each snapshot gets its own empty holder, and the fields this reader cannot supply are
        // left null.
        AtomicReference loadStateHolder = new AtomicReference<>(null);

        return new RefreshSnapshot(
                null,
                null,
                pagingInfo,
                null,
                cursor,
                loadStateHolder,
                responseHandler);
    }

    @Override
    public final FeedRequestState getError() {
        return (FeedRequestState) coordinator.requestStateRef.get();
    }
}
