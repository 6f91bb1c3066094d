/*
 * Network-stack holder whose native peer is built from a string and an Initializer, so building
 * the wrapped holder is left to the Initializer; the static block loads distribgw-jni so the
 * native methods can be called.
 */
package com.facebook.distribgw.client;

import X.NativeLibLoader;

import com.facebook.jni.HybridData;

public final class LazyDGWNetworkStackWrapperHolder extends DGWNetworkStackWrapperHolder {
    public LazyDGWNetworkStackWrapperHolder(String str, LazyDGWNetworkStackWrapperHolder$Initializer lazyDGWNetworkStackWrapperHolder$Initializer) {
        // initHybrid must be static because super() arguments are evaluated before the object
        // exists.
        super(initHybrid(str, lazyDGWNetworkStackWrapperHolder$Initializer));
    }

    public static native HybridData initHybrid(String str, LazyDGWNetworkStackWrapperHolder$Initializer lazyDGWNetworkStackWrapperHolder$Initializer);

    public native void initialize();

    static {
        NativeLibLoader.loadLibrary("distribgw-jni");
    }
}
