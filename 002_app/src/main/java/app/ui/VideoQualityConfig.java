package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class VideoQualityConfig {

   // Returns 16 when the default is requested, otherwise the configured value, or null when disabled.
   public static final Integer getMaxBitrate(UserSession session, boolean useDefault) {
      int value = 16;
      if (!useDefault) {
         // The gate is checked before the value is read; when it is off, null comes back instead
         // of 16, so callers must handle null.
         if (CollectionUtils4.getBoolean(ExperimentGate3.getConfig(session), 36328362398146675L)) {
            value = CollectionUtils4.getInt(ExperimentGate3.getConfig(session), 36609837374905811L);
            return value;
         }

         return null;
      }

      return value;
   }
}
