/*
 * Implements LoadMoreInterface with every state query returning false and reset doing nothing.
 * Callers therefore see a list that is not loading, refreshing, failed, empty or complete.
 */
package app.ui;

public final class NoOpDisplayCallbacks implements LoadMoreInterface {
    public NoOpDisplayCallbacks() {
    }

    @Override
    public final boolean isLoadingMore() {
        return false;
    }

    @Override
    public final boolean isRefreshing() {
        return false;
    }

    @Override
    public final boolean hasError() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final void reset() {
    }

    public NoOpDisplayCallbacks(int i) {
    }
}
