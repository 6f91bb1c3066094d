/*
 * Reads the battery level, charging status and power-save mode from the shared batteryState and
 * turns them into three typed feature values under fixed ids, wrapped by
 * Converters.wrapNamedValue. If any step of the read throws, the same three ids come back with
 * placeholder values instead. Callers therefore get the same three-feature shape either way.
 */
package app.ui;

import android.os.PowerManager;

import com.facebook.odin.model.FeatureData;
import com.facebook.odin.model.OdinContext;
import com.facebook.odin.model.Type;

import java.util.Arrays;

public final class BatteryFeatureProvider implements FeatureProvider {
   public ErrorContext2 batteryState;

   @Override
   public final IntentResult computeFeatures(OdinContext context) {
      double level;
      Number chargeState;
      Boolean powerSave;
      try {
         ErrorContext2 state = this.batteryState;
         // The level is scaled to a fraction, so a reading of 85 becomes 0.85.
         level = state.getLevel() / 100.0;
         String status = state.getStatus();
         // Each hash constant is paired with an equals check on its matching name, so a status
         // that only shares a hash still falls to -1. A null status throws here and ends in the
         // fallback.
         int hashCode = status.hashCode();
         // Charge state: 0 unplugged, 1 charging, 2 full, -1 unknown.
         long code;
         if (hashCode != -1054830049) {
            if (hashCode != 2201263) {
               if (hashCode == 1500759697 && status.equals("Charging")) {
                  code = 1L;
               } else {
                  code = -1L;
               }
            } else if (status.equals("Full")) {
               code = 2L;
            } else {
               code = -1L;
            }
         } else if (status.equals("Unplugged")) {
            code = 0L;
         } else {
            code = -1L;
         }

         chargeState = code;
         PowerManager powerManager = (PowerManager)state.powerManager.getValue();
         // A missing PowerManager counts as power save off rather than as an error.
         powerSave = powerManager != null ? powerManager.isPowerSaveMode() : false;
      } catch (Exception e) {
         // The placeholders are level -1.0, charge state -1 and power save -1.
         FeatureData[] fallback = new FeatureData[3];
         Type doubleType = Type.DOUBLE;
         fallback[0] = new FeatureData(doubleType, "2619", null, -1.0, 32756, 0L);
         Type longType = Type.LONG;
         fallback[1] = new FeatureData(longType, "2618", null, 0.0, 32760, -1L);
         fallback[2] = new FeatureData(longType, "3776", null, 0.0, 32760, -1L);
         return Converters.wrapNamedValue(Arrays.asList(fallback), null, true);
      }

      long chargeCode = chargeState.longValue();
      boolean isPowerSave = powerSave;
      Type doubleType = Type.DOUBLE;
      FeatureData levelFeature = new FeatureData(doubleType, "2619", null, level, 32756, 0L);
      Type longType = Type.LONG;
      FeatureData chargeFeature = new FeatureData(longType, "2618", null, 0.0, 32760, chargeCode);
      long powerSaveCode = isPowerSave ? 1L : 0L;
      return Converters.wrapNamedValue(
         Arrays.asList(new FeatureData[]{levelFeature, chargeFeature,
            new FeatureData(longType, "3776", null, 0.0, 32760, powerSaveCode)}),
         null,
         true
      );
   }
}
