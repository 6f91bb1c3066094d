/*
 * Load state provider that reads the coordinator's current refresh snapshot directly and takes the
 * error from the request state reference.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshCoordinator;

import dalvik.annotation.optimization.NeverInline;

public final class RefreshStateReader implements LoadStateProvider {
    public final ForYouFeedRefreshCoordinator coordinator;
    
    public RefreshStateReader(ForYouFeedRefreshCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final boolean isLoaded() {
        RefreshSnapshot snapshot = this.coordinator.currentRefresh;
        // A missing snapshot or job gives false, so isLoaded is true only while the job exists and
        // is active.
        Cancellable7 responseHandler = snapshot != null ? snapshot.job : null;
        return responseHandler != null && responseHandler.isActive();
    }

    @Override
    public final RefreshSnapshot getState() {
        return this.coordinator.currentRefresh;
    }

    @NeverInline
    @Override
    public final FeedRequestState getError() {
        return (FeedRequestState) this.coordinator.requestStateRef.get();
    }
}
