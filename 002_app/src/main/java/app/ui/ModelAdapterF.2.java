/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterFFactory built with 0.
 */
package app.ui;

public final class ModelAdapterF extends ContentItem {
    public static final ModelAdapterFFactory FACTORY = new ModelAdapterFFactory(0);

    public ModelAdapterF(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
