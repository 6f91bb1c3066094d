/*
 * Effect-type singleton with id 1 and name COLOR_ADJUSTMENT, created once in the static block.
 */
package app.ui;

public final class ColorAdjustmentType extends EffectTypeBase {
    public static final ColorAdjustmentType INSTANCE;
    static {
        INSTANCE = new ColorAdjustmentType();
    }

    public ColorAdjustmentType() {
        super(1, "COLOR_ADJUSTMENT");
    }
}
