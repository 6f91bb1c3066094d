/*
 * Shared continuation for many suspend functions. An int tag, fixed at construction, selects which
 * call invokeSuspend re-enters. Two untyped slots hold the object that call is made on and the
 * latest resumed result. On each resume the incoming result goes into the slot not holding the
 * receiver, the sign bit of flags is set, and the call is made again with this continuation. Which
 * slot holds the receiver depends on the tag.
 */
package app.ui;

import com.dalnera.leadads.dialogbuilder.LeadAdsBottomSheetActionKt;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryRepository;
import com.dalnera.nme.metaoneupsell.EditProfileMetaOneRowEligibilityStore;

import dalvik.annotation.optimization.NeverInline;

public final class MultiTargetContinuation extends ContinuationImpl3 {
    /**
     * storePrimary and storeSecondary set bit 31 on each resume; the other bits are left as they
     * were.
     */
    public int flags;
    public final int tag;
    public Object primaryTarget;
    public Object secondaryTarget;

    public MultiTargetContinuation(Continuation completion) {
        super(completion);
        // The one-argument constructor always uses tag 40, which calls a static bottom-sheet
        // function and needs no receiver.
        this.tag = 40;
    }

    public MultiTargetContinuation(EditProfileMetaOneRowEligibilityStore store, Continuation completion, int tag) {
        super(completion);
        this.tag = tag;
        // Tags 62 and 63 read the store from secondaryTarget when they resume, so it is placed
        // there; every other tag reads it from primaryTarget.
        if (tag != 62 && tag != 63) {
            this.primaryTarget = store;
        } else {
            this.secondaryTarget = store;
        }
    }

    @NeverInline
    public MultiTargetContinuation(Object o, Continuation completion, int tag) {
        super(completion);
        this.tag = tag;
        this.primaryTarget = o;
    }

    public MultiTargetContinuation(SessionHistoryRepository repository, Continuation completion, int tag) {
        super(completion);
        this.tag = tag;
        // Tags 49 and 51 load or clear sessions through secondaryTarget; other tags, such as 50,
        // call through primaryTarget.
        if (tag != 49 && tag != 51) {
            this.primaryTarget = repository;
        } else {
            this.secondaryTarget = repository;
        }
    }

    public static void storePrimary(Object o, MultiTargetContinuation continuation) {
        continuation.primaryTarget = o;
        // OR with Integer.MIN_VALUE sets only the sign bit; for example, flags 0x00000003 becomes
        // 0x80000003.
        continuation.flags |= Integer.MIN_VALUE;
    }

    public static void storeSecondary(Object o, MultiTargetContinuation continuation) {
        continuation.secondaryTarget = o;
        continuation.flags |= Integer.MIN_VALUE;
    }

    // The tag selects which suspend call this continuation resumes.
    @Override
    public final Object invokeSuspend(Object o) {
        // Tags not listed, such as 2 or 4, fall to the default branch, which needs a FlowStage in
        // primaryTarget.
        switch (this.tag) {
            case 1:
            case 3:
            case 5:
            case 7:
                storeSecondary(o, this);
                return ((CollectorWrapperB) this.primaryTarget).emit(null, this);
            case 9:
            case 13:
            case 15:
            case 28:
            case 30:
            case 32:
            case 35:
            case 37:
            case 39:
            case 42:
            case 44:
            case 46:
            case 48:
            case 53:
            case 55:
            case 57:
            case 59:
            case 61:
            case 67:
            case 69:
                storeSecondary(o, this);
                return ((OffsetCollector) this.primaryTarget).emit(null, this);
            case 10:
            case 16:
            case 18:
            case 20:
            case 22:
                storeSecondary(o, this);
                return ((SuspendingFlow2) this.primaryTarget).collect(null, this);
            case 11:
            case 17:
            case 19:
            case 21:
            case 23:
                storeSecondary(o, this);
                return ((FlowOperator) this.primaryTarget).emit(null, this);
            case 24:
            case 26:
                storeSecondary(o, this);
                return ((FareSelectionLoader) this.primaryTarget).collect(null, this);
            case 25:
                storeSecondary(o, this);
                return ((FieldFilterCollector) this.primaryTarget).emit(null, this);
            case 40:
                // Tag 40 has no receiver object, so the result is kept in primaryTarget.
                storePrimary(o, this);
                return LeadAdsBottomSheetActionKt.showBottomSheet(this, null, null);
            case 49:
                // The repository sits in secondaryTarget for this tag, as the constructor set it,
                // so the result goes to primaryTarget.
                storePrimary(o, this);
                return ((SessionHistoryRepository) this.secondaryTarget).loadSessions(this);
            case 50:
                storeSecondary(o, this);
                return ((SessionHistoryRepository) this.primaryTarget).saveSession(null, this, 0);
            case 51:
                storePrimary(o, this);
                return ((SessionHistoryRepository) this.secondaryTarget).clearSessions(this);
            case 62:
                // The store sits in secondaryTarget for tags 62 and 63, so the result is kept in
                // primaryTarget.
                storePrimary(o, this);
                return EditProfileMetaOneRowEligibilityStore.refreshEligibility((EditProfileMetaOneRowEligibilityStore) this.secondaryTarget, this, false);
            case 63:
                storePrimary(o, this);
                return EditProfileMetaOneRowEligibilityStore.checkEligibility((EditProfileMetaOneRowEligibilityStore) this.secondaryTarget, null, null, this, false);
            case 64:
                // For tags 64 and 65 the store is in primaryTarget, so the result moves to
                // secondaryTarget.
                storeSecondary(o, this);
                return EditProfileMetaOneRowEligibilityStore.resolveStatus((EditProfileMetaOneRowEligibilityStore) this.primaryTarget, null, this);
            case 65:
                storeSecondary(o, this);
                return EditProfileMetaOneRowEligibilityStore.loadStatus((EditProfileMetaOneRowEligibilityStore) this.primaryTarget, null, this);
            case 66:
            case 68:
                storeSecondary(o, this);
                return ((TransformingFlow2) this.primaryTarget).collect(null, this);
            case 70:
                storeSecondary(o, this);
                return ((ChainedFlowOperator) this.primaryTarget).collect(null, this);
            default:
                // Any tag outside the listed cases must have a FlowStage in primaryTarget, or the
                // cast throws ClassCastException.
                storeSecondary(o, this);
                return ((FlowStage) this.primaryTarget).collect(null, this);
        }
    }
}
