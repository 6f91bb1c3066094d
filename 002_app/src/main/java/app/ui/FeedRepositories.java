/*
 * Immutable bundle of an AlgoTuneRepository, a PostViewStateRepository and a StateStore, built by
 * a constructor that is kept out of line.
 */
package app.ui;

import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;

import dalvik.annotation.optimization.NeverInline;

public final class FeedRepositories {
    public final AlgoTuneRepository algoTuneRepository;
    public final PostViewStateRepository postViewStateRepository;
    public final StateStore stateStore;

    @NeverInline
    public FeedRepositories(AlgoTuneRepository repository, PostViewStateRepository repository1, StateStore stateStore) {
        // Both repositories go through Preconditions before they are assigned; stateStore is
        // stored without a check.
        Preconditions.requireNonNull(repository);
        Preconditions.requireNonNullValue(repository1);
        algoTuneRepository = repository;
        postViewStateRepository = repository1;
        this.stateStore = stateStore;
    }
}
