/*
 * Abstract base for network-stack holders built on Tigon; the static native initHybrid takes a
 * TigonServiceHolder, a DGWZeroRatingManager and a long and returns HybridData.
 */
package com.facebook.distribgw.client.tigon;

import X.NativeLibLoader;

import com.facebook.distribgw.client.DGWNetworkStackWrapperHolder;
import com.facebook.distribgw.client.DGWZeroRatingManager;
import com.facebook.jni.HybridData;
import com.facebook.tigon.iface.TigonServiceHolder;

public abstract class TigonDGWNetworkStackWrapperHolder extends DGWNetworkStackWrapperHolder {
    public static final native HybridData initHybrid(TigonServiceHolder tigonServiceHolder, DGWZeroRatingManager dGWZeroRatingManager, long value);

    protected TigonDGWNetworkStackWrapperHolder() {
        // Hands null, not an initHybrid result, to the superclass constructor; nothing in this
        // class calls initHybrid.
        super(null);
    }

    static {
        NativeLibLoader.loadLibrary("distribgw-tigon-jni");
    }
}
