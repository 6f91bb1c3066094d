/*
 * Exposes the trimIn TimeValue of MediaLibraryEntry as a property reference; the signature string
 * names a getter, while get reads the field directly.
 */
package app.ui;

public final class TrimInPropertyAccessor extends PropertyReference {

    public static final TrimInPropertyAccessor INSTANCE = new TrimInPropertyAccessor();

    public TrimInPropertyAccessor() {
        super(MediaLibraryEntry.class, "trimIn",
                "getTrimIn()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((MediaLibraryEntry) obj).trimIn;
    }
}
