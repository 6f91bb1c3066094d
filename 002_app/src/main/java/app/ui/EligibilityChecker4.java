/*
 * Shared checker whose isEligible builds two deferred conditions from the session and context, and
 * returns true only when both evaluate to true.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class EligibilityChecker4 {
   public static final EligibilityChecker4 INSTANCE = new EligibilityChecker4(0);

   public EligibilityChecker4() {
   }

   public final boolean isEligible(Context context, UserSession session) {
      NullChecks.requireNonNullValue(session);
      CaseDispatchSupplier supplier = new CaseDispatchSupplier(session, 111);
      ClickLambda check = new ClickLambda(33, context, session);
      // && short-circuits, so the context-based check never runs when the session check is false.
      return ComposerUtils.isTrue(supplier.invoke()) && ComposerUtils.isTrue(check.invoke());
   }

   public EligibilityChecker4(int i) {
   }
}
