/*
 * Singleton whose one behaviour is nativeRegisterSender, which passes a TigonServiceHolder to
 * native code; the static block creates INSTANCE and loads distribgw-tigon-jni.
 */
package com.facebook.distribgw.client.tigon;

import X.NativeLibLoader;

import com.facebook.tigon.iface.TigonServiceHolder;

public final class DGWMCLConnectionPing {
    public static final DGWMCLConnectionPing INSTANCE;

    public DGWMCLConnectionPing() {
    }

    public DGWMCLConnectionPing(int i) {
    }

    public static final native void nativeRegisterSender(TigonServiceHolder tigonServiceHolder);

    static {
        // The int argument is ignored, since both constructors have empty bodies.
        INSTANCE = new DGWMCLConnectionPing(0);
        NativeLibLoader.loadLibrary("distribgw-tigon-jni");
    }
}
