/*
 * Decides whether ad sponsorship is on for a session. The result is false unless the session's
 * config flag is set and AdPreferenceReader finds a non-null override in the session's store,
 * which is then returned as is.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class AdSponsorGate {
   public static final boolean isEnabled(UserSession session) {
      boolean enabled = false;
      NullChecks.checkParameterNotNull(session, 0);
      if (((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36318462498318635L)) {
         Boolean override = AdPreferenceReader.readEnabledOverride(AdPreferenceStore.getInstance(session));
         if (override != null) {
            enabled = override;
         }
      }

      return enabled;
   }
}
