/*
 * Singleton function object that casts its argument to SafeConfigContext, requires it to be
 * non-null, and returns the boxed result of ContextUtils.isBcnHatchInboxSettingEnabled. The super
 * call registers that target's name and signature with arity 1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BcnHatchInboxSettingCheck extends FunctionReferenceBase implements Function1 {

    public static final BcnHatchInboxSettingCheck INSTANCE = new BcnHatchInboxSettingCheck();

    public BcnHatchInboxSettingCheck() {
        super(1, ContextUtils.class, "isBcnHatchInboxSettingEnabled",
                "isBcnHatchInboxSettingEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public Object invoke(Object p0) {
        SafeConfigContext context = (SafeConfigContext) p0;
        Preconditions.requireNonNull(context);
        return ContextUtils.isBcnHatchInboxSettingEnabled(context);
    }
}
