/*
 * Continuation object that many suspending collect and emit calls share. The classId chosen at
 * construction picks which target type and method is called again when it resumes. Each resumption
 * stores the incoming value in result and sets the top bit of label. It then calls the chosen
 * method on flow with null as the data argument and this object as the continuation, so that
 * method can read result and label from it. Whatever that method returns is passed straight back
 * from invokeSuspend.
 */
package app.ui;

import com.dalnera.preferences.common.async.AsyncKeyValueStoreWrapper$getBoolean$$inlined$map$1;
import com.dalnera.preferences.common.async.AsyncKeyValueStoreWrapper$getBoolean$$inlined$map$1$2;
import com.dalnera.preferences.common.async.AsyncKeyValueStoreWrapper$getLong$$inlined$map$1;

public final class FlowResumerA
extends ContinuationImpl3 {
    /**
     * Only storeResult changes label here, by ORing in Integer.MIN_VALUE.
     */
    public int label;
    public Object result;
    /**
     * classId must match the runtime type of flow for the case it selects. Otherwise the cast in
     * invokeSuspend throws ClassCastException.
     */
    public final int classId;
    public final Object flow;

    public FlowResumerA(Object target, ContinuationHandle continuation, int kind) {
        super(continuation);
        this.classId = kind;
        this.flow = target;
    }

    /**
     * Factory with the same effect as the constructor. The caller must pick a kind that fits
     * target's type.
     */
    public static FlowResumerA create(Object target, ContinuationHandle continuation, int kind) {
        return new FlowResumerA(target, continuation, kind);
    }

    public static void storeResult(Object value, FlowResumerA flowResumerA) {
        flowResumerA.result = value;
        // ORing with Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so label 3 becomes
        // -2147483645. Applying it a second time changes nothing.
        flowResumerA.label = -2147483648 | flowResumerA.label;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int kind = this.classId;
        // Result and label are updated before the dispatch, so the re-entered method sees the new
        // value and flag.
        FlowResumerA.storeResult(value, this);
        Object target = this.flow;
        switch (kind) {
            case 0: {
                return ((AsyncKeyValueStoreWrapper$getBoolean$$inlined$map$1)target).collect(null, this);
            }
            case 1: {
                return ((AsyncKeyValueStoreWrapper$getBoolean$$inlined$map$1$2)target).emit(null, this);
            }
            case 2: {
                return ((MapFlow)target).collect(null, this);
            }
            case 3: {
                return ((FieldFilterCollector)target).emit(null, this);
            }
            case 4: {
                return ((AsyncKeyValueStoreWrapper$getLong$$inlined$map$1)target).collect(null, this);
            }
            // Several kinds share one target type and method. For example, 5 and 7 both re-enter
            // SuspendingCollector2.collect.
            case 5: 
            case 7: {
                return ((SuspendingCollector2)target).collect(null, this);
            }
            case 6: {
                return ((FilterCollector)target).emit(null, this);
            }
            case 8: 
            case 10: 
            case 12: 
            case 14: 
            case 18: 
            case 20: 
            case 22: 
            case 24: 
            case 26: 
            case 28: 
            case 30: 
            case 32: 
            case 34: 
            case 36: 
            case 40: 
            case 42: 
            case 44: 
            case 46: 
            case 48: 
            case 50: 
            case 52: 
            case 54: 
            case 60: 
            case 62: 
            case 64: 
            case 66: 
            case 68: {
                // All even kinds from 8 to 68 except 16, 38, 56 and 58 arrive here.
                return ((TransformingFlow2)target).collect(null, this);
            }
            case 16: 
            case 38: 
            case 56: 
            case 58: {
                return ((SuspendingFlow2)target).collect(null, this);
            }
            case 17: 
            case 39: 
            case 57: 
            case 59: {
                return ((FlowOperator)target).emit(null, this);
            }
            case 70: {
                return ((FareSelectionLoader)target).collect(null, this);
            }
            // Any kind not listed above, such as 9 or 69, is cast to OffsetCollector and re-enters
            // its emit.
            default: {
                return ((OffsetCollector)target).emit(null, this);
            }
        }
    }
}
