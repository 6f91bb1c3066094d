/*
 * Property reference over IgluIdentifier's igluId string; get casts its argument and returns the
 * field.
 */
package app.ui;

public final class IgluIdProperty extends PropertyReferenceBase {
    public static final IgluIdProperty INSTANCE = new IgluIdProperty();

    public IgluIdProperty() {
        super(IgluIdentifier.class, "igluId", "getIgluId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((IgluIdentifier) obj).igluId;
    }
}
