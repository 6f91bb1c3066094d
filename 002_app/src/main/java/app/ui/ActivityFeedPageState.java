/*
 * Pairs a filter's observed feed content with its lazy list scroll state, as an immutable value
 * compared and hashed on both fields.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

public final class ActivityFeedPageState {
    public final ObservedState pageContent;
    public final LazyListState listState;

    public ActivityFeedPageState(LazyListState listState, ObservedState pageContent) {
        Preconditions.checkIndex(pageContent, 0x0);
        Preconditions.checkIndex(listState, 0x1);
        this.pageContent = pageContent;
        this.listState = listState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityFeedPageState)) {
            return false;
        }
        if (!this.pageContent.equals(((ActivityFeedPageState)other).pageContent)) {
            return false;
        }
        if (!this.listState.equals(((ActivityFeedPageState)other).listState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is pageContent's hash times 31 plus listState's, so hashes 2 and 5 give 2*31+5 =
        // 67; large hashes wrap on int overflow.
        return (((ActivityFeedPageState)this).pageContent.hashCode() * 0x1f) + ((ActivityFeedPageState)this).listState.hashCode();
    }
}
