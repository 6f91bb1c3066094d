/*
 * Checks a two-level experiment: the first mobile config flag must be true before the second key
 * is read at all. useGate picks whether that second key is read as a gate or as a mobile config
 * boolean. A false outer flag returns false at once.
 */
package app.ui;

public abstract class ExperimentGate2 {
   public static final boolean isExperimentEnabled(boolean useGate) {
      ConfigReader config = MobileConfigProvider.getConfig();
      ExperimentGroup group = ExperimentGroup.DEFAULT;
      boolean enabled = false;
      if (!ObjectHelpers.getMobileConfigBool(group, config, 18316721257541267L)) {
         return false;
      } else {
         config = MobileConfigProvider.getConfig();
         if (useGate) {
            enabled = CollectionUtils4.isGateEnabled(config, 18316467854470512L);
         } else {
            enabled = ObjectHelpers.getMobileConfigBool(group, config, 18316467854470512L);
         }

         return enabled;
      }
   }
}
