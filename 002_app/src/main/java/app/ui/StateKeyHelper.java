/*
 * Supplies the ViewModelOwner for the current composer. remember first reads it under a shared
 * static key and falls back to StateFactory5.resolve when nothing is stored, with trace markers
 * around the work when tracing is active.
 */
package app.ui;

import X._0VN;
import X._6lZ;

public abstract class StateKeyHelper {
   public static final SessionKey2 defaultKey;

   static {
      StateKeyConfig config = new StateKeyConfig(3);
      DefaultBooleanValue policy = DefaultBooleanValue.INSTANCE;
      // Built once when the class loads, so every remember call looks up the same key.
      defaultKey = new LazyDefaultKey(policy, config);
   }

   public static final ViewModelOwner remember(_0VN composer) {
      if (TraceHelper.isTracingActive()) {
         TraceHelper.beginTrace(-170583564);
      }

      ViewModelOwner viewModel = (ViewModelOwner)composer.AOB(defaultKey);
      if (viewModel == null) {
         composer.EtM(1260197608);
         viewModel = StateFactory5.resolve(composer);
      } else {
         // Each branch passes its own constant to EtM before the shared _6lZ.A0O call below.
         composer.EtM(1260196492);
      }

      _6lZ.A0O((_6lZ)composer, false);
      if (TraceHelper.isTracingActive()) {
         TraceHelper.endTrace(1353289703);
      }

      return viewModel;
   }
}
