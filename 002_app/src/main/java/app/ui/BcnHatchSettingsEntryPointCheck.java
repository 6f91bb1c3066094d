/*
 * Singleton function object for the settings entry-point check. Rather than forwarding to
 * ContextUtils, it computes the answer itself: it casts the context to MobileConfigUnsafeContext
 * and returns true only when both As7 calls, each with its own fixed long argument, return true.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.jvm.functions.Function1;

public final class BcnHatchSettingsEntryPointCheck extends FunctionReferenceBase implements Function1 {

    public static final BcnHatchSettingsEntryPointCheck INSTANCE = new BcnHatchSettingsEntryPointCheck();

    public BcnHatchSettingsEntryPointCheck() {
        super(1, ContextUtils.class, "isBcnHatchSettingsEntryPointEnabled",
                "isBcnHatchSettingsEntryPointEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public Object invoke(Object p0) {
        SafeConfigContext safeContext = (SafeConfigContext) p0;
        Preconditions.requireNonNull(safeContext);
        // The cast assumes the given context object also implements MobileConfigUnsafeContext; any
        // other object throws ClassCastException.
        MobileConfigUnsafeContext ctx = (MobileConfigUnsafeContext) safeContext;
        // Because && short-circuits, the second As7 call runs only when the first returns true.
        return ctx.As7(36332631595447211L) &&
               ctx.As7(36332631596430264L);
    }
}
