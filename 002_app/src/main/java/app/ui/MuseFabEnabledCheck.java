package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to {@code ContextUtils.isBcnMuseFabEnabled}.
 */
public final class MuseFabEnabledCheck extends FunctionReferenceBase implements Function1 {
    /**
     * One shared instance serves every caller, since the reference holds no state of its own.
     */
    public static final MuseFabEnabledCheck INSTANCE = new MuseFabEnabledCheck();

    public MuseFabEnabledCheck() {
        // Arity 1, the owner class, the name and the JVM signature together identify the
        // referenced static function.
        super(1,
                ContextUtils.class,
                "isBcnMuseFabEnabled",
                "isBcnMuseFabEnabled(Lcom/facebook/mobileconfig/factory/MobileConfigSafeContext;)Z",
                1);
    }

    /**
     * Calls {@code ContextUtils.isBcnMuseFabEnabled} with the given config.
     *
     * @param p1 config passed to the referenced function
     * @return the referenced function's result
     */
    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a ConfigReader fails this cast before the referenced function is
        // reached.
        ConfigReader config = (ConfigReader) p1;
        Preconditions.requireNonNull(config);
        return ContextUtils.isBcnMuseFabEnabled(config);
    }
}
