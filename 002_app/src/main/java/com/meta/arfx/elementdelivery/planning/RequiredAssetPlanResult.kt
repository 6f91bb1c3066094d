/*
 * Planning outcome from native code; entries is never null, while error and metadataFailure
 * default to null.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetPlanResult(
  @DoNotStrip val entries: List<RequiredAssetPlanEntry>,
  @DoNotStrip val error: RequiredAssetPlanError? = null,
  @DoNotStrip val metadataFailure: Int? = null,
)
