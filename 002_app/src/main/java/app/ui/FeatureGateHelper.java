/*
 * Reads per-session feature flags through MobileConfigProvider. getVariant tests two boolean flags
 * in order and returns the variant of the first one that is on, else the default. isHashVerified
 * reads a string flag, but only for sessions that DirectShareGate marks eligible.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class FeatureGateHelper {
   public static final FeatureGateHelper instance = new FeatureGateHelper(0);

   public FeatureGateHelper() {
   }

   public FeatureGateHelper(int unused) {
   }

   public final Integer getVariant(UserSession session) {
      // PRIMARY is tested first, so a session with both flags on gets PRIMARY.
      if (((MobileConfigUnsafeContext)MobileConfigProvider.get(session, false)).As7(36322456819351781L)) {
         return Variants.PRIMARY;
      }

      if (((MobileConfigUnsafeContext)MobileConfigProvider.get(session, false)).As7(36322456818827492L)) {
         return Variants.SECONDARY;
      }

      return Variants.DEFAULT;
   }

   // Compares the SHA-256 digest of a configured string against a fixed digest.
   public static final boolean isHashVerified(UserSession session) {
      // Stays false when the session is not eligible or the digest does not match.
      boolean verified = false;
      Preconditions.checkIndex(session, 0);
      if (DirectShareGate.INSTANCE.isEligible(session)) {
         String value = ((MobileConfigUnsafeContext)MobileConfigProvider.get(session, false)).CjB(36885406771381495L);
         Preconditions.checkNotNullString(value);
         if ("503e857121625cf6434d2622284a2e4b2cae2ec3cc1c9007cb14b4752d31b85f".equals(HashUtil2.hash("SHA-256", value))) {
            verified = true;
         }
      }

      return verified;
   }
}
