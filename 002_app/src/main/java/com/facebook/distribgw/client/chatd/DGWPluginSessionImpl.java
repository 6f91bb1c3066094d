/*
 * Entry point that registers a plugin session in native code from a DGWClient, a scheduler, a
 * string and a DGWPluginSessionConfig; class initialization creates the isRegistered flag and
 * loads chatddgw-jni.
 */
package com.facebook.distribgw.client.chatd;

import X.ApiRequestFactory;
import X.NativeLibLoader;

import com.facebook.distribgw.client.DGWClient;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DGWPluginSessionImpl {
    /**
     * Static and shared by all callers; nothing in this class reads or sets it.
     */
    public static final AtomicBoolean isRegistered;

    public static final native void registerSessionNative(DGWClient dGWClient, ScheduledExecutorService scheduledExecutorService, String str, DGWPluginSessionConfig dGWPluginSessionConfig);

    static {
        isRegistered = ApiRequestFactory.createFlag();
        NativeLibLoader.loadLibrary("chatddgw-jni");
    }
}
