/*
 * Handle returned for non-archive calls; cancel() forwards to the call's native token, the same
 * one close() cancels while tracked.
 */
package com.meta.arfx.elementdelivery.ard;

import X.DeliveryHandle;

public final class ARDElementDelivery$kickAndTrack$3 implements DeliveryHandle {
    public final NativeARDCancellationToken $nativeToken;

    public ARDElementDelivery$kickAndTrack$3(NativeARDCancellationToken nativeARDCancellationToken) {
        this.$nativeToken = nativeARDCancellationToken;
    }

    @Override
    public void cancel() {
        this.$nativeToken.cancel();
    }
}
