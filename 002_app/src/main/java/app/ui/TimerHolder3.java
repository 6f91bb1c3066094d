/*
 * Exposes a TimerModel built from the reader's node field under key 3599307.
 */
package app.ui;

public final class TimerHolder3 extends ContentItem {
    /**
     * A miss passes the node field through Checks.requireNonNull before wrapping it, so there is
     * no null branch here. A cached value goes through CollectionUtils4.unwrap instead of a
     * sentinel check.
     */
    public final TimerModel getTimer() {
        FieldReader2 reader = this.reader;
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(3599307, cls);
        if (objectOfType == null) {
            FieldReader2 nodeField = reader.getNodeField(3599307);
            Checks.requireNonNull(nodeField);
            objectOfType = new TimerModel(null, nodeField);
            reader.storeValue(cls, objectOfType, 3599307);
        } else {
            objectOfType = CollectionUtils4.unwrap(objectOfType);
        }
        return (TimerModel) objectOfType;
    }

    public TimerHolder3(ConfigKey2 configKey2, FieldReader2 reader) {
        super(configKey2, reader);
    }
}
