/*
 * Wraps a native result object: succeeded, member and errorReport all read from the peer held in
 * mHybridData, and releaseHybrid resets that peer once the caller is done with it.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
class RequiredContentResult @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  external fun succeeded(): Boolean

  external fun member(): RequiredContentMember

  external fun errorReport(): RequiredContentErrorReport
}
