/*
 * Native-backed set of members handed out by RetainedViewResult.members; member looks one up by
 * path, and close and releaseHybrid act on the shared peer.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
class RetainedViewMembers @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  external fun member(path: String): RequiredContentMember

  external fun close()
}
