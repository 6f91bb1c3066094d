/*
 * Deferred completion that submitClosedCancelled hands to dispatchClosedCancelled for acquire and
 * openCached calls made after close(): it carries the callback and the closed-cancelled error for
 * that call's phase, and invoke builds a failure from that error, then ends by throwing.
 */
package com.meta.arfx.elementdelivery.ard;

import X.Unreachable;
import X.ResultUnwrapper;
import X.AbstractLambda;
import X.DeliveryError;
import X.DeliveryFailure;
import X.CompletionCallback;

import kotlin.jvm.functions.Function0;

public final class ARDElementDelivery$submitClosedCancelled$1 extends AbstractLambda implements Function0 {
    public final DeliveryError $cancelledError;
    public final CompletionCallback $completion;

    public ARDElementDelivery$submitClosedCancelled$1(CompletionCallback completionCallback, DeliveryError deliveryError) {
        super(0);
        this.$completion = completionCallback;
        this.$cancelledError = deliveryError;
    }

    @Override
    public Object invoke() {
        complete();
        throw Unreachable.createAndThrow();
    }

    public final void complete() {
        DeliveryError deliveryError = this.$cancelledError;
        new DeliveryFailure(deliveryError);
        throw ResultUnwrapper.createException("onComplete");
    }
}
