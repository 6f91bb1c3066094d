/*
 * A three-argument suspend block whose kind chooses one action on target. Kind 2 notifies a
 * completion listener with null, kind 3 runs an action, and kinds 0 and 1 activate an item sink.
 * invoke ignores its first two arguments, takes the third as the continuation and starts a fresh
 * wrapper.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContinuationWrapper extends SuspendBlock implements Function3 {
    public final int kind;
    public final Object target;

    public ContinuationWrapper(Object target, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        switch (this.kind) {
            case 0:
                return new ContinuationWrapper(this.target, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ContinuationWrapper(this.target, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ContinuationWrapper(this.target, continuation, 2).invokeSuspend(Unit.INSTANCE);
            // Any kind other than 0, 1 or 2 is rebuilt as kind 3, so e.g. kind 5 ends up on the
            // ActionHolder path.
            default:
                return new ContinuationWrapper(this.target, continuation, 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any action runs.
        ResultChecks.throwOnFailure(obj);
        switch (this.kind) {
            case 2:
                ((CompletionHolder) this.target).listener.onComplete(null);
                break;
            case 3:
                ((ActionHolder) this.target).run();
                break;
            default:
                ((ItemSink) this.target).setActive(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
