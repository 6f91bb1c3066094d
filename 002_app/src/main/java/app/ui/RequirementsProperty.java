/*
 * Property reference for ProjectMetadata's requirements; get casts the argument and returns its
 * requirements field, throwing ClassCastException on other types.
 */
package app.ui;

public final class RequirementsProperty extends PropertyReferenceBase {
    public static final RequirementsProperty INSTANCE = new RequirementsProperty();

    public RequirementsProperty() {
        super(ProjectMetadata.class, "requirements", "getRequirements()Linstagram/creation/project/v1/header/ProjectRequirements;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProjectMetadata) obj).requirements;
    }
}
