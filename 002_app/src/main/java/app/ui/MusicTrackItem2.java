/*
 * List item key pairing a required string id with a music track that may be null; equality and
 * hash use both.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;

public final class MusicTrackItem2 implements Item2 {
    public final String id;
    public final MusicTrackModel track;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // track may be null on either side, so it is compared null-safely.
            return (obj instanceof MusicTrackItem2) && this.id.equals(((MusicTrackItem2) obj).id) && java.util.Objects.equals(this.track, ((MusicTrackItem2) obj).track);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.combineObject(this.track, CommonHelpers.hashString(this.id));
    }

    public MusicTrackItem2(MusicTrackModel musicTrackModel, String id) {
        // Only id is checked, because the null-safe comparison in equals already accepts a null
        // track.
        NullChecks.checkNotNull(id);
        this.id = id;
        this.track = musicTrackModel;
    }
}
