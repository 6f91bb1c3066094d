/*
 * Visual-effect-config singleton with id 1 and name PARAMETERS, created in the static initializer.
 */
package app.ui;

public final class ParametersConfig extends VisualEffectConfigBase {
    public static final ParametersConfig INSTANCE;
    static {
        INSTANCE = new ParametersConfig();
    }

    public ParametersConfig() {
        super(1, "PARAMETERS");
    }
}
