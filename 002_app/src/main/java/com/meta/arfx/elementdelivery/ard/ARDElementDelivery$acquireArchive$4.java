/*
 * Cancellation handle returned by acquireArchive; cancel() forwards to the call's native token,
 * which close() may also cancel while it is tracked.
 */
package com.meta.arfx.elementdelivery.ard;

import X.DeliveryHandle;

public final class ARDElementDelivery$acquireArchive$4 implements DeliveryHandle {
    public final NativeARDCancellationToken $nativeToken;

    public ARDElementDelivery$acquireArchive$4(NativeARDCancellationToken nativeARDCancellationToken) {
        this.$nativeToken = nativeARDCancellationToken;
    }

    @Override
    public void cancel() {
        this.$nativeToken.cancel();
    }
}
