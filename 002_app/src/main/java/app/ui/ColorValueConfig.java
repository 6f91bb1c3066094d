/*
 * Visual-effect-config singleton with id 2 and name COLOR_VALUE, created at class initialization.
 */
package app.ui;

public final class ColorValueConfig extends VisualEffectConfigBase {
    public static final ColorValueConfig INSTANCE;
    static {
        INSTANCE = new ColorValueConfig();
    }

    public ColorValueConfig() {
        super(2, "COLOR_VALUE");
    }
}
