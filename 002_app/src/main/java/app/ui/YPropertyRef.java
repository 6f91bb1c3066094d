/*
 * Property reference for y on PointValue, kept as a singleton; get returns the float field boxed
 * as a Float.
 */
package app.ui;

public final class YPropertyRef extends PropertyReference {
    public static final YPropertyRef INSTANCE = new YPropertyRef();

    public YPropertyRef() {
        super(PointValue.class, "y", "getY()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((PointValue) obj).y);
    }
}
