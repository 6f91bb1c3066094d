/*
 * Re-enters one of three suspended calls. The resumed value is stored in result and the top bit of
 * label is set once before branching. The repository constructor fixes variant 0 with a
 * ProfileTagsRepository in first. The general constructor puts a FetchServerDrivenStickerUseCase
 * or TopicCommunityUseCase in second. Each re-entered call receives false as its last argument.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;

public final class ProfileTagsContinuation extends _2cd {
    public int label;
    public Object result;
    public boolean flag;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object first;
    public Object second;

    public ProfileTagsContinuation(ProfileTagsRepository profileTagsRepository, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.first = profileTagsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                return ((ProfileTagsRepository) this.first).fetchProfileTags(null, null, this, false);
            case 1:
                return ((FetchServerDrivenStickerUseCase) this.second).fetchSticker(null, null, null, this, false);
            // Any variant except 0 and 1, including negatives, casts second to
            // TopicCommunityUseCase and calls refreshCommunity.
            default:
                return ((TopicCommunityUseCase) this.second).refreshCommunity(null, this, false);
        }
    }

    public ProfileTagsContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.second = obj;
    }
}
