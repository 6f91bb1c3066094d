/*
 * Returns the session's eligibility for an app ID only when the ID matches AppId.DEFAULT and a
 * mobile config flag is on; every other case returns false.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class FeatureGateChecks {
   public static final boolean isFeatureEnabled(UserSession session, Integer appId) {
      boolean eligible = CollectionUtils4.isEligible(session, appId);
      if (appId == AppId.DEFAULT && CollectionUtils4.getBoolean(MobileConfigProvider.get(session, false), 36326197734823166L)) {
         return eligible;
      }
      return false;
   }
}
