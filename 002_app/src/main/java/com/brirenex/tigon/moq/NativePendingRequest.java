/*
 * Wraps a native-backed pending request so that closing it as a StreamingHandle cancels the
 * request through the native cancel method.
 */
package com.brirenex.tigon.moq;

import X.StreamingHandle;

import com.facebook.jni.HybridData;

public final class NativePendingRequest implements StreamingHandle {
    public final HybridData mHybridData;

    public NativePendingRequest(HybridData mHybridData) {
        this.mHybridData = mHybridData;
    }

    public static void getMHybridData$annotations() {
    }

    public native void cancel();

    @Override
    public void close() {
        cancel();
    }
}
