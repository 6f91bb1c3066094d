/*
 * Holds five long-valued experiment parameters, each built once at class load by wrapping a flag
 * constant with ModelHelpers.newLongWrapper. The names cover eviction path calls, an eviction
 * cooldown in minutes and three remote-wipe path settings.
 */
package app.ui;

public abstract class CaskConfig {
   public static final ExperimentParam evictionGetPathCalls = ModelHelpers.newLongWrapper(CaskFlags.msi_cask_android_consolidate_eviction_getpath_calls);
   public static final ExperimentParam evictionCooldownMinutes = ModelHelpers.newLongWrapper(CaskCooldownFlags.msi_cask_android_eviction_cooldown_minutes);
   public static final ExperimentParam remoteWipeCacheFeatures = ModelHelpers.newLongWrapper(CaskFlags.msi_cask_remote_wipe_paths__cache_features);
   public static final ExperimentParam remoteWipeConfig = ModelHelpers.newLongWrapper(CaskFlags.msi_cask_remote_wipe_paths__config);
   public static final ExperimentParam remoteWipeRootFeatures = ModelHelpers.newLongWrapper(CaskFlags.msi_cask_remote_wipe_paths__root_features);
}
