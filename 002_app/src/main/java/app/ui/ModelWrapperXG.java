/*
 * Adds nothing to ContentItem; only forwards the key and reader.
 */
package app.ui;

public final class ModelWrapperXG extends ContentItem {
    public ModelWrapperXG(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
