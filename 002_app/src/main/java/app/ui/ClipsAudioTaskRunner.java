/*
 * Passes its config key and field reader straight to ContentItem's constructor and declares
 * nothing else.
 */
package app.ui;

public final class ClipsAudioTaskRunner extends ContentItem {
    public ClipsAudioTaskRunner(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
