/*
 * Lazily reads two optional child nodes, wraps them as CursorPrimary and CursorSecondary and
 * caches each result in the reader under its key and this class. A missing node yields null, and a
 * cached NullSentinel.INSTANCE reads as null. ThreadLookup reads the same two keys, but because
 * the class is passed with each key, the two classes look up separate entries.
 */
package app.ui;

public final class ThreadCursorLookup extends ContentItem {
    public final CursorPrimary getCursorPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-780321144, clazz);

        CursorPrimary cursorPrimary;
        if (cached != null) {
            cursorPrimary = cached == NullSentinel.INSTANCE ? null : (CursorPrimary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(-780321144);
            cursorPrimary = node != null ? new CursorPrimary(null, node) : null;
            reader.storeValue(clazz, cursorPrimary, -780321144);
        }

        return cursorPrimary;
    }

    public final CursorSecondary getCursorSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(1082512652, clazz);

        CursorSecondary cursorSecondary;
        if (cached != null) {
            cursorSecondary = cached == NullSentinel.INSTANCE ? null : (CursorSecondary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(1082512652);
            cursorSecondary = node != null ? new CursorSecondary(null, node) : null;
            reader.storeValue(clazz, cursorSecondary, 1082512652);
        }

        return cursorSecondary;
    }

    public ThreadCursorLookup(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
