/*
 * Singleton function object that casts its one argument to SafeConfigContext, rejects null, and
 * returns ContextUtils.isBcnHatchDmEntryPointEnabled for it as a boxed boolean. The super call
 * records the target's name, signature and arity 1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BcnHatchDmEntryPointCheck extends FunctionReferenceBase implements Function1 {

    public static final BcnHatchDmEntryPointCheck INSTANCE = new BcnHatchDmEntryPointCheck();

    public BcnHatchDmEntryPointCheck() {
        super(1, ContextUtils.class, "isBcnHatchDmEntryPointEnabled",
                "isBcnHatchDmEntryPointEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument of any other non-null type fails here with ClassCastException, before the
        // null check runs.
        SafeConfigContext context = (SafeConfigContext) p0;
        Preconditions.requireNonNull(context);
        return ContextUtils.isBcnHatchDmEntryPointEnabled(context);
    }
}
