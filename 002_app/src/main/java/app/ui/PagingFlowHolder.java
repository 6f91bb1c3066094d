/*
 * Immutable holder that keeps a reference to one legacy paging flow.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedLegacyPagingFlow;

public final class PagingFlowHolder {
    public final ForYouFeedLegacyPagingFlow flow;

    public PagingFlowHolder(ForYouFeedLegacyPagingFlow flow) {
        super();
        this.flow = flow;
    }
}
