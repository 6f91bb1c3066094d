/*
 * Shared track type constant with id 6 and name MUSIC.
 */
package app.ui;

public final class MusicTrackType extends NamedTrackType {
    public static final MusicTrackType INSTANCE = new MusicTrackType();

    public MusicTrackType() {
        super(6, "MUSIC");
    }
}
