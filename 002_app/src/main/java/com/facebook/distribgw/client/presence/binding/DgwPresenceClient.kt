/*
 * Exposes a presence client implemented in native code through JNI. The companion loads the native
 * library, and setHybridData binds a native peer built from a DGWClient and a scheduler. The
 * external methods open presence streams and log changes to presence settings.
 */
package com.facebook.distribgw.client.presence.binding

import X.NativeLibLoader
import com.facebook.distribgw.client.DGWClient
import com.facebook.distribgw.client.presence.stream.PresenceStreamSendCallback
import com.facebook.distribgw.client.presence.streamhandler.PresenceStreamHandler
import com.facebook.jni.HybridData
import java.util.concurrent.ScheduledExecutorService

class DgwPresenceClient {

    /**
     * Holds the handle to the native peer; since it is lateinit, reading it before setHybridData
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var mHybridData: HybridData

    constructor()

    constructor(unused: Int)

    /**
     * Synchronized on this instance so concurrent calls run one at a time; each call creates a new
     * native peer through initHybrid and replaces the stored handle.
     */
    @Synchronized
    fun setHybridData(
        dgwClient: DGWClient,
        scheduler: ScheduledExecutorService,
    ) {
        mHybridData = initHybrid(dgwClient, scheduler)
    }

    external fun initHybrid(
        dgwClient: DGWClient,
        scheduler: ScheduledExecutorService,
    ): HybridData

    /**
     * Establish a presence stream through the native client.
     *
     * serviceId defaults to [DEFAULT_SERVICE_ID]; extraHeaders defaults to null.
     */
    external fun establishStream(
        dgwHost: String,
        streamKey: String,
        port: Int,
        accessToken: String,
        clientVersion: String,
        locale: String,
        userAgent: String,
        handler: PresenceStreamHandler,
        sendCallback: PresenceStreamSendCallback,
        serviceId: String = DEFAULT_SERVICE_ID,
        extraHeaders: Map<String, String>? = null,
    )

    external fun setPresenceUserSettingEnabled(enabled: Boolean, settingName: String)

    companion object {
        const val DEFAULT_SERVICE_ID = "mqttbypass"

        // Loads the native library when the class is initialized, so it is in place before any
        // external method here is called.
        init {
            NativeLibLoader.loadLibrary("presencedgw-jni")
        }

        @JvmStatic
        external fun logPresenceUserSettingChangedStatic(enabled: Boolean, settingName: String)

        @JvmStatic
        external fun logPresenceInitBlockedStatic(reason: String)
    }
}
