/*
 * Decides whether a feature is on for a session by reading one of two boolean config values,
 * picked by the two flags, and returns true when neither flag is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ExperimentGate3 {
   public static final boolean isEnabled(UserSession session, boolean useFirstGate, boolean useSecondGate) {
      boolean fallback = true;
      boolean result;
      // The first flag wins: when both flags are true, only the value read through BundleUtils2
      // with the default scope is used and the second key is never read.
      if (!useFirstGate) {
         if (useSecondGate) {
            ConfigSource3 config = ConfigSources.forSession(session);
            result = ComposerUtils.getConfigBool(config, 36325583554105691L);
         } else {
            // With both flags false no config is read at all.
            result = fallback;
         }
      } else {
         ConfigSource3 config = ConfigSources.forSession(session);
         ConfigScope scope = ConfigScope.DEFAULT;
         result = BundleUtils2.getMobileConfigBool(scope, config, 36325665158484409L);
      }

      return result;
   }
}
