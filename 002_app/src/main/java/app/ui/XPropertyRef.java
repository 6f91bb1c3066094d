/*
 * Property reference for x on PointValue, kept as a singleton; get returns the float field boxed
 * as a Float.
 */
package app.ui;

public final class XPropertyRef extends PropertyReference {
    public static final XPropertyRef INSTANCE = new XPropertyRef();

    public XPropertyRef() {
        super(PointValue.class, "x", "getX()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((PointValue) obj).x);
    }
}
