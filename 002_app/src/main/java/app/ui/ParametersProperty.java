/*
 * Property reference named parameters over VisualEffect; get returns the object's layers field,
 * which the base's descriptor declares as a List.
 */
package app.ui;

public final class ParametersProperty extends PropertyReferenceBase {
    public static final ParametersProperty INSTANCE = new ParametersProperty();

    public ParametersProperty() {
        super(VisualEffect.class, "parameters", "getParameters()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((VisualEffect) obj).layers;
    }
}
