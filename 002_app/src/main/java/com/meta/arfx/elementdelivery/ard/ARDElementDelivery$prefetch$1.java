/*
 * No-op handle that prefetch returns when already closed; no native prefetch exists to cancel.
 */
package com.meta.arfx.elementdelivery.ard;

import X.DeliveryHandle;

public final class ARDElementDelivery$prefetch$1 implements DeliveryHandle {
    public static final ARDElementDelivery$prefetch$1 INSTANCE = new ARDElementDelivery$prefetch$1();

    @Override
    public void cancel() {
    }
}
