/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterIFactory built with 0.
 */
package app.ui;

public final class ModelAdapterI extends ContentItem {
    public static final ModelAdapterIFactory FACTORY = new ModelAdapterIFactory(0);

    public ModelAdapterI(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
