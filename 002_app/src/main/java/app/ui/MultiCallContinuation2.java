/*
 * Resumes one of several suspend calls chosen by type. Each resume stores the incoming result in
 * one field, sets the sign bit of label, and calls the target again with this object, reading the
 * receiver from a different field. The overload decides where the initial object goes: three
 * arguments fill ownerOrResult, four fill storeOrResult, and five fill loaderOrResult. When the
 * argument's static type is HatchBrowserController, the dedicated overload is chosen over the
 * Object one, and it places the controller to suit type 7 or type 8.
 */
package app.ui;

import androidx.work.CoroutineWorker;

import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerFirstPageStore;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.search.serp.viewmodel.EmergingCommunityNoticeLoader$Companion;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ComposeDraftMutationsKt$composeDraftMutations$1;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import X._2cd;
import X._2cf;

public final class MultiCallContinuation2 extends _2cd {
    public int spilledInt;
    public int label;
    public Object loaderOrResult;
    public Object storeOrResult;
    public Object ownerOrResult;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public MultiCallContinuation2(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        this.ownerOrResult = obj;
    }

    public MultiCallContinuation2(Object obj, _2cf continuation, int i, int i2) {
        super(continuation);
        this.type = i;
        this.storeOrResult = obj;
    }

    public MultiCallContinuation2(Object obj, _2cf continuation, int i, int i2, int i3) {
        super(continuation);
        this.type = i;
        this.loaderOrResult = obj;
    }

    public MultiCallContinuation2(HatchBrowserController hatchBrowserController, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        // Type 7 reads the controller from ownerOrResult and type 8 reads it from storeOrResult,
        // so this branch matches both. Any other type gets storeOrResult.
        if (i != 7) {
            this.storeOrResult = hatchBrowserController;
        } else {
            this.ownerOrResult = hatchBrowserController;
        }
    }

    /**
     * Sets the same sign bit on label from outside invokeSuspend, leaving the lower bits
     * unchanged.
     */
    public static void setSuspendFlag(MultiCallContinuation2 continuation) {
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Types 0, 2, 5, 6 and 7 read ownerOrResult. Types 1, 8 and the default read
        // storeOrResult. Types 3 and 4 read loaderOrResult. Each case writes the result to a field
        // it does not read.
        switch (this.type) {
            case 0:
                this.storeOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                // Case 0 re-enters CoroutineWorker.doWork, so the worker must have been stored
                // through the three-argument constructor.
                return ((CoroutineWorker) this.ownerOrResult).doWork(this);
            case 1:
                this.ownerOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((QuotePickerFirstPageStore) this.storeOrResult).loadFirstPage(null, this, null);
            case 2:
                this.storeOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ReactionCycleState.cycleReaction((ReactionCycleState) this.ownerOrResult, this);
            case 3:
                this.ownerOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((EmergingCommunityNoticeLoader$Companion) this.loaderOrResult).loadNotice(null, null, this, 0);
            case 4:
                this.storeOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ComposeDraftMutationsKt$composeDraftMutations$1) this.loaderOrResult).DaV(null, this);
            case 5:
                this.storeOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchSession.refreshSession((HatchSession) this.ownerOrResult, this, 0);
            case 6:
                this.loaderOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchSession.startSession((HatchSession) this.ownerOrResult, null, this);
            case 7:
                this.storeOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchBrowserController.performAction((HatchBrowserController) this.ownerOrResult, this, 0);
            case 8:
                this.ownerOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchBrowserController.refreshState((HatchBrowserController) this.storeOrResult, this, 0);
            // Any type above 8, or any negative type, lands here.
            default:
                this.ownerOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((IdeaCardsDataSource) this.storeOrResult).fetchIdeas(null, this);
        }
    }
}
