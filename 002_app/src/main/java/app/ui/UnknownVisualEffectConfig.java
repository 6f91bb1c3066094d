/*
 * Visual-effect-config singleton with id 0 and name UNKNOWN_VISUAL_EFFECT_CONFIG, created once in
 * the static block during class initialization.
 */
package app.ui;

public final class UnknownVisualEffectConfig extends VisualEffectConfigBase {
    public static final UnknownVisualEffectConfig INSTANCE;
    static {
        INSTANCE = new UnknownVisualEffectConfig();
    }

    public UnknownVisualEffectConfig() {
        super(0, "UNKNOWN_VISUAL_EFFECT_CONFIG");
    }
}
