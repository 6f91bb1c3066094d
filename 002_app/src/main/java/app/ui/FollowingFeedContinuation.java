/*
 * Re-enters one of three suspended calls, passing this object as the continuation. The resumed
 * value always goes to result, and the top bit of label is set once before the switch, so the
 * branches differ only in their target. The typed constructor fixes variant 0 with the use case in
 * first; the general constructor puts its target in second.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.dalnera.barcelona.feed.viewmodel.FollowingFeedSortUseCase;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;

public final class FollowingFeedContinuation extends _2cd {
    public int label;
    public Object result;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object first;
    public Object second;

    public FollowingFeedContinuation(FollowingFeedSortUseCase followingFeedSortUseCase, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.first = followingFeedSortUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                return ((FollowingFeedSortUseCase) this.first).sortFeed(null, null, this);
            case 1:
                // fetchMedia is static and takes the repository as an explicit first argument.
                return BcnMediaRepository.fetchMedia((BcnMediaRepository) this.second, null, this, null);
            // Any variant other than 0 or 1, including negatives, casts second to
            // TopicCommunityUseCase.
            default:
                return ((TopicCommunityUseCase) this.second).loadCommunity(null, this);
        }
    }

    public FollowingFeedContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.second = obj;
    }
}
