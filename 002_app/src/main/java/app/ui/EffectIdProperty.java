/*
 * Property reference for a VisualEffect's effectId; get casts the argument to VisualEffect and
 * returns the effectId field as stored.
 */
package app.ui;

public final class EffectIdProperty extends PropertyReferenceBase {
    public static final EffectIdProperty INSTANCE = new EffectIdProperty();

    public EffectIdProperty() {
        super(VisualEffect.class, "effectId", "getEffectId()Linstagram/creation/project/v1/effects/IgluEffectId;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((VisualEffect) obj).effectId;
    }
}
