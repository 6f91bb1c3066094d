/*
 * Adds nothing to ContentItem; only forwards the key and reader.
 */
package app.ui;

public final class ModelWrapperT extends ContentItem {
    public ModelWrapperT(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
