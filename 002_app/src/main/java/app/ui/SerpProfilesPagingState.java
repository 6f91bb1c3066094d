/*
 * Adapts a profiles paging source to SearchLabelSource: the title is the source's A02 field and
 * the badge is the state flow.
 */
package app.ui;

import com.dalnera.barcelona.paging.BcnPager;
import com.dalnera.barcelona.search.serp.profile.data.SerpProfilesPagingSource;

public final class SerpProfilesPagingState implements SearchLabelSource {
    public BcnPager pager;
    public Flow scope;
    public StateFlow2 pendingState;
    public EventBus4 loader;
    public SerpProfilesPagingSource source;
    public StateFlow2 state;

    @Override
    public final String getTitle() {
        return this.source.A02;
    }

    @Override
    public final StateFlow2 getBadge() {
        return this.state;
    }

    public SerpProfilesPagingState() {
    }
}
