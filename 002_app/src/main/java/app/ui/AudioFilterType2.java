/*
 * Config singleton with id 30 and name AUDIO_FILTER_TYPE, created once in the static block.
 */
package app.ui;

public final class AudioFilterType2 extends ConfigBase {
    public static final AudioFilterType2 INSTANCE;
    static {
        INSTANCE = new AudioFilterType2();
    }

    public AudioFilterType2() {
        super(30, "AUDIO_FILTER_TYPE");
    }
}
