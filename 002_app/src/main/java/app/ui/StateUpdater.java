/*
 * Runs one of two suspend bodies, chosen by kind: kind 1 and up adjusts a publish view model's
 * state, and kind 0 resolves a media source.
 */
package app.ui;

import kotlin.Unit;

public final class StateUpdater extends SuspendLambda2 implements QuadFunction {
    public final Object subject;
    public final int kind;

    public StateUpdater(Object subject, CoroutineContinuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        StateUpdater stateUpdater;
        int kind = this.kind;
        CoroutineContinuation continuation = (CoroutineContinuation) obj4;
        Object object = this.subject;
        int i = kind != 0 ? 1 : 0;
        stateUpdater = new StateUpdater(object, continuation, i);
        return stateUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.kind;
        // A failed earlier result is rethrown before either body runs.
        ResultUtils.throwOnFailure(object);
        if (i != 0) {
            PublishViewModel publishViewModel = (PublishViewModel) this.subject;
            StateHolder8 stateHolder = (StateHolder8) publishViewModel.holderFlow.getValue();
            boolean isEnabled = publishViewModel.getSettings().flag.isEnabled();
            MutableStateHolder stateFlow = stateHolder.stateFlow;
            Object current = stateFlow.getValue();
            // Only a ReadyState or ErrorState3 is replaced: an enabled flag gives ErrorState3,
            // otherwise ReadyState. Any other state is left unchanged.
            if ((current instanceof ReadyState) || (current instanceof ErrorState3)) {
                stateFlow.publish(isEnabled ? ErrorState3.INSTANCE : ReadyState.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        return MediaSource2.resolve((MediaSource2) this.subject);
    }
}
