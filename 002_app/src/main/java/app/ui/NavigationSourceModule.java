/*
 * Reports the tracker's current module as the analytics module name. It reads the name on every
 * call, so it follows later changes, and a null module becomes an empty string.
 */
package app.ui;

import java.util.regex.Pattern;

public final class NavigationSourceModule implements AnalyticsLogger10 {
   public static final String __redex_internal_original_name = "NavigationTracker$reportAppBackgrounded$currentSourceModule$1";
   public final AccountLabels tracker;

   public NavigationSourceModule(AccountLabels tracker) {
      this.tracker = tracker;
   }

   @Override
   public Class getModuleClass() {
      return this.getClass();
   }

   @Override
   public String getModuleName() {
      String moduleName = this.tracker.currentModule;
      Pattern pattern = TextPatterns.DEFAULT_PATTERN;
      if (moduleName == null) {
         moduleName = "";
      }

      return moduleName;
   }

   @Override
   public String getModuleNameV2() {
      return null;
   }
}
