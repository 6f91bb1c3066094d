/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterMFactory built with 0.
 */
package app.ui;

public final class ModelAdapterM extends ContentItem {
    public static final ModelAdapterMFactory FACTORY = new ModelAdapterMFactory(0);

    public ModelAdapterM(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
