/*
 * Wire form of an asset reference; name, hubAssetId and the nested RequiredAssetWireFile may each
 * be null.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetWireReference(
  @DoNotStrip val name: String? = null,
  @DoNotStrip val hubAssetId: String? = null,
  @DoNotStrip val file: RequiredAssetWireFile? = null,
)
