/*
 * Resumes one of five suspended calls selected by kind. The branch keeps the incoming result, sets
 * the sign bit of index, and calls the target again with this continuation. The typed constructors
 * fix kind 0 with the target in second, or kind 3 with it in operation. The generic constructor
 * puts its target in holder, which kinds 1 and 2 and the default branch read.
 */
package app.ui;

import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.direct.sentinel.executor.DirectCacheValidationExecutor;
import com.dalnera.mediapublisher.operations.quality.VideoQualityOperation;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;

public final class ViewModelSuspendContinuation2 extends ContinuationImpl3 {
    public int index;
    public Object fourth;
    public Object third;
    public Object sixth;
    public Object fifth;
    public boolean flag;
    public final int kind;
    public Object second;
    public Object operation;
    public Object holder;

    public ViewModelSuspendContinuation2(MessagingShareSheetViewModel value, Continuation t) {
        super(t);
        this.kind = 0;
        this.second = value;
    }
    public ViewModelSuspendContinuation2(VideoQualityOperation value, Continuation t) {
        super(t);
        this.kind = 3;
        this.operation = value;
    }
    /**
     * Kinds 0 and 3 read second and operation, which this constructor leaves null, so it suits
     * kinds 1, 2 and values that reach the default branch.
     */
    public ViewModelSuspendContinuation2(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.holder = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 writes its result to second, the field where kind 0 keeps its target. Because
        // kind is final, the two branches never run on one instance.
        switch (this.kind) {
            case 3:
                this.fourth = result;
                this.index |= Integer.MIN_VALUE;
                return ((VideoQualityOperation) this.operation).run(null, null, null, this);
            case 2:
                this.fifth = result;
                this.index |= Integer.MIN_VALUE;
                return ((DirectCacheValidationExecutor) this.holder).execute(null, null, this, null, null, 0);
            case 1:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return ClipsDraftAssetRepository.prepareAssets((ClipsDraftAssetRepository) this.holder, null, this);
            case 0:
                this.fifth = result;
                this.index |= Integer.MIN_VALUE;
                return MessagingShareSheetViewModel.loadShareSheet((MessagingShareSheetViewModel) this.second, null, null, null, this, null, false);
            default:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return ((IGPresenterService) this.holder).present(null, null, this, null, false);
        }
    }
}
