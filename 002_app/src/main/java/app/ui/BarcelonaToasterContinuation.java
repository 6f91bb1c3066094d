/*
 * Holds the saved state of one of two suspended calls and re-enters that call when resumed. The
 * toaster constructor fixes variant 0 and keeps the toaster in sixth; the repository constructor
 * fixes variant 1 and keeps the repository in first. invokeSuspend stores the resumed value, sets
 * the top bit of label, and calls the matching method again with this object as its continuation.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;

public final class BarcelonaToasterContinuation extends _2cd {
    public int savedInt;
    public int label;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public boolean flag;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object sixth;
    public Object first;

    public BarcelonaToasterContinuation(BarcelonaActivityToaster barcelonaActivityToaster, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.sixth = barcelonaActivityToaster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            // Variant 1 reuses sixth for the resumed value, because only variant 0 keeps its
            // target there.
            this.sixth = obj;
            // The top bit is set before this object is passed back; the variant 1 branch of
            // IapMutatorContinuation shows the bit being subtracted out again before the state is
            // read.
            this.label |= Integer.MIN_VALUE;
            return ((ProfileTagsRepository) this.first).refreshProfileTags(null, this, false);
        }
        this.second = obj;
        this.label |= Integer.MIN_VALUE;
        return BarcelonaActivityToaster.showToast((BarcelonaActivityToaster) this.sixth, null, this);
    }

    public BarcelonaToasterContinuation(ProfileTagsRepository profileTagsRepository, _2cf continuation) {
        super(continuation);
        this.variant = 1;
        this.first = profileTagsRepository;
    }
}
