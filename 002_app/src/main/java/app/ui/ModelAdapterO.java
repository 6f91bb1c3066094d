/*
 * A ContentItem that forwards both constructor arguments unchanged and exposes a shared
 * ModelAdapterOFactory built with 0.
 */
package app.ui;

public final class ModelAdapterO extends ContentItem {
    public static final ModelAdapterOFactory FACTORY = new ModelAdapterOFactory(0);

    public ModelAdapterO(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
