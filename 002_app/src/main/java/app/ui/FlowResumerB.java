/*
 * Resumable continuation that dispatches on a kind number fixed at construction. When resumed, it
 * records the value in result, sets the top bit of label, and calls one collect, emit or load
 * method on the held target again. It passes null for the data argument and itself as the
 * continuation. The chosen method's return value is passed straight back.
 */
package app.ui;

import com.dalnera.zero.cma.IgZeroCampaignRepositoryImpl$runForIg$2$1$4$invokeSuspend$$inlined$map$1;
import com.meta.hatch.onboarding.HatchOnboardingEntryContext;

public final class FlowResumerB
extends ContinuationImpl3 {
    /**
     * storeResult is the only writer here and ORs in Integer.MIN_VALUE.
     */
    public int label;
    public Object result;
    /**
     * The kind must agree with flow's runtime type for its case, or the cast fails with
     * ClassCastException.
     */
    public final int classId;
    public final Object flow;

    public FlowResumerB(Object target, ContinuationHandle continuation, int kind) {
        super(continuation);
        this.classId = kind;
        this.flow = target;
    }

    /**
     * Same as calling the constructor. The caller is responsible for pairing kind with a matching
     * target.
     */
    public static FlowResumerB create(Object target, ContinuationHandle continuation, int kind) {
        return new FlowResumerB(target, continuation, kind);
    }

    public static void storeResult(Object value, FlowResumerB flowResumerB) {
        flowResumerB.result = value;
        // Sets bit 31 and keeps the lower 31 bits, so label 5 becomes -2147483643. Repeating the
        // OR has no further effect.
        flowResumerB.label = -2147483648 | flowResumerB.label;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int kind = this.classId;
        // The value and flag are recorded before the call, so the re-entered method reads them
        // from this object.
        FlowResumerB.storeResult(value, this);
        Object target = this.flow;
        switch (kind) {
            case 0: 
            case 63: 
            case 67: {
                return ((FieldFilterCollector)target).emit(null, this);
            }
            case 1: 
            case 3: 
            case 5: 
            case 7: 
            case 10: 
            case 12: 
            case 14: 
            case 16: 
            case 18: 
            case 20: 
            case 22: 
            case 24: 
            case 26: 
            case 28: 
            case 30: 
            case 50: 
            case 54: 
            case 56: 
            case 58: 
            case 64: 
            case 70: {
                // Most odd kinds from 1 to 7, the even kinds from 10 to 30, and 50, 54, 56, 58, 64
                // and 70 all re-enter TransformingFlow2.collect.
                return ((TransformingFlow2)target).collect(null, this);
            }
            case 9: {
                return ((IgZeroCampaignRepositoryImpl$runForIg$2$1$4$invokeSuspend$$inlined$map$1)target).collect(null, this);
            }
            case 32: 
            case 34: 
            case 36: 
            case 38: 
            case 40: 
            case 42: 
            case 44: 
            case 46: 
            case 48: {
                // The even kinds from 32 to 48 go to ChainedFlowOperator.
                return ((ChainedFlowOperator)target).collect(null, this);
            }
            case 47: 
            case 49: 
            case 51: 
            case 55: 
            case 57: 
            case 59: 
            case 65: {
                return ((IndexedCollectWrapper)target).emit(null, this);
            }
            case 52: 
            case 68: {
                return ((SuspendingFlow2)target).collect(null, this);
            }
            case 53: 
            case 69: {
                return ((FlowOperator)target).emit(null, this);
            }
            case 60: {
                return ((HatchOnboardingEntryContext)target).loadEntry(null, this);
            }
            case 61: {
                // Unlike case 60, this calls a static method with the target as its first argument
                // and the continuation in the middle.
                return HatchOnboardingEntryContext.loadEntryInternal((HatchOnboardingEntryContext)target, this, null);
            }
            case 62: 
            case 66: {
                return ((FareSelectionLoader)target).collect(null, this);
            }
            // Any kind not listed, such as 2, 4 or 11, falls back to OffsetCollector.emit.
            default: {
                return ((OffsetCollector)target).emit(null, this);
            }
        }
    }
}
