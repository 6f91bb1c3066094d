/*
 * Property reference for ProjectMetadata's lastModifiedTimeMs; get casts the argument, reads the
 * long field and returns it boxed as Long.
 */
package app.ui;

public final class LastModifiedTimeMsProperty extends PropertyReferenceBase {
    public static final LastModifiedTimeMsProperty INSTANCE = new LastModifiedTimeMsProperty();

    public LastModifiedTimeMsProperty() {
        super(ProjectMetadata.class, "lastModifiedTimeMs", "getLastModifiedTimeMs()J", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((ProjectMetadata) obj).lastModifiedTimeMs);
    }
}
