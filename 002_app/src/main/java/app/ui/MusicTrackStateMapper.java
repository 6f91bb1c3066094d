/*
 * Converts an optional track model to a MusicState, checking in order for a missing, blocked or
 * playable track, and reporting unavailable otherwise.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;

import redex.$StoreFenceHelper;

public abstract class MusicTrackStateMapper {
    public static final MusicState toMusicState(MusicTrackModel musicTrackModel) {
        if (musicTrackModel == null) {
            return MissingTrack.INSTANCE;
        }
        // Blocked takes precedence over playable, and only an isBlocked equal to true counts.
        if (CollectionUtils4.equalsBoolean(musicTrackModel.isBlocked, true)) {
            return BlockedTrack.INSTANCE;
        }
        if (musicTrackModel.isPlayable) {
            // Each call creates a new wrapper holding the model; the other three results are
            // shared singletons.
            AvailableTrack availableTrack = new AvailableTrack();
            availableTrack.track = musicTrackModel;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return availableTrack;
        }
        return UnavailableTrack.INSTANCE;
    }
}
