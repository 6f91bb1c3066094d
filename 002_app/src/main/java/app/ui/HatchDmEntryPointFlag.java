/*
 * Wraps ContextUtils.isBcnHatchDmEntryPointEnabled as a one-argument function: invoke casts its
 * argument to ConfigReader, requires it to be non-null and returns that method's boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class HatchDmEntryPointFlag extends FunctionReferenceBase implements Function1 {
    public static final HatchDmEntryPointFlag instance = new HatchDmEntryPointFlag();

    public HatchDmEntryPointFlag() {
        super(1, ContextUtils.class, "isBcnHatchDmEntryPointEnabled",
                "isBcnHatchDmEntryPointEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public final Object invoke(Object configReader) {
        ConfigReader reader = (ConfigReader) configReader;
        Preconditions.requireNonNull(reader);
        return ContextUtils.isBcnHatchDmEntryPointEnabled(reader);
    }
}
