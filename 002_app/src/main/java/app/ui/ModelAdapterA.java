/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterAFactory built with 0.
 */
package app.ui;

public final class ModelAdapterA extends ContentItem {
    public static final ModelAdapterAFactory FACTORY = new ModelAdapterAFactory(0);

    public ModelAdapterA(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
