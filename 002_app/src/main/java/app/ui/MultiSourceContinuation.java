/*
 * Continuation for three suspending calls, picked by type: 0 resumes the static centerTicker, 1
 * resumes buildPreview on the stored helper, and 2 resumes fetchClips on the stored repository.
 * Each path saves the resumed value, sets the sign bit of label to mark a resumption, and
 * re-enters the function with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerCenteringKt;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.shortdrama.selectreels.data.SelectExistingClipsRepository;

public final class MultiSourceContinuation extends ContinuationImpl2 {
    public int savedInt;
    public int label;
    public Object result;
    public Object savedObject;
    public boolean savedFlag;
    public final int type;
    public Object helper;
    public Object repositoryOrResult;

    public MultiSourceContinuation(StoryPreviewHelper storyPreviewHelper, Continuation continuation) {
        super(continuation);
        type = 1;
        helper = storyPreviewHelper;
    }

    public MultiSourceContinuation(SelectExistingClipsRepository selectExistingClipsRepository, Continuation continuation) {
        super(continuation);
        type = 2;
        repositoryOrResult = selectExistingClipsRepository;
    }

    public MultiSourceContinuation(Continuation continuation) {
        super(continuation);
        type = 0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = type;
        if (i == 0) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return CommunityTrendsTickerCenteringKt.centerTicker(null, null, this, null, 0, false);
        }
        if (i != 1) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return ((SelectExistingClipsRepository) this.repositoryOrResult).fetchClips(null, this);
        }
        // For type 1 the resumed value goes into repositoryOrResult, a field that only type 2 uses
        // for its repository. Type 2 stores its value in result instead, which keeps its
        // repository intact.
        this.repositoryOrResult = obj;
        this.label |= Integer.MIN_VALUE;
        return ((StoryPreviewHelper) this.helper).buildPreview(null, null, null, null, this, false);
    }
}
