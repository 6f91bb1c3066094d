/*
 * Runnable that checks whether the quick-capture session's current sticker value is a
 * QuizStickerType. It records the answer in a new ThreadRefreshPayload and dispatches the payload
 * to the session's state machine. The flag is set before dispatch, so the state machine receives a
 * complete payload.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ThreadRefreshTask implements Runnable {
    public final QCCFragmentLifecycleListener listener;

    public ThreadRefreshTask(QCCFragmentLifecycleListener lifecycleListener) {
        this.listener = lifecycleListener;
    }

    @Override
    public final void run() {
        QuickCaptureSession quickCaptureSession = this.listener.host;
        // Expects stateHolder to be a StateMachineHolder; any other type throws
        // ClassCastException.
        StateMachine2 stateMachine = ((StateMachineHolder) quickCaptureSession.stateHolder).stateMachine;
        boolean z = quickCaptureSession.captureState.stickerState.value instanceof QuizStickerType;
        ThreadRefreshPayload threadRefreshPayload = new ThreadRefreshPayload();
        threadRefreshPayload.hasQuizSticker = z;
        // Publishes the payload's fields before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ActionDispatcher31.dispatch(new StateDispatchAction(stateMachine, threadRefreshPayload));
    }
}
