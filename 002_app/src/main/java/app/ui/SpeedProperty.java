/*
 * Property reference for a VisualEffect's speed; the field is already a boxed Float, so get
 * returns it unconverted and may return null.
 */
package app.ui;

public final class SpeedProperty extends PropertyReferenceBase {
    public static final SpeedProperty INSTANCE = new SpeedProperty();

    public SpeedProperty() {
        super(VisualEffect.class, "speed", "getSpeed()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((VisualEffect) obj).speed;
    }
}
