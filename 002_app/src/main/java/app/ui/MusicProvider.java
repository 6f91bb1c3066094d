/*
 * Three music-provider constants, each carrying a lowercase string that getValue returns as an
 * Object.
 */
package app.ui;

public enum MusicProvider implements ValuedEnum {
    SPOTIFY("spotify"),
    YOUTUBE_MUSIC("youtube_music"),
    APPLE_MUSIC("apple_music");

    public final String value;

    MusicProvider(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
