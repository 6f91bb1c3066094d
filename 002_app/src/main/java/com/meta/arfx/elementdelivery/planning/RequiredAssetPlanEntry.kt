/*
 * Planned asset entry; sourceKind is an Int code, and external holds a
 * RequiredAssetDownloadDescriptor or null, with memberSha256 and legacyHubAssetId also optional.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetPlanEntry(
  @DoNotStrip val key: String,
  @DoNotStrip val name: String,
  @DoNotStrip val memberSha256: String? = null,
  @DoNotStrip val sourceKind: Int,
  @DoNotStrip val external: RequiredAssetDownloadDescriptor? = null,
  @DoNotStrip val legacyHubAssetId: String? = null,
)
