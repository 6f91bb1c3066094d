/*
 * Exposes the integer luma field of ColorSample as a property reference; get returns it boxed as
 * an Object.
 */
package app.ui;

public final class LumaPropertyAccessor extends PropertyReference {

    public static final LumaPropertyAccessor INSTANCE = new LumaPropertyAccessor();

    public LumaPropertyAccessor() {
        super(ColorSample.class, "luma", "getLuma()I", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((ColorSample) obj).luma;
    }
}
