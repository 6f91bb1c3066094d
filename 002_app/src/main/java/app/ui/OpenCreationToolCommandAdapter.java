/*
 * A ContentItem subclass that forwards both constructor arguments and exposes one shared factory
 * created with 0.
 */
package app.ui;

public final class OpenCreationToolCommandAdapter extends ContentItem {
    public static final OpenCreationToolCommandAdapterFactory FACTORY = new OpenCreationToolCommandAdapterFactory(0);

    public OpenCreationToolCommandAdapter(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
