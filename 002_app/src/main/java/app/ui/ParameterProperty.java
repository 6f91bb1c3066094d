/*
 * Property reference over IgluParameterHolder's parameter id; get casts its argument and returns
 * the parameter field as stored.
 */
package app.ui;

public final class ParameterProperty extends PropertyReferenceBase {
    public static final ParameterProperty INSTANCE = new ParameterProperty();

    public ParameterProperty() {
        super(IgluParameterHolder.class, "parameter", "getParameter()Linstagram/creation/project/v1/effects/IgluParameterId;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((IgluParameterHolder) obj).parameter;
    }
}
