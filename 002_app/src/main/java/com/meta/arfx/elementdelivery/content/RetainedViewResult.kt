/*
 * Read-only view of a native outcome returned by RetainedMemberViewsFacade.retain and commit;
 * committed and withdrawn give its state, and the other getters expose ids, kind, directory,
 * lists, members and admission bytes.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
class RetainedViewResult @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  external fun committed(): Boolean

  external fun withdrawn(): Boolean

  external fun errorReport(): RequiredContentErrorReport

  external fun holdId(): Long

  external fun copyId(): Long

  external fun kind(): Int

  external fun directory(): String

  /**
   * files and removals are List<Any>, so their element types are fixed only by native code.
   */
  external fun files(): List<Any>

  external fun removals(): List<Any>

  external fun members(): RetainedViewMembers

  external fun admissionBytes(): Long
}
