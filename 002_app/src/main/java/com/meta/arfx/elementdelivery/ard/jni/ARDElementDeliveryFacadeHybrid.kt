/*
 * Exposes two static native entry points that take an ArdDeliveryHandle, and the companion's init
 * loads the backing native library before either can run.
 */
package com.meta.arfx.elementdelivery.ard.jni

import com.facebook.cameracore.ardelivery.xplat.assetsmanager.ArdDeliveryHandle
import com.facebook.jni.annotations.DoNotStrip
import com.meta.arfx.elementdelivery.ard.ARDElementDeliveryFacade
import com.meta.arfx.elementdelivery.ard.NativeARDSessionDeliveryBuild
import common.NativeLibLoader

class ARDElementDeliveryFacadeHybrid {
  companion object {
    /**
     * createOrNull is typed nullable, so callers must handle a missing facade, while buildSession
     * always returns a non-null build.
     */
    @DoNotStrip
    @JvmStatic
    external fun createOrNull(handle: ArdDeliveryHandle): ARDElementDeliveryFacade?

    @DoNotStrip
    @JvmStatic
    external fun buildSession(handle: ArdDeliveryHandle): NativeARDSessionDeliveryBuild

    init {
      NativeLibLoader.loadLibrary("ard_element_delivery_facade_hybrid")
    }
  }
}
