/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterDFactory built with 0.
 */
package app.ui;

public final class ModelAdapterD extends ContentItem {
    public static final ModelAdapterDFactory FACTORY = new ModelAdapterDFactory(0);

    public ModelAdapterD(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
