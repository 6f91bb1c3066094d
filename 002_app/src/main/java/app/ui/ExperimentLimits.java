/*
 * Resolves an int limit for a session from a chain of experiment parameters.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ExperimentLimits {
   public static final int getLimit(UserSession session) {
      int limit;
      // The first positive value among the experiment parameters wins.
      if (!FeatureFlags.isEnabled(session) || (limit = ComposerUtils.getLongParam(ExperimentGate3.getGate(session, false), 36597961794194756L)) <= 0) {
         limit = ComposerUtils.getLongParam(ExperimentGate3.getGate(session, false), 36601011217044306L);
         if (limit <= 0) {
            limit = ComposerUtils.getLongParam(ExperimentGate3.getGate(session, false), 36602935362262428L);
            if (limit <= 0) {
               limit = ComposerUtils.getLongParam(ExperimentGate3.getGate(session, false), 36591983195586740L);
            }
         }
      }

      return limit + (ComposerUtils.getBooleanParam(ExperimentGate3.getGate(session, false), 36322117515493022L) ? Math.max(0, 0) : 0);
   }
}
