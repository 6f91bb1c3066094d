/*
 * Internal handle to a native ledger built by create from a ledger id and a package root. retain
 * and commit produce RetainedViewResult objects, and commit, abandon, invalidate and release take
 * a holdId Long, the same type RetainedViewResult.holdId returns. Other calls act by package id or
 * over candidate lists, and three getters read the ledger's byte totals.
 */
package com.meta.arfx.elementdelivery.content

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
internal class RetainedMemberViewsFacade @DoNotStrip constructor(@DoNotStrip private val mHybridData: HybridData) {
  companion object {
    @DoNotStrip
    @JvmStatic
    external fun create(ledgerId: Long, packageRoot: String): RetainedMemberViewsFacade

    init {
      NativeLibLoader.loadLibrary("arfx_required_content")
    }
  }

  fun releaseHybrid() {
    mHybridData.resetNative()
  }

  /**
   * admissions and removals are List<Any>, so the compiler checks none of their elements and their
   * contents must match what native code reads.
   */
  external fun retain(
      packageId: String,
      directory: String,
      kind: Int,
      copyKey: String,
      admissions: List<Any>,
      removals: List<Any>
  ): RetainedViewResult

  external fun commit(
      holdId: Long,
      admissions: List<Any>,
      copyId: Long,
      removals: List<Any>
  ): RetainedViewResult

  /**
   * abandon, invalidate, release, retire and strays all return untyped lists built natively, so
   * callers must cast their elements.
   */
  external fun abandon(holdId: Long): List<Any>

  external fun invalidate(holdId: Long): List<Any>

  external fun release(holdId: Long): List<Any>

  external fun retire(): List<Any>

  external fun acknowledgePackageRemoval(packageId: String)

  external fun resolutionFailed(packageId: String, reason: String): RetainedViewWithdrawal

  /**
   * strays takes a list of candidates and returns a list filtered or built natively.
   */
  external fun strays(candidates: List<Any>): List<Any>

  /**
   * These three getters read the byte totals of the native ledger and change nothing.
   */
  external fun ledgerAccountedAdmissionBytes(): Long

  external fun ledgerAccountedPackageCopyBytes(): Long

  external fun pendingPackageRemovalBytes(): Long
}
