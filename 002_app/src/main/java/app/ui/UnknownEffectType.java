/*
 * Effect-type singleton with id 0 and name UNKNOWN_EFFECT_TYPE, created once in the static block.
 */
package app.ui;

public final class UnknownEffectType extends EffectTypeBase {
    public static final UnknownEffectType INSTANCE;
    static {
        INSTANCE = new UnknownEffectType();
    }

    public UnknownEffectType() {
        super(0, "UNKNOWN_EFFECT_TYPE");
    }
}
