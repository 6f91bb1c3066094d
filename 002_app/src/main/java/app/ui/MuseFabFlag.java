/*
 * Wraps ContextUtils.isBcnMuseFabEnabled as a one-argument function: invoke casts its argument to
 * ConfigReader, requires it non-null and returns the check's boolean.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MuseFabFlag extends FunctionReferenceBase implements Function1 {
    public static final MuseFabFlag instance = new MuseFabFlag();

    public MuseFabFlag() {
        super(1, ContextUtils.class, "isBcnMuseFabEnabled",
                "isBcnMuseFabEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z", 1);
    }

    @Override
    public final Object invoke(Object configReader) {
        ConfigReader reader = (ConfigReader) configReader;
        Preconditions.requireNonNull(reader);
        return ContextUtils.isBcnMuseFabEnabled(reader);
    }
}
