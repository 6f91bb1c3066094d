/*
 * Content item that adds nothing to its base beyond the constructor.
 */
package app.ui;

public final class ThreadDataNode extends ContentItem {
    public ThreadDataNode(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
