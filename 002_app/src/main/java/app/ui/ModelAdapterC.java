/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterCFactory built with 0.
 */
package app.ui;

public final class ModelAdapterC extends ContentItem {
    public static final ModelAdapterCFactory FACTORY = new ModelAdapterCFactory(0);

    public ModelAdapterC(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
