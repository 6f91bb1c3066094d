/*
 * Builds two constant maps once, in the static initializer. Each is made from the key pressureHpa
 * with the value -1.0 and a status pair, and the two differ only in the status string, UNKNOWN or
 * UNAVAILABLE.
 */
package app.ui;

import java.util.Map;

public abstract class PressureStatusMaps {
   public static final Map unknownStatus;
   public static final Map unavailableStatus;

   static {
      KeyValuePair statusPair = CollectionUtils4.pairOf("status", "UNKNOWN");
      Double missingPressure = -1.0;
      unknownStatus = CommonUtils.createMapOfOne("pressureHpa", missingPressure, statusPair);
      unavailableStatus = CommonUtils.createMapOfOne("pressureHpa", missingPressure, CollectionUtils4.pairOf("status", "UNAVAILABLE"));
   }
}
