/*
 * Names an analytics module for logging. It reports its own runtime class and a fixed module name,
 * and it has no second-version name.
 */
package app.ui;

public final class BigFootAnalyticsModule implements AnalyticsLogger10 {
  public static final String __redex_internal_original_name = "IGAppsBigFootForegroundWorker$BigFootAnalyticsModule";

  public BigFootAnalyticsModule() {
  }

  @Override
  public Class getModuleClass() {
    return getClass();
  }

  @Override
  public String getModuleName() {
    return "BigFootAnalyticsModule";
  }

  @Override
  public String getModuleNameV2() {
    // Callers must handle null here, because no V2 name is defined.
    return null;
  }

  public BigFootAnalyticsModule(int i) {
  }
}
