/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterKFactory built with 0.
 */
package app.ui;

public final class ModelAdapterK extends ContentItem {
    public static final ModelAdapterKFactory FACTORY = new ModelAdapterKFactory(0);

    public ModelAdapterK(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
