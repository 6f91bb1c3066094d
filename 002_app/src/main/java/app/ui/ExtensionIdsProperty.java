/*
 * Property reference for ProjectMetadata's extensionIds list; get returns the stored list object
 * itself, with no copy made here.
 */
package app.ui;

public final class ExtensionIdsProperty extends PropertyReferenceBase {
    public static final ExtensionIdsProperty INSTANCE = new ExtensionIdsProperty();

    public ExtensionIdsProperty() {
        super(ProjectMetadata.class, "extensionIds", "getExtensionIds()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProjectMetadata) obj).extensionIds;
    }
}
