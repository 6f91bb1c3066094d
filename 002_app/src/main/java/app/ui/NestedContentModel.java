/*
 * Model whose getNestedContent lazily wraps the child node under one field key in a NestedContent
 * and caches it in the reader for the owning class.
 */
package app.ui;

public final class NestedContentModel extends ContentItem {
    public NestedContentModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }

    public final NestedContent getNestedContent() {
        FieldReader2 reader = this.reader;
        Class ownerClass = getClass();

        // A cached NullSentinel.SENTINEL means the child was already found absent, so it maps back
        // to null.
        Object typedValue = reader.getObjectOfType(-617021961, ownerClass);
        Object result;
        if (typedValue != null) {
            result = typedValue;
            if (result == NullSentinel.SENTINEL) {
                result = null;
            }
        } else {
            FieldReader2 nested = reader.getNodeObject(-617021961);
            result = nested != null ? new NestedContent(null, nested) : null;
            reader.storeValue(ownerClass, result, -617021961);
        }
        return (NestedContent) result;
    }
}
