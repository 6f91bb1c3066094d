/*
 * Describes one downloadable asset for native planning; hashAlgorithm and compression are Int
 * codes, and hubAssetId and sizeBytes may be null.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetDownloadDescriptor(
  @DoNotStrip val hubAssetId: String? = null,
  @DoNotStrip val url: String,
  @DoNotStrip val hashAlgorithm: Int,
  @DoNotStrip val digest: String,
  @DoNotStrip val sizeBytes: Long? = null,
  @DoNotStrip val compression: Int,
)
