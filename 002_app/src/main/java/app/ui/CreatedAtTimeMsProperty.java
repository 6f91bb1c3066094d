/*
 * Property reference for ProjectMetadata's createdAtTimeMs; get reads the long field and returns
 * it boxed as a Long, matching the long-returning getter descriptor.
 */
package app.ui;

public final class CreatedAtTimeMsProperty extends PropertyReferenceBase {
    public static final CreatedAtTimeMsProperty INSTANCE = new CreatedAtTimeMsProperty();

    public CreatedAtTimeMsProperty() {
        super(ProjectMetadata.class, "createdAtTimeMs", "getCreatedAtTimeMs()J", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ProjectMetadata) obj).createdAtTimeMs);
    }
}
