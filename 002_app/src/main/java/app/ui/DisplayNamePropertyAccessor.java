/*
 * Exposes the displayName string field of MediaLibraryEntry as a property reference; get casts its
 * argument and returns the field directly.
 */
package app.ui;

public final class DisplayNamePropertyAccessor extends PropertyReference {
    public static final DisplayNamePropertyAccessor INSTANCE = new DisplayNamePropertyAccessor();

    public DisplayNamePropertyAccessor() {
        super(MediaLibraryEntry.class, "displayName", "getDisplayName()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MediaLibraryEntry) obj).displayName;
    }
}
