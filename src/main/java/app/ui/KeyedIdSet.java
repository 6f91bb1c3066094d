/*
 * Immutable holder that pairs a possibly null integer code and a name with a set of ids, kept by
 * reference.
 */
package app.ui;

public final class KeyedIdSet {
    public final Integer code;
    public final String name;
    public final java.util.Set ids;

    public KeyedIdSet(Integer code, String name, java.util.Set set) {
        this.name = name;
        this.code = code;
        this.ids = set;
    }
}
