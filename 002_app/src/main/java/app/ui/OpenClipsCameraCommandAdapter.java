/*
 * A ContentItem subclass that forwards both constructor arguments and exposes one shared factory
 * created with 0.
 */
package app.ui;

public final class OpenClipsCameraCommandAdapter extends ContentItem {
    public static final OpenClipsCameraCommandAdapterFactory FACTORY = new OpenClipsCameraCommandAdapterFactory(0);

    public OpenClipsCameraCommandAdapter(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
