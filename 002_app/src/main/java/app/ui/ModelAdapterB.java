/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterBFactory built with 0.
 */
package app.ui;

public final class ModelAdapterB extends ContentItem {
    public static final ModelAdapterBFactory FACTORY = new ModelAdapterBFactory(0);

    public ModelAdapterB(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
