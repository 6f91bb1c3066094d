/*
 * Holds, in a final field set once at construction, the HybridData that ties this object to its
 * native counterpart.
 */
package com.facebook.distribgw.client;

import com.facebook.jni.HybridData;

public final class RustTransportFactoryHolder {
    public final HybridData mHybridData;

    public RustTransportFactoryHolder(HybridData mHybridData) {
        this.mHybridData = mHybridData;
    }
}
