/*
 * Module that loads the native library named by name, passing that name and the flag 0x10 to
 * NativeLibLoader. INSTANCE is a shared instance, though both constructors stay public.
 */
package com.meta.maps.core;

import X.NativeLibLoader;

public final class SdkModule extends SdkModuleBase {
  public static final SdkModule INSTANCE = new SdkModule();
  public static final String name = "maps-jni-core";

  public SdkModule() {}

  public SdkModule(int i) {}

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void internalLoad() {
    NativeLibLoader.loadLibrary(name, 0x10);
  }
}
