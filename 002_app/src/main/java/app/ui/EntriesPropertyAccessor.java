/*
 * Exposes the entries list of EntriesHolder as a property reference; get casts its argument and
 * returns that same list without copying it.
 */
package app.ui;

public final class EntriesPropertyAccessor extends PropertyReference {

    public static final EntriesPropertyAccessor INSTANCE = new EntriesPropertyAccessor();

    public EntriesPropertyAccessor() {
        super(EntriesHolder.class, "entries", "getEntries()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((EntriesHolder) obj).entries;
    }
}
