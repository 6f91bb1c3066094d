/*
 * Wire form of an asset file, with every field nullable and with hashAlgorithm and compression as
 * strings rather than the Int codes of RequiredAssetDownloadDescriptor.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetWireFile(
  @DoNotStrip val url: String? = null,
  @DoNotStrip val digest: String? = null,
  @DoNotStrip val hashAlgorithm: String? = null,
  @DoNotStrip val sizeBytes: Long? = null,
  @DoNotStrip val compression: String? = null,
)
