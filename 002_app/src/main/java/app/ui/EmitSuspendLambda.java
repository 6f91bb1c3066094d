/*
 * A suspending three-argument lambda that sits between a flow emitter and a transform. invoke
 * copies it with the collector and argument array, the copy calls the transform, and the
 * transform's result is then emitted. Label records the two suspension points: 1 while waiting for
 * the transform and 2 while waiting for the emit, so a resume jumps to the matching step.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Applies transform to an argument array and emits the result. Kind 0 passes four elements to
 * AnimatedContent2, and any other kind passes five to GarvoriaHost.
 */
public final class EmitSuspendLambda extends SuspendLambda2 implements Function3 {
    public final int kind;
    /**
     * collector and args are set only by invoke and are cleared before the first suspension.
     * savedCollector keeps the emitter across the transform's suspension.
     */
    public Object collector;
    public Object args;
    public Object savedCollector;
    public int label;
    public final Object transform;

    public EmitSuspendLambda(Object obj, ContinuationRef continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.transform = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The copy's kind is normalized to 0 or 1, so any nonzero kind behaves like 1.
        EmitSuspendLambda emitSuspendLambda = new EmitSuspendLambda(this.transform, (ContinuationRef) obj3, this.kind != 0 ? 1 : 0);
        emitSuspendLambda.collector = obj;
        emitSuspendLambda.args = obj2;
        return emitSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Emitter emitter = (Emitter) this.collector;
        Object[] objArr = (Object[]) this.args;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i != 0) {
            if (i2 == 0) {
                if (obj instanceof Failure4) {
                    ResultUtils.throwOnFailure(obj);
                }
                GarvoriaHost garvoriaHost = (GarvoriaHost) this.transform;
                Object obj2 = objArr[0];
                Object obj3 = objArr[1];
                Object obj4 = objArr[2];
                Object obj5 = objArr[3];
                Object obj6 = objArr[4];
                // Dropping collector and args before calling out means a suspended instance
                // retains only the emitter.
                this.collector = null;
                this.args = null;
                this.savedCollector = emitter;
                this.label = 1;
                obj = garvoriaHost.invoke(obj2, obj3, obj4, obj5, obj6, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i2 == 1) {
                // Resumed after the transform: the emitter comes back from savedCollector, and obj
                // is the transform's result.
                emitter = (Emitter) this.savedCollector;
                ResultUtils.throwOnFailure(obj);
            } else {
                // Label 2 means the emit already finished, so only a failure is checked.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            if (i2 == 0) {
                if (obj instanceof Failure4) {
                    ResultUtils.throwOnFailure(obj);
                }
                AnimatedContent2 animatedContent2 = (AnimatedContent2) this.transform;
                Object obj7 = objArr[0];
                Object obj8 = objArr[1];
                Object obj9 = objArr[2];
                Object obj10 = objArr[3];
                this.collector = null;
                this.args = null;
                this.savedCollector = emitter;
                this.label = 1;
                obj = animatedContent2.invoke(obj7, obj8, obj9, obj10, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i2 == 1) {
                emitter = (Emitter) this.savedCollector;
                ResultUtils.throwOnFailure(obj);
            } else {
                if (!(obj instanceof Failure4)) {
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
        // Shared by both kinds once the transform result is in obj. All saved references are
        // cleared and the label moves to 2 before emitting.
        this.collector = null;
        this.args = null;
        this.savedCollector = null;
        this.label = 2;
        if (emitter.emit(obj, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
