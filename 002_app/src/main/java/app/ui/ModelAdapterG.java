/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterGFactory built with 0.
 */
package app.ui;

public final class ModelAdapterG extends ContentItem {
    public static final ModelAdapterGFactory FACTORY = new ModelAdapterGFactory(0);

    public ModelAdapterG(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
