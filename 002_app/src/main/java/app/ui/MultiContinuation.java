/*
 * Resumes one of several suspendable calls chosen by the final kind field. Each time invokeSuspend
 * runs, it stores the resumed value in arg, input or result, sets the high bit of flags, and calls
 * the method again with this object as its continuation. The constructors put the receiver in
 * owner, target or arg, whichever field the branch for that kind reads.
 */
package app.ui;

import com.dalnera.commercepage.fragment.CommercePageViewModel;
import com.dalnera.homecoming.optin.domain.HomecomingOptInUseCase;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepositoryKt;
import com.dalnera.shortdrama.seriesform.ShortDramaSeriesFormRepository;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;

import X._2cf;

public final class MultiContinuation extends ContinuationImpl3 {
    /**
     * arg holds the resumed value for kinds 0, 2, 3 and 5, but for kind 4 it holds the form
     * repository, so kind 4 records its value in result instead.
     */
    public Object arg;
    public Object extra;
    public int flags;
    public Object input;
    public final int kind;
    public Object owner;
    public Object result;
    public Object target;

    /**
     * Kind 0 reads the view model from owner. Any nonzero kind puts it in target, which is where
     * kind 1 reads it.
     */
    public MultiContinuation(CommercePageViewModel commercePageViewModel, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        if (i != 0) {
            this.target = commercePageViewModel;
        } else {
            this.owner = commercePageViewModel;
        }
    }

    public MultiContinuation(ShortDramaSeriesPageFragment shortDramaSeriesPageFragment, _2cf continuation) {
        super(continuation);
        this.kind = 5;
        this.owner = shortDramaSeriesPageFragment;
    }

    /**
     * This overload puts the receiver in target, the field read by kinds 1 and 2 and by the
     * default branch.
     */
    public MultiContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.kind = i;
        this.target = obj;
    }

    public MultiContinuation(ShortDramaSeriesFormRepository shortDramaSeriesFormRepository, _2cf continuation) {
        super(continuation);
        this.kind = 4;
        this.arg = shortDramaSeriesFormRepository;
    }

    /**
     * Kind 3 calls a top-level function with no receiver, so this constructor fills no field.
     */
    public MultiContinuation(_2cf continuation) {
        super(continuation);
        this.kind = 3;
    }

    public static void markResumed(MultiContinuation continuation) {
        // Sets the high bit of the flags before the suspend call is re-entered.
        continuation.flags |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.arg = obj;
                markResumed(this);
                return CommercePageViewModel.refreshCommerce((CommercePageViewModel) this.owner, this);
            case 1:
                this.input = obj;
                markResumed(this);
                return CommercePageViewModel.loadCommerce(null, (CommercePageViewModel) this.target, null, this);
            case 2:
                this.arg = obj;
                markResumed(this);
                return ((HomecomingOptInUseCase) this.target).checkEligibility(this);
            case 3:
                this.arg = obj;
                markResumed(this);
                return ShortDramaSeriesReorderEpisodesRepositoryKt.reorderEpisodes(this, null);
            case 4:
                this.result = obj;
                markResumed(this);
                return ShortDramaSeriesFormRepository.submitForm(null, (ShortDramaSeriesFormRepository) this.arg, null, null, null, null, this);
            case 5:
                this.arg = obj;
                markResumed(this);
                return ShortDramaSeriesPageFragment.loadSeries((ShortDramaSeriesPageFragment) this.owner, null, null, null, null, this);
            // Any kind outside 0 to 5, including a negative one, lands here and expects target to
            // hold the runner type cast below. Any other object makes the cast throw
            // ClassCastException.
            default:
                this.input = obj;
                markResumed(this);
                return MDCoreConsistencyCheckRunner.runConsistencyCheck(null, (MDCoreConsistencyCheckRunner) this.target, null, this);
        }
    }
}
