/*
 * Internal handle to a native content store made by create from a root path, a byte capacity and a
 * tag. protect takes a source and target path and yields a RequiredContentResult, while the two
 * byte counters read state from the same native object.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
internal class RequiredContentStoreFacade @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    @DoNotStrip
    @JvmStatic
    external fun create(root: String, capacityBytes: Long, tag: String): RequiredContentStoreFacade

    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  /**
   * Drops the native peer; call this only after the last protect or counter read.
   */
  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  external fun protect(sourcePath: String, targetPath: String): RequiredContentResult

  external fun residentByteCount(): Long

  external fun copiedByteCount(): Long

  external fun close()
}
