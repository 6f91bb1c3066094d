/*
 * Loads the tigonnetworkinfo native library when the class loads, then builds a native peer with a
 * twelve-second window for each instance. getNetworkInfo reads the current network info from that
 * peer.
 */
package com.brirenex.tigon.networkinfo;

import common.NativeLibraryLoader;

import com.facebook.jni.HybridData;
import com.facebook.tigon.observers.TigonObserver;

public final class TigonNetworkInfoObserver extends TigonObserver {
    static {
        NativeLibraryLoader.loadLibrary("tigonnetworkinfo");
    }

    public static final int DEFAULT_WINDOW_SIZE_SECONDS = 12;

    public TigonNetworkInfoObserver() {
        super(0);
        // Passes the literal 12, equal to DEFAULT_WINDOW_SIZE_SECONDS, so the two values must be
        // kept in step by hand.
        this.mHybridData = initHybrid(12);
    }

    public final NetworkInfo getNetworkInfo() {
        return getNetworkInfoNative();
    }

    private final native HybridData initHybrid(int windowSizeSeconds);

    private final native NetworkInfo getNetworkInfoNative();
}
