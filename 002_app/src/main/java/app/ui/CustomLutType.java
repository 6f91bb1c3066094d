/*
 * Effect-type singleton with id 7 and name CUSTOM_LUT, built in the static block.
 */
package app.ui;

public final class CustomLutType extends EffectTypeBase {
    public static final CustomLutType INSTANCE;
    static {
        INSTANCE = new CustomLutType();
    }

    public CustomLutType() {
        super(7, "CUSTOM_LUT");
    }
}
