/*
 * Model whose getContent returns the child node under one field key as a WrappedContent, or null
 * when the node is absent. It reuses a value cached in the reader for this class.
 */
package app.ui;

public final class WrappedContentModel extends ContentItem {
    public WrappedContentModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }

    public final WrappedContent getContent() {
        FieldReader2 reader = this.reader;
        Class ownerClass = getClass();

        Object typedValue = reader.getObjectOfType(1378030330, ownerClass);
        Object result;
        if (typedValue != null) {
            result = typedValue;
            if (result == NullSentinel.SENTINEL) {
                result = null;
            }
        } else {
            // On a miss, the wrapper, or null, is built and handed to storeValue under the same
            // key.
            FieldReader2 nested = reader.getNodeObject(1378030330);
            result = nested != null ? new WrappedContent(null, nested) : null;
            reader.storeValue(ownerClass, result, 1378030330);
        }
        return (WrappedContent) result;
    }
}
