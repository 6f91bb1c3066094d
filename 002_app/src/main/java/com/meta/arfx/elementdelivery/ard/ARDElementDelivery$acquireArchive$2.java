/*
 * Runs on the callback executor to finish an archive acquisition: it waits for the native archive
 * call, turns its outcome into a success adapter or a failure, untracks the cancellation token,
 * then reaches the completion step. The AtomicBoolean is shared with the rejection path in
 * acquireArchive and decides which of the two owns completion and the cleanup of the call.
 */
package com.meta.arfx.elementdelivery.ard;

import X.TimeUtils;
import X.ResultUnwrapper;
import X.OperationPhase;
import X.DeliveryError;
import X.DeliveryFailure;
import X.ArchiveCompletionCallback;
import X.ProgressListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ARDElementDelivery$acquireArchive$2 implements Runnable {
    public final NativeARDArchiveCall $call;
    public final AtomicBoolean $claimed;
    public final ArchiveCompletionCallback $completion;
    public final ProgressListener $progress;
    public final ARDElementDelivery this$0;
    public final NativeARDCancellationToken $nativeToken;

    public ARDElementDelivery$acquireArchive$2(AtomicBoolean atomicBoolean, NativeARDArchiveCall nativeARDArchiveCall, ProgressListener progressListener, ARDElementDelivery aRDElementDelivery, ArchiveCompletionCallback archiveCompletionCallback, NativeARDCancellationToken nativeARDCancellationToken) {
        this.$claimed = atomicBoolean;
        this.$call = nativeARDArchiveCall;
        this.$progress = progressListener;
        this.this$0 = aRDElementDelivery;
        this.$completion = archiveCompletionCallback;
        this.$nativeToken = nativeARDCancellationToken;
    }

    @Override
    public final void run() {
        // Lost the claim: the rejection path already cancelled, untracked and released the call,
        // so nothing is done here.
        if (!TimeUtils.tryClaim(this.$claimed)) {
            return;
        }
        try {
            this.$call.awaitCompletion();
            if (this.$call.succeeded()) {
                NativeARDArchiveCall nativeARDArchiveCall = this.$call;
                new NativeARDArchiveAdapter(nativeARDArchiveCall);
            } else {
                DeliveryError deliveryError = ARDElementDeliveryKt.toDeliveryError(this.$call.errorReport());
                new DeliveryFailure(deliveryError);
                this.$call.releaseHybrid();
            }
        } catch (Throwable t) {
            ARDElementDeliveryKt.logFailure("archive await threw", t);
            this.$call.release();
            this.$call.releaseHybrid();
            DeliveryError bridgeFailure = ARDElementDeliveryKt.bridgeFailure("archive await", OperationPhase.DOWNLOAD, t);
            new DeliveryFailure(bridgeFailure);
        }
        // Untracked under the owner's lock after every outcome above, so close() no longer cancels
        // a call that has finished.
        synchronized (this.this$0.stateLock) {
            this.this$0.pendingTokens.remove(this.$nativeToken);
        }
        try {
            throw ResultUnwrapper.createException("onComplete");
        } catch (Throwable t2) {
            ARDElementDeliveryKt.logFailure("archive completion callback threw", t2);
        }
    }
}
