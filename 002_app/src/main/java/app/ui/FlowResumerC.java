/*
 * Resumable continuation whose kind number, fixed at construction, selects the target type and
 * method to call again. Each resumption stores the incoming value, flags label by setting its top
 * bit, and calls the selected method on the held target. It passes nulls for data arguments and
 * itself as the continuation, then returns that method's result.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchImeBatchFlushKt$ImeBatchFlushInterceptor$1;

public final class FlowResumerC
extends ContinuationImpl3 {
    /**
     * Changed here only by storeResult, which ORs in Integer.MIN_VALUE.
     */
    public int label;
    public Object result;
    /**
     * Must correspond to flow's runtime type for the chosen case, or the cast throws
     * ClassCastException.
     */
    public final int classId;
    public final Object flow;

    public FlowResumerC(Object target, ContinuationHandle continuation, int kind) {
        super(continuation);
        this.classId = kind;
        this.flow = target;
    }

    /**
     * Equivalent to the constructor. Kind and target must be paired correctly by the caller.
     */
    public static FlowResumerC create(Object target, ContinuationHandle continuation, int kind) {
        return new FlowResumerC(target, continuation, kind);
    }

    public static void storeResult(Object value, FlowResumerC flowResumerC) {
        flowResumerC.result = value;
        // Bit 31 is set and the lower bits stay, so label 7 becomes -2147483641. A second OR
        // leaves it the same.
        flowResumerC.label = -2147483648 | flowResumerC.label;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int kind = this.classId;
        // The value and flag are stored first, so the re-entered method sees them through this
        // continuation.
        FlowResumerC.storeResult(value, this);
        Object target = this.flow;
        switch (kind) {
            case 1: 
            case 3: 
            case 5: 
            case 11: 
            case 13: 
            case 19: 
            case 21: 
            case 23: 
            case 25: 
            case 27: 
            case 29: 
            case 31: 
            case 33: 
            case 35: 
            case 37: 
            case 39: 
            case 41: 
            case 43: 
            case 45: 
            case 48: 
            case 50: {
                return ((TransformingFlow2)target).collect(null, this);
            }
            case 7: 
            case 56: {
                return ((FareSelectionLoader)target).collect(null, this);
            }
            case 8: 
            case 57: {
                return ((FieldFilterCollector)target).emit(null, this);
            }
            case 9: 
            case 15: 
            case 17: 
            case 46: 
            case 47: 
            case 61: {
                return ((SuspendingFlow2)target).collect(null, this);
            }
            case 10: 
            case 16: 
            case 18: 
            case 62: {
                return ((FlowOperator)target).emit(null, this);
            }
            case 52: 
            case 54: 
            case 59: 
            case 63: 
            case 65: 
            case 67: {
                return ((MergedFlow)target).collect(null, this);
            }
            case 58: {
                ((HatchImeBatchFlushKt$ImeBatchFlushInterceptor$1)target).intercept(null, null, this);
                // After intercept returns, this kind always throws what ThrowHelper.createAndThrow
                // gives, so it never returns a value.
                throw ThrowHelper.createAndThrow();
            }
            case 66: {
                return ((MapFlow)target).collect(null, this);
            }
            case 69: {
                // Both kinds 69 and 70 use static SwapAdapter methods, with the target passed as
                // an argument and nulls for the other inputs.
                return SwapAdapter.adapt(null, (SwapAdapter)target, null, this, null);
            }
            case 70: {
                return SwapAdapter.adaptSwap((SwapAdapter)target, null, this);
            }
            // Kinds not listed, such as 0, 2 or 4, go to IndexedCollectWrapper.emit.
            default: {
                return ((IndexedCollectWrapper)target).emit(null, this);
            }
        }
    }
}
