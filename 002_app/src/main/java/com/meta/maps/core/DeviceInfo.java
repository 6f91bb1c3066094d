/*
 * Mutable record of the OS, brand, model, device, OS version, API level and whether the device is
 * physical. The constructor runs each reference argument through a null check before storing it,
 * but the public fields can be reassigned afterward without checks.
 */
package com.meta.maps.core;

import X.Preconditions;
import X.TimeUtils;

public final class DeviceInfo {
  public DeviceOS os;
  public String brand;
  public String model;
  public String device;
  public String osVersion;
  public String osApiLevel;
  public boolean isPhysicalDevice;

  public DeviceInfo(DeviceOS os, String brand, String model, String device, String osVersion, String osApiLevel, boolean isPhysicalDevice) {
    TimeUtils.checkAllNotNull(os, brand, model, device);
    Preconditions.checkNotNullString(osVersion);
    Preconditions.checkNotNullText(osApiLevel);
    this.os = os;
    this.brand = brand;
    this.model = model;
    this.device = device;
    this.osVersion = osVersion;
    this.osApiLevel = osApiLevel;
    this.isPhysicalDevice = isPhysicalDevice;
  }
}
