/*
 * Runs delayed work for two kinds of owner. Kind 0 waits $timeoutMs and then fails the pending
 * send registered under $ackId in a SendRegistry. Kinds 1 to 3 wait a delay staggered by $ackId
 * and then animate an AnimatedValue: kind 1 to the end value over 180 ms, kind 2 back to the start
 * value and kind 3 to the end value, the last two with the default spec. For the animation kinds,
 * label is 1 after the delay and 2 after the animation, and $timeoutMs carries the delay across a
 * resume.
 */
package app.ui;

import X._2cc;
import X._2cf;
import X._2et;
import X._3jz;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendTimeoutContinuation extends _2cc implements kpk {
    /**
     * For kinds 1 to 3 this holds the stagger index, not an ack id.
     */
    public final int $ackId;
    /**
     * Not final because the animation kinds overwrite it with the computed stagger delay.
     */
    public long $timeoutMs;
    public int label;
    public final Object this$0;
    // Selects which of the coroutine bodies this instance runs: 0 is the send timeout, 1 to 3 animate a value.
    public final int kind;

    /**
     * $timeoutMs stays 0 here until startDelay fills it in on the first pass.
     */
    public SendTimeoutContinuation(AnimatedValue animatedValue, _2cf continuation, int index, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$ackId = index;
        this.this$0 = animatedValue;
    }

    public SendTimeoutContinuation(SendRegistry sendRegistry, _2cf continuation, int ackId, long timeoutMs) {
        super(2, continuation);
        this.kind = 0;
        this.$timeoutMs = timeoutMs;
        this.this$0 = sendRegistry;
        this.$ackId = ackId;
    }

    // Stores a delay staggered by the index and marks the first suspension point.
    public static long startDelay(Object $result, SendTimeoutContinuation continuation) {
        _3jz.A01($result);
        // The multiplication is done in long, so a large index cannot overflow int; for example,
        // index 0 gives 80 ms and index 3 gives 80 + 180 = 260 ms.
        long delayMs = continuation.$timeoutMs = 80L + continuation.$ackId * 60L;
        continuation.label = 1;
        return delayMs;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        int kind = this.kind;
        if (kind != 0) {
            // Keeps kinds 1 and 2 and maps every other nonzero kind to 3, so a copy of an
            // out-of-range kind runs the kind 3 animation.
            int copyKind = 1;
            if (kind != 1) {
                copyKind = 2;
                if (kind != 2) {
                    copyKind = 3;
                }
            }
            return new SendTimeoutContinuation((AnimatedValue) this.this$0, completion, this.$ackId, copyKind);
        }
        return new SendTimeoutContinuation((SendRegistry) this.this$0, completion, this.$ackId, this.$timeoutMs);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((SendTimeoutContinuation) OutlinedCalls.createLambda(obj, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        if (kind != 0) {
            Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
            int i = this.label;
            long delayMs;
            // Label 1 means the delay has finished; label 2 or higher means the animation has
            // finished and nothing remains.
            if (i != 0) {
                if (i != 1) {
                    _3jz.A01($result);
                    return Unit.INSTANCE;
                }
                // On resume the delay is restored from the field, because the local value from the
                // first pass is gone.
                delayMs = this.$timeoutMs;
                _3jz.A01($result);
            } else {
                delayMs = startDelay($result, this);
                if (DelayHelper.delay(this, delayMs) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            AnimatedValue animatedValue = (AnimatedValue) this.this$0;
            Object outcome;
            if (kind == 1) {
                Float target = FloatBoxes.endValue();
                this.$timeoutMs = delayMs;
                this.label = 2;
                outcome = AnimatedValue.animateTo(animatedValue, TimedSpecs.durationSpec(180), target, this);
            } else if (kind == 2) {
                Float target = FloatBoxes.startValue();
                this.$timeoutMs = delayMs;
                this.label = 2;
                outcome = AnimatedValue.animateTo(animatedValue, AnimationSpecs.defaultSpec(), target, this);
            } else {
                Float target = FloatBoxes.endValue();
                this.$timeoutMs = delayMs;
                this.label = 2;
                outcome = AnimatedValue.animateTo(animatedValue, AnimationSpecs.defaultSpec(), target, this);
            }
            if (outcome == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        }
        Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            _3jz.A01($result);
            // Set before the delay so that a resumption after suspending lands in the else branch
            // below.
            this.label = 1;
            if (DelayHelper.delay(this, this.$timeoutMs) != coroutine_suspended) {
                SendRegistry sendRegistry = (SendRegistry) this.this$0;
                int ackId = this.$ackId;
                // Removing the entry makes the timeout act at most once per ackId; if an
                // acknowledgement already removed it, remove returns null and neither the failure
                // nor onTimeout runs.
                PendingSend pending = (PendingSend) sendRegistry.pending.remove(Integer.valueOf(ackId));
                if (pending != null) {
                    // The failure carries the ack id in its message and IntConstants.TIMEOUT_CODE
                    // as its code.
                    pending.callback.onSendFailure(new SendFailure(StringUtils2.concatWithInt("Send timed out for ackId=", ackId), IntConstants.TIMEOUT_CODE));
                    // onTimeout is optional and runs only after a pending send was actually
                    // failed.
                    Function0 function0 = sendRegistry.onTimeout;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
            } else {
                return coroutine_suspended;
            }
        } else {
            // Resumption after the delay suspended; performs the same removal and failure report
            // as the non-suspending path above.
            _3jz.A01($result);
            SendRegistry sendRegistry = (SendRegistry) this.this$0;
            int ackId = this.$ackId;
            PendingSend pending = (PendingSend) sendRegistry.pending.remove(Integer.valueOf(ackId));
            if (pending != null) {
                pending.callback.onSendFailure(new SendFailure(StringUtils2.concatWithInt("Send timed out for ackId=", ackId), IntConstants.TIMEOUT_CODE));
                Function0 function0 = sendRegistry.onTimeout;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
