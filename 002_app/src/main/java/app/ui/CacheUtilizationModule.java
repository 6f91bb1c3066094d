/*
 * Identifies the cache utilization analytics module by its own runtime class and a fixed name. It
 * returns null for the second-version name.
 */
package app.ui;

public final class CacheUtilizationModule implements AnalyticsLogger10 {
   public static final String __redex_internal_original_name = "IGDeviceStorageInitializer$init$1";

   @Override
   public Class getModuleClass() {
      return this.getClass();
   }

   @Override
   public String getModuleName() {
      return "CacheUtilizationAnalyticsModule";
   }

   @Override
   public String getModuleNameV2() {
      return null;
   }
}
