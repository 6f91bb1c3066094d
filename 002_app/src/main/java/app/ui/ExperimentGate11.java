/*
 * Builds a gate for a user session from its mobile config. The gate is enabled only when two
 * config flags both read true. It also keeps a thunk over the same config, built with 378, for
 * later checks.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ExperimentGate11 {
   public Function0 configCheck;
   public boolean enabled;

   public static final ExperimentGate11 create(UserSession session) {
      ConfigReader config = MobileConfigProvider.forSession(session, false);
      Preconditions.checkIndex(config, 0);
      MobileConfigUnsafeContext context = (MobileConfigUnsafeContext)config;
      boolean enabled;
      // The second flag is read only if the first one is true.
      if (context.As7(36332631595447211L) && context.As7(36332631596102580L)) {
         enabled = true;
      } else {
         enabled = false;
      }

      ConfigGateThunk gateThunk = new ConfigGateThunk(config, 378);
      ExperimentGate11 gate = new ExperimentGate11();
      gate.enabled = enabled;
      gate.configCheck = gateThunk;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return gate;
   }
}
