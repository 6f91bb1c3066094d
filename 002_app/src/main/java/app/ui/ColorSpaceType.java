/*
 * Config singleton with id 31 and name COLOR_SPACE, built in the static block.
 */
package app.ui;

public final class ColorSpaceType extends ConfigBase {
    public static final ColorSpaceType INSTANCE;
    static {
        INSTANCE = new ColorSpaceType();
    }

    public ColorSpaceType() {
        super(31, "COLOR_SPACE");
    }
}
