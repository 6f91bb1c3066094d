/*
 * Wraps a native MoQ client held through an fbjni HybridData peer. Construction checks the DNS
 * cache directory and creates the peer. Session creation passes host, port widened to Long, and
 * config to native code, along with the caller's callback wrapped in NativeCreateSessionCallback,
 * and returns the native handle. The suspend variant reuses that callback path by wrapping its
 * continuation.
 */
package com.brirenex.tigon.moq

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import X.ContinuationSessionCallback
import X.NativeLibLoader
import X.SessionCallback
import X.SessionTarget
import X.StringUtils
import kotlinx.coroutines.suspendCancellableCoroutine

public class TigonMoQClient(dnsCacheDirectory: String, verbose: Boolean = false) {
  init {
    // This check runs before mHybridData's initializer because Kotlin runs init blocks and
    // property initializers in declaration order, so native setup never receives a blank
    // directory.
    require(!StringUtils.isBlank(dnsCacheDirectory)) { "dnsCacheDirectory must not be blank" }
  }

  @DoNotStrip
  @Suppress("unused")
  private val mHybridData: HybridData = initHybrid(dnsCacheDirectory, verbose)

  @DoNotStrip
  private external fun createSessionNative(
    host: String,
    port: Long,
    config: TigonMoQSessionConfig,
    callback: NativeCreateSessionCallback,
  ): NativeCreateSessionHandle

  /**
   * Callback-based session creation. Invokes [callback] on success or failure.
   */
  public fun createSession(
    endpoint: SessionTarget,
    config: TigonMoQSessionConfig = TigonMoQSessionConfig(),
    callback: SessionCallback,
  ): NativeCreateSessionHandle =
    createSessionNative(
      endpoint.host,
      endpoint.port.toLong(),
      config,
      NativeCreateSessionCallback(callback)
    )

  /**
   * Coroutine-based session creation. Suspends until the session is established.
   * Supports cancellation — if the coroutine is cancelled, the native handle is cancelled.
   */
  public suspend fun createSession(
    endpoint: SessionTarget,
    config: TigonMoQSessionConfig = TigonMoQSessionConfig(),
  ): NativeCreateSessionHandle = suspendCancellableCoroutine { cont ->
    val handle = createSession(endpoint, config, ContinuationSessionCallback(cont))
    // Cancelling the coroutine cancels the native handle; resuming cont is left to
    // ContinuationSessionCallback.
    cont.invokeOnCancellation { handle.cancel() }
  }

  public fun setAppInBackground(inBackground: Boolean) {
    setAppInBackgroundNative(inBackground)
  }

  private companion object {
    init {
      // These loads run when the class is first initialized, before any external function here can
      // be called.
      NativeLibLoader.loadLibrary("tigonmoq-jni")
      NativeLibLoader.loadLibrary("mnscertificateverifier")
    }

    @JvmStatic
    private external fun initHybrid(dnsCacheDirectory: String, verbose: Boolean): HybridData

    @JvmStatic
    private external fun setAppInBackgroundNative(inBackground: Boolean)
  }
}
