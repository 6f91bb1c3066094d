/*
 * Effect-type singleton with id 3 and name VISUAL_EFFECT, built once in the static block.
 */
package app.ui;

public final class VisualEffectType extends EffectTypeBase {
    public static final VisualEffectType INSTANCE;
    static {
        INSTANCE = new VisualEffectType();
    }

    public VisualEffectType() {
        super(3, "VISUAL_EFFECT");
    }
}
