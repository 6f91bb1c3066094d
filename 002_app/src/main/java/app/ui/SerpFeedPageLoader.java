/*
 * Resumption point for a suspended feed fetch: each resume records the incoming value, sets the
 * sign bit of stateFlags and re-enters the repository's fetchFeed with this object as the
 * continuation, returning whatever that call returns.
 */
package app.ui;

import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;

public final class SerpFeedPageLoader extends ContinuationImpl3 {
    public final SerpFeedRepository repository;
    public Object pendingResult;
    public int stateFlags;
    public long savedLong;
    public boolean savedFlag;

    public SerpFeedPageLoader(SerpFeedRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;

        // Marks the call as a resumption before re-entering the repository.
        this.stateFlags = this.stateFlags | Integer.MIN_VALUE;
        return this.repository.fetchFeed(null, this, false);
    }
}
