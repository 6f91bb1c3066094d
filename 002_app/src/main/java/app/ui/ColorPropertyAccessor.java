/*
 * Exposes the color string field of ColorSample as a property reference; get casts its argument
 * and returns the field directly.
 */
package app.ui;

public final class ColorPropertyAccessor extends PropertyReference {

    public static final ColorPropertyAccessor INSTANCE = new ColorPropertyAccessor();

    public ColorPropertyAccessor() {
        super(ColorSample.class, "color", "getColor()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ColorSample) obj).color;
    }
}
