/*
 * Entry point into native asset planning. The no-argument constructor gets its HybridData from
 * initHybrid0, but plan, planWithAssetPresence and memberKeys are static and need no instance. The
 * companion's init loads the native library before initHybrid0 or any static call runs.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import common.NativeLibLoader

@DoNotStrip
class RequiredAssetPlanFacade(@DoNotStrip private val mHybridData: HybridData) {
  constructor() : this(initHybrid0())

  companion object {
    init {
      NativeLibLoader.loadLibrary("arfx_required_asset_plan")
    }

    @DoNotStrip
    @JvmStatic
    private external fun initHybrid0(): HybridData

    // omitMemberSha256 is nullable, so null reaches native code as a third state besides true and
    // false; the lists are untyped and checked only natively.
    @DoNotStrip
    @JvmStatic
    external fun plan(
        manifest: List<Any>,
        omitMemberSha256: Boolean?,
        resolvedMetadata: List<Any>,
        metadataFailures: List<Any>
    ): RequiredAssetPlanResult

    // Takes the same inputs as plan plus hasAssetsDirectory, which is passed on to native code.
    @DoNotStrip
    @JvmStatic
    external fun planWithAssetPresence(
        manifest: List<Any>,
        omitMemberSha256: Boolean?,
        resolvedMetadata: List<Any>,
        metadataFailures: List<Any>,
        hasAssetsDirectory: Boolean
    ): RequiredAssetPlanResult

    // Returns an untyped list of keys for one entry, built natively from the entry,
    // legacyHubAssetId and executedMember.
    @DoNotStrip
    @JvmStatic
    external fun memberKeys(
        entry: String,
        legacyHubAssetId: String,
        executedMember: Int
    ): List<Any>
  }

  fun releaseHybrid() {
    mHybridData.resetNative()
  }
}
