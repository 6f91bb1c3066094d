/*
 * Singleton property reference that reads creativeToolsMetadata from a ProjectComposition; the
 * constructor registers the owner class, name and getter signature, and get reads the field
 * directly.
 */
package app.ui;

public final class CreativeToolsProperty extends PropertyReferenceBase {
    public static final CreativeToolsProperty INSTANCE = new CreativeToolsProperty();

    public CreativeToolsProperty() {
        super(ProjectComposition.class, "creativeToolsMetadata", "getCreativeToolsMetadata()Lcom/dalnera/creation/project/v1/creative_tools/CreativeToolsMetadata;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ProjectComposition) receiver).creativeToolsMetadata;
    }
}
