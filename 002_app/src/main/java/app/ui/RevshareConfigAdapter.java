/*
 * A ContentItem subclass that forwards both constructor arguments and holds one shared factory
 * built with 0.
 */
package app.ui;

public final class RevshareConfigAdapter extends ContentItem {
    public static final RevshareConfigAdapterFactory FACTORY = new RevshareConfigAdapterFactory(0);

    public RevshareConfigAdapter(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
