package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Returns true only when the flag is enabled, not suppressed, the install check passes and the
 * feature flag is on.
 */
public final class FlagCheck extends LambdaBase implements Function0 {
   public final boolean enabled;
   public final boolean suppressed;
   public final FeatureSettings settings;
   public final DeviceConfig session;

   public FlagCheck(FeatureSettings settings, DeviceConfig session, boolean enabled, boolean suppressed) {
      super(0);
      this.enabled = enabled;
      this.suppressed = suppressed;
      this.settings = settings;
      this.session = session;
   }

   @Override
   public final Object invoke() {
      boolean enabled = this.enabled;
      boolean fallback = false;
      boolean installed = false;
      boolean result;
      // A stored context is reused when present. resolveContext is called only when it is null.
      if (!enabled ? false : !this.suppressed) {
         FeatureSettings initTrigger = FeatureSettings.$redex_init_class;
         LoggerConfig2 config = ConfigScope2.instance;
         Context storedContext = config.context;
         Context context;
         if (storedContext != null) {
            context = storedContext;
         } else {
            context = config.resolveContext();
         }

         if (AppInstallChecker.isInstalled(context)) {
            installed = true;
         }

         result = installed;
         // The feature flag is read only after the install check passes, so when the app is absent
         // the config is never queried.
         if (installed) {
            result = ComposerUtils.isFeatureEnabled(ComposerUtils.getConfig(this.session), 36326425377855109L);
         }
      } else {
         result = fallback;
      }

      return result ? Boolean.valueOf(true) : Boolean.valueOf(false);
   }
}
