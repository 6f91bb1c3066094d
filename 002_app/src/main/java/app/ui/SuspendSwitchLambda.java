/*
 * Three-argument lambda whose behavior is fixed by `variant`. Most variants finish inside invoke:
 * they check the third argument as a continuation and return a value built from the first two, or
 * a constant. Only variants 8, 16 and 17 build a fresh instance bound to that continuation and run
 * its invokeSuspend. Variants 16 and 17 write the shared flag states there.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SuspendSwitchLambda extends SuspendLambda2 implements Function3 {
    /**
     * Chooses the branch in both invoke and invokeSuspend; it never changes after construction.
     */
    public final int variant;

    /**
     * Arity 3 goes to the base. This form binds a continuation for the variants that continue in
     * invokeSuspend.
     */
    public SuspendSwitchLambda(int i, Continuation continuation) {
        super(3, continuation);
        this.variant = i;
    }

    @NeverInline
    public SuspendSwitchLambda(int i) {
        super(3, null);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation;
        int i;
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                return ComposeUtils.getFlag();
            case 1:
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                // Example: (a, null) gives a, and (a, b) gives b.
                return obj2 == null ? obj : obj2;
            case 5:
                ((Number) obj2).intValue();
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                return obj;
            case 8:
                continuation = (Continuation) obj3;
                i = 8;
                break;
            case 9: {
                StringResolver2.checkContinuation(obj3);
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(unit);
                return unit;
            }
            case 10:
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                return obj2;
            case 11:
            case 12:
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                return obj;
            case 14: {
                boolean flag = CollectionUtils4.toBoolean(obj2);
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                // Example: a true second argument gives the empty state and false keeps the first
                // argument. Case 15 does the same with the empty list.
                return flag ? EmptyState.INSTANCE : obj;
            }
            case 15: {
                boolean flag = CollectionUtils4.toBoolean(obj2);
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                return flag ? EmptyList2.INSTANCE : obj;
            }
            case 16:
                continuation = (Continuation) obj3;
                i = 16;
                break;
            case 17:
                continuation = (Continuation) obj3;
                i = 17;
                break;
            default:
                StringResolver2.checkContinuation(obj3);
                ObjectHelpers.invokeUnitCallback();
                // Any variant not listed, such as 2, returns the pair (obj, obj2).
                return CollectionUtils4.pairOf(obj, obj2);
        }
        // The fresh instance is started with Unit as its first resume value.
        return new SuspendSwitchLambda(i, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ValueState state;
        Boolean value;
        switch (this.variant) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return ComposeUtils.getFlag();
            case 1:
            case 5:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
                ResultUtils.throwOnFailure(obj);
                return null;
            case 8:
                // Variant 8 calls throwOnFailure only when obj is a Failure4, then returns Unit
                // either way.
                if (!(obj instanceof Failure4)) {
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                break;
            case 9:
                ResultUtils.throwOnFailure(obj);
                break;
            case 16:
                ResultUtils.throwOnFailure(obj);
                // Variant 16 stores the current flag in the shared flag state. Variant 17 clears
                // the reset state to null. Both then return Unit.
                state = FlagStates.flagState;
                value = ComposeUtils.getFlag();
                state.setValue(value);
                break;
            case 17:
                ResultUtils.throwOnFailure(obj);
                state = FlagStates.resetState;
                value = null;
                state.setValue(value);
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                // Unlisted variants return an empty pair instead of Unit.
                return new ValuePair(null, null);
        }
        return Unit.INSTANCE;
    }
}
