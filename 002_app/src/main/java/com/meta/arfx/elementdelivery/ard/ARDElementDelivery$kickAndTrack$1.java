/*
 * Completion runnable used by acquire, openCached and kickAndTrack for non-archive calls: on the
 * callback executor it waits for the native call, projects its result, and reaches the completion
 * step. The claimed flag is shared with the starter's rejection path and decides which side
 * finishes the call; the finally block then untracks the token and releases the native call.
 */
package com.meta.arfx.elementdelivery.ard;

import X.TimeUtils;
import X.ResultUnwrapper;
import X.OperationPhase;
import X.CompletionCallback;
import X.ProgressListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ARDElementDelivery$kickAndTrack$1 implements Runnable {
    public final NativeARDDeliveryCall $call;
    public final AtomicBoolean $claimed;
    public final CompletionCallback $completion;
    public final OperationPhase $operationPhase;
    public final ProgressListener $progress;
    public final ARDElementDelivery this$0;
    public final NativeARDCancellationToken $nativeToken;

    public ARDElementDelivery$kickAndTrack$1(AtomicBoolean atomicBoolean, NativeARDDeliveryCall nativeARDDeliveryCall, OperationPhase operationPhase, ProgressListener progressListener, CompletionCallback completionCallback, ARDElementDelivery aRDElementDelivery, NativeARDCancellationToken nativeARDCancellationToken) {
        this.$claimed = atomicBoolean;
        this.$call = nativeARDDeliveryCall;
        this.$operationPhase = operationPhase;
        this.$progress = progressListener;
        this.$completion = completionCallback;
        this.this$0 = aRDElementDelivery;
        this.$nativeToken = nativeARDCancellationToken;
    }

    @Override
    public final void run() {
        // If the rejection path claimed first, it already cancelled, untracked and released the
        // call; returning here, before the try, also skips the finally.
        if (!TimeUtils.tryClaim(this.$claimed)) {
            return;
        }
        try {
            try {
                this.$call.awaitCompletion();
                ARDElementDeliveryKt.toDeliveryResult(this.$call);
            } catch (Throwable t) {
                ARDElementDeliveryKt.logFailure("delivery-result projection or await threw", t);
                ARDElementDeliveryKt.bridgeFailure("delivery-result projection or await", this.$operationPhase, t);
            }
            try {
                throw ResultUnwrapper.createException("onComplete");
            } catch (Throwable t2) {
                ARDElementDeliveryKt.logFailure("completion callback threw", t2);
            }
        } finally {
            // The token is untracked and the call released on every path, including a rethrow.
            synchronized (this.this$0.stateLock) {
                this.this$0.pendingTokens.remove(this.$nativeToken);
            }
            this.$call.releaseHybrid();
        }
    }
}
