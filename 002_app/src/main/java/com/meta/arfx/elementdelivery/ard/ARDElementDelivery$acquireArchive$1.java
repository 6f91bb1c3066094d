/*
 * Deferred completion that acquireArchive hands to dispatchClosedCancelled when the delivery is
 * already closed: it carries the archive callback and a DOWNLOAD-phase cancelled error, and invoke
 * builds a failure from that error, then ends by throwing.
 */
package com.meta.arfx.elementdelivery.ard;

import X.Unreachable;
import X.ResultUnwrapper;
import X.AbstractLambda;
import X.DeliveryError;
import X.DeliveryFailure;
import X.ArchiveCompletionCallback;

import kotlin.jvm.functions.Function0;

public final class ARDElementDelivery$acquireArchive$1 extends AbstractLambda implements Function0 {
    public final DeliveryError $cancelledError;
    public final ArchiveCompletionCallback $completion;

    public ARDElementDelivery$acquireArchive$1(ArchiveCompletionCallback archiveCompletionCallback, DeliveryError deliveryError) {
        super(0);
        this.$completion = archiveCompletionCallback;
        this.$cancelledError = deliveryError;
    }

    @Override
    public Object invoke() {
        complete();
        // complete() always throws, so this line is never reached.
        throw Unreachable.createAndThrow();
    }

    public final void complete() {
        DeliveryError deliveryError = this.$cancelledError;
        new DeliveryFailure(deliveryError);
        throw ResultUnwrapper.createException("onComplete");
    }
}
