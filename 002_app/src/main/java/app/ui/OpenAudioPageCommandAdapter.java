/*
 * A ContentItem subclass that forwards its two constructor arguments and exposes a shared factory
 * created with 0.
 */
package app.ui;

public final class OpenAudioPageCommandAdapter extends ContentItem {
    public static final OpenAudioPageCommandAdapterFactory FACTORY = new OpenAudioPageCommandAdapterFactory(0);

    public OpenAudioPageCommandAdapter(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
