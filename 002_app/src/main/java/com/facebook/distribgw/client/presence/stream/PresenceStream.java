/*
 * Java side of a native stream: publish sends a string along with a PresenceStreamSendCallback,
 * closeStream ends it, and the HybridData from the constructor links the two sides.
 */
package com.facebook.distribgw.client.presence.stream;

import X.NativeLibLoader;

import com.facebook.jni.HybridData;

public final class PresenceStream {
    public HybridData mHybridData;

    public final native void closeStream();

    public final native void publish(String str, PresenceStreamSendCallback presenceStreamSendCallback);

    public PresenceStream(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    static {
        NativeLibLoader.loadLibrary("presence-stream-jni");
    }
}
