/*
 * Property reference for ProjectMetadata's projectType; get casts the argument to ProjectMetadata
 * and returns the projectType field as stored.
 */
package app.ui;

public final class ProjectTypeProperty extends PropertyReferenceBase {
    public static final ProjectTypeProperty INSTANCE = new ProjectTypeProperty();

    public ProjectTypeProperty() {
        super(ProjectMetadata.class, "projectType", "getProjectType()Linstagram/creation/project/v1/header/ProjectType;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProjectMetadata) obj).projectType;
    }
}
