/*
 * One continuation class serves several suspend functions, chosen by kind. When resumed, it stores
 * the result in a slot, sets the top bit of stateFlags, and calls the matching suspend function
 * again, passing itself. Each constructor decides which slot holds that function's receiver, and
 * invokeSuspend must read the receiver from that same slot.
 */
package app.ui;

import androidx.work.CoroutineWorker;

import com.dalnera.contacts.ccu.impl.XCCUWorker;
import com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;

public final class RepositorySuspendContinuation2 extends ContinuationImpl3 {
    /**
     * Slots whose meaning depends on kind. One holds the receiver and another receives the resumed
     * result.
     */
    public Object primary, repository, target, worker;
    public int stateFlags;
    public final int kind;
    public boolean resumed;

    /**
     * Uses kind 7. Any kind outside 0 to 6 goes to the default case, which reads the session from
     * primary.
     */
    public RepositorySuspendContinuation2(ReminderSession session, CompletionContinuation continuation) {
        super(continuation);
        this.kind = 7;
        this.primary = session;
    }

    /**
     * Used for kinds whose receiver is read from target, such as 1 and 6.
     */
    public RepositorySuspendContinuation2(Object obj, CompletionContinuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 0 keeps the worker it resumes into with doWork.
     */
    public RepositorySuspendContinuation2(XCCUWorker worker, CompletionContinuation continuation) {
        super(continuation);
        this.kind = 0;
        this.worker = worker;
    }

    /**
     * Kinds 2 to 4 read the repository from target, and every other kind reads it from repository.
     * Example: kind 5 stores it in repository and resumes into clearDrafts.
     */
    public RepositorySuspendContinuation2(ClipsDraftRepository repository, CompletionContinuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 2 && kind != 3 && kind != 4) {
            this.repository = repository;
        } else {
            this.target = repository;
        }
    }

    /**
     * ORing with Integer.MIN_VALUE sets only the sign bit (0x80000000) and leaves the other bits
     * unchanged, so repeat calls have no further effect.
     */
    public static void markSuspended(RepositorySuspendContinuation2 state) {
        state.stateFlags |= Integer.MIN_VALUE;
    }

    @Override
    public Object invokeSuspend(Object result) throws SuspendException {
        // Each case writes the result into a different slot. A case's slot must not be the one its
        // receiver is read from, or the receiver would be overwritten before the call.
        switch (this.kind) {
            case 0:
                markSuspended(this);
                this.repository = result;
                return ((CoroutineWorker) this.worker).doWork(this);
            case 1:
                markSuspended(this);
                this.repository = result;
                return ((CutoutBitmapStore) this.target).loadBitmap(null, null, this, 0, false);
            case 2:
                markSuspended(this);
                this.primary = result;
                return ((ClipsDraftRepository) this.target).saveDrafts(null, null, this, false);
            case 3:
                markSuspended(this);
                this.repository = result;
                return ((ClipsDraftRepository) this.target).fetchDrafts(null, null, this, false);
            case 4:
                markSuspended(this);
                this.primary = result;
                return ClipsDraftRepository.mergeDrafts(null, (ClipsDraftRepository) this.target, null, this, null, false);
            case 5:
                markSuspended(this);
                this.primary = result;
                return ((ClipsDraftRepository) this.repository).clearDrafts(null, this);
            case 6:
                markSuspended(this);
                this.worker = result;
                return ((ClipsDraftAssetRepository) this.target).fetchAssets(null, null, this, false);
            default:
                markSuspended(this);
                this.repository = result;
                // Default case for kind 7 and any other unlisted kind. It needs primary to hold a
                // ReminderSession.
                return ReminderSession.restore((ReminderSession) this.primary, this, false);
        }
    }
}
