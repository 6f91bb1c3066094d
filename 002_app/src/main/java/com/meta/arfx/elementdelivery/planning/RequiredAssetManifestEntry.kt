/*
 * One manifest entry passed to native planning, with a key and a name; memberSha256 and hubAssetId
 * are optional.
 */
package com.meta.arfx.elementdelivery.planning

import com.facebook.jni.annotations.DoNotStrip

@DoNotStrip
class RequiredAssetManifestEntry(
  @DoNotStrip val key: String,
  @DoNotStrip val name: String,
  @DoNotStrip val memberSha256: String? = null,
  @DoNotStrip val hubAssetId: String? = null,
)
