/*
 * Kotlin handle to a native member, whose native peer is owned by the HybridData field and reached
 * by every external call.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
class RequiredContentMember @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  /**
   * Resets the native side of mHybridData, so the external methods should not be called
   * afterwards.
   */
  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  external fun path(): String

  external fun guaranteesLeases(): Boolean

  external fun close()
}
