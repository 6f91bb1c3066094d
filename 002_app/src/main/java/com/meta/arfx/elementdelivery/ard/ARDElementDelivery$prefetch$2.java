/*
 * Handle for a started prefetch; cancel() forwards to its native token, which prefetch itself
 * cancels when close() ran meanwhile.
 */
package com.meta.arfx.elementdelivery.ard;

import X.DeliveryHandle;

public final class ARDElementDelivery$prefetch$2 implements DeliveryHandle {
    public final NativeARDCancellationToken $nativeToken;

    public ARDElementDelivery$prefetch$2(NativeARDCancellationToken nativeARDCancellationToken) {
        this.$nativeToken = nativeARDCancellationToken;
    }

    @Override
    public void cancel() {
        this.$nativeToken.cancel();
    }
}
