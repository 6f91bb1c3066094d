/*
 * Exposes the trimOut TimeValue of MediaLibraryEntry as a property reference; get casts its
 * argument and reads the field directly.
 */
package app.ui;

public final class TrimOutPropertyAccessor extends PropertyReference {
    public static final TrimOutPropertyAccessor INSTANCE = new TrimOutPropertyAccessor();

    public TrimOutPropertyAccessor() {
        super(MediaLibraryEntry.class, "trimOut", "getTrimOut()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MediaLibraryEntry) obj).trimOut;
    }
}
