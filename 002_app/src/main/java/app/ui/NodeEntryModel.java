/*
 * Model whose getEntry returns the child node under one field key wrapped as a NodeEntry. It looks
 * in the reader's cache first and stores the value there after a miss.
 */
package app.ui;

public final class NodeEntryModel extends ContentItem {
    public NodeEntryModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }

    public final NodeEntry getEntry() {
        FieldReader2 reader = this.reader;
        Class ownerClass = getClass();

        Object typedValue = reader.getObjectOfType(-2018769517, ownerClass);
        Object result;
        if (typedValue != null) {
            result = typedValue;
            // The sentinel marks a cached null, which is returned as null.
            if (result == NullSentinel.SENTINEL) {
                result = null;
            }
        } else {
            FieldReader2 nested = reader.getNodeObject(-2018769517);
            result = nested != null ? new NodeEntry(null, nested) : null;
            reader.storeValue(ownerClass, result, -2018769517);
        }
        return (NodeEntry) result;
    }
}
