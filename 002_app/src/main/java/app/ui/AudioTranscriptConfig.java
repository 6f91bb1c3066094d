/*
 * Config singleton with id 63 and name AUDIO_TRANSCRIPT_CONFIG, made during class initialization.
 */
package app.ui;

public final class AudioTranscriptConfig extends ConfigBase {
    public static final AudioTranscriptConfig INSTANCE;
    static {
        INSTANCE = new AudioTranscriptConfig();
    }

    public AudioTranscriptConfig() {
        super(63, "AUDIO_TRANSCRIPT_CONFIG");
    }
}
