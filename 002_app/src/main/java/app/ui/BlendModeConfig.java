/*
 * Config singleton with id 16 and name BLEND_MODE, built once in the static initializer.
 */
package app.ui;

public final class BlendModeConfig extends ConfigBase {
    public static final BlendModeConfig INSTANCE;
    static {
        INSTANCE = new BlendModeConfig();
    }

    public BlendModeConfig() {
        super(16, "BLEND_MODE");
    }
}
