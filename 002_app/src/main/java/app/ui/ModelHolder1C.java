/*
 * Builds a ContentItem from a ConfigKey2 model and FieldReader2 stream, adding nothing.
 */
package app.ui;

public final class ModelHolder1C extends ContentItem {
    public ModelHolder1C(ConfigKey2 model, FieldReader2 stream) {
        super(model, stream);
    }
}
