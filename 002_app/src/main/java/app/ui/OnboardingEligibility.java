/*
 * True only when the session's config passes both ContextUtils checks and the session's
 * SessionStore reports enabled; the checks short-circuit in that order.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class OnboardingEligibility {
   public static final boolean isEligible(UserSession session) {
      ConfigSource3 config = ComposerUtils.getConfig(session, false);
      if(ContextUtils.isAvailable(config) && ContextUtils.isEnabledFor(config) && SessionStore.forSession(session).isEnabled()) {
         return true;
      } else {
         return false;
      }
   }
}
