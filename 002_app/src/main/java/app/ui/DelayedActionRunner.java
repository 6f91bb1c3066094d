/*
 * Runs a delayed action as a suspend function. runWithDelay packs the target, callback, number,
 * delay and this runner into a DelayedActionLambda and passes it to flowRunner.run. It returns the
 * suspended marker while that call is pending, or Unit once it completes. flowRunner must be
 * non-null before the first call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import X.ARP;
import X._2cf;
import X._2et;
import X._3jz;

import kotlin.Unit;

public final class DelayedActionRunner {
    public FlowRunner flowRunner;
    public UserSession userSession;
    public ARP sessionRepository;
    public MessageSender sender;

    // Suspend state machine: label 0 starts the action, label 1 resumes after it.
    public final Object runWithDelay(AvatarSectionTarget avatarSectionTarget, LifecycleCallback lifecycleCallback, Integer num, _2cf continuation, long delayMs) {
        ContinuationFrame frame;
        int label;
        // The caller's frame is reused only if it carries this method's tag 66 and the high bit of
        // its label. Clearing that bit restores the saved state; otherwise a fresh frame wraps the
        // continuation.
        if (continuation instanceof ContinuationFrame && (frame = (ContinuationFrame) continuation).$t == 66 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ContinuationFrame.create(this, continuation, 66);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // This method only ever stores labels 0 and 1, so any other label is rejected.
                throw ComposerUtils.illegalStateError();
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            FlowRunner runner = this.flowRunner;
            DelayedActionLambda action = new DelayedActionLambda(null, avatarSectionTarget, lifecycleCallback, this, num, null, delayMs);
            // Set before the call so that a suspended run resumes in state 1 and returns Unit
            // without building or starting the action again.
            frame.label = 1;
            if (runner.run(Unit.INSTANCE, frame, action) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
