/*
 * Kinds of memory pressure signal from heap, system, address space and trim sources, plus
 * UnsupportedType.
 */
package app.ui;

/**
 * A memory pressure notification type.
 */
public enum MemoryPressureLevel {
  OnCloseToDalvikHeapLimit,
  OnSystemMemoryCriticallyLowWhileAppInForeground,
  OnSystemLowMemoryWhileAppInForeground,
  OnSystemLowMemoryWhileAppInBackgroundLowSeverity,
  OnSystemModerateMemory,
  OnJavaMemoryRed,
  OnJavaMemoryYellow,
  OnSystemMemoryRed,
  OnSystemMemoryYellow,
  OnAddressSpaceMemoryRed,
  OnTrimMemoryRunningCritical,
  UnsupportedType;
}
