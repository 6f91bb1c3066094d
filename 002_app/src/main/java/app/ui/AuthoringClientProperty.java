/*
 * Property reference over ProjectMetadata named authoringClient; get casts the argument and
 * returns its authoringClient field, throwing ClassCastException for any other type.
 */
package app.ui;

public final class AuthoringClientProperty extends PropertyReferenceBase {
    public static final AuthoringClientProperty INSTANCE = new AuthoringClientProperty();

    public AuthoringClientProperty() {
        super(ProjectMetadata.class, "authoringClient", "getAuthoringClient()Linstagram/creation/project/v1/header/AuthoringClient;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProjectMetadata) obj).authoringClient;
    }
}
