/*
 * Tracks one capture's state and closed flag beside its controller and callbacks. cancel must run
 * on the controller handler's looper thread, errors and actions are posted through the controller,
 * and markReleased marks the state released before it finishes the controller.
 */
package app.ui;

import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaptureState2 {
    public CaptureController controller;
    public Function0 onComplete;
    public Function1 onResult;
    public Function1 onError;
    public volatile Integer state;
    public volatile boolean closed;

    /**
     * Both volatile writes come before controller.finish(), so code running after the finish
     * already sees a closed, released state.
     */
    public static final void markReleased(CaptureState2 captureState2) {
        captureState2.state = Constants2.RELEASED;
        captureState2.closed = true;
        captureState2.controller.finish();
    }

    public final void cancel() {
        CaptureController captureController = this.controller;
        if (NullChecks.areEqual(Looper.myLooper(), captureController.handler.getLooper())) {
            // Only a capture that is not closed and is in READY or STARTING moves to CANCELLED;
            // any other state is left untouched.
            if (!this.closed && (this.state == Constants2.READY || this.state == Constants2.STARTING)) {
                this.state = Constants2.CANCELLED;
                return;
            }
            return;
        }
        throw CommonHelpers.newException("Capture state must be accessed on the main thread");
    }

    public final void postError(Exception exception) {
        this.controller.post(new TaggedDispatcher(31, exception, this));
    }

    public final void postAction(Function0 function0) {
        this.controller.post(new TaggedInvoker(6, function0, this));
    }

    public final boolean isReady() {
        return !this.closed && this.state == Constants2.READY;
    }
}
