/*
 * Resumes one of five suspend calls selected by the final tag, keeping the receiver in one L$ slot
 * and the resumed value in another. The three typed constructors fix tags 0, 1 and 2, with
 * receivers in L$1, L$0 and L$4 respectively. The generic constructor puts its owner in L$3, which
 * tag 3 and the default branch read.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.creation.data.EditThreadRepository;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsRepository;
import com.dalnera.barcelona.permalink.viewmodel.OrganicRowConversionCache;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

public final class RepositoryCallContinuation3 extends ContinuationImpl2 {
    public int label;
    public Object L$2;
    public boolean Z$0;
    public final int tag;
    public Object L$0;
    public Object L$1;
    public Object L$4;
    public Object L$3;

    /**
     * For tag 3 or any value outside 0 to 2, whose branches read the receiver from L$3 and write
     * the result to L$4.
     */
    public RepositoryCallContinuation3(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$3 = owner;
    }

    /**
     * Tag 2 swaps those roles, with the receiver in L$4 and the result in L$3.
     */
    public RepositoryCallContinuation3(final GizmoPocketsRepository repository, final _2cf completion) {
        super(completion);
        this.tag = 2;
        this.L$4 = repository;
    }

    public RepositoryCallContinuation3(final NewThreadEventCollector collector, final _2cf completion) {
        super(completion);
        this.tag = 1;
        this.L$0 = collector;
    }

    public RepositoryCallContinuation3(final EditThreadRepository repository, final _2cf completion) {
        super(completion);
        this.tag = 0;
        // Tag 0 reads the repository from L$1 and stores the result in L$0.
        this.L$1 = repository;
    }

    // Stores the resumed result, flags the label as resumed and re-enters the suspend function picked by tag.
    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.tag) {
            case 0:
                this.L$0 = result;
                this.label |= -2147483648;
                return ((EditThreadRepository) this.L$1).editThread(null, null, null, null, null, null, null, null, null, null, null, this, false, false, false, false);
            case 1:
                this.L$1 = result;
                this.label |= -2147483648;
                return ((NewThreadEventCollector) this.L$0).emit(null, this);
            case 2:
                this.L$3 = result;
                this.label |= -2147483648;
                return ((GizmoPocketsRepository) this.L$4).fetchPockets(this);
            case 3:
                this.L$4 = result;
                this.label |= -2147483648;
                return ((OrganicRowConversionCache) this.L$3).convertRow(null, null, this, null, null, false);
            // Any tag other than 0 to 3 ends up here. A generic-constructor continuation whose
            // owner is a HatchFileActionRepository can therefore use any such tag.
            default:
                this.L$4 = result;
                this.label |= -2147483648;
                return ((HatchFileActionRepository) this.L$3).performAction(null, null, this, false);
        }
    }
}
