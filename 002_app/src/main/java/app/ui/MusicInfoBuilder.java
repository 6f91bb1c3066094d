/*
 * Builds a FlattenedMusicInfo from a music asset and its overlay track. It takes the start time
 * from an optional override or the track, the duration from the asset, and the end time and track
 * duration from the track. It passes at most one audio filter, resolved from the track's filter
 * name.
 */
package app.ui;

import com.dalnera.api.schemas.AudioFilterInfo;
import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.Collections;
import java.util.List;

public final class MusicInfoBuilder {
    public static final MusicInfoBuilder INSTANCE = new MusicInfoBuilder(0);

    public MusicInfoBuilder() {
    }

    public final FlattenedMusicInfo buildMusicInfo(EnumLabel enumLabel, MusicAssetModel musicAssetModel, AudioOverlayTrack audioOverlayTrack, Integer num, String str) {
        // A non-null num overrides the track's own start time.
        Integer numValueOf = num != null ? num.intValue() : audioOverlayTrack.startTime;
        Integer duration = musicAssetModel.getDuration();
        Integer endTime = audioOverlayTrack.endTime;
        Integer durationMs = audioOverlayTrack.durationMs;
        String filterName = TrackFilterResolver.resolveFilterName(audioOverlayTrack);
        AudioFilter filter;
        List filters;
        // The filter list stays null, not empty, when the track has no filter name or the name
        // maps to no AudioFilter. Otherwise it holds exactly one entry built from the filter's
        // type.
        if (filterName != null && (filter = AudioFilter.fromName(filterName)) != null) {
            AudioFilterType filterType = AudioFilterType.from(filter.type);
            filters = Collections.singletonList(new AudioFilterInfo(filterType));
        } else {
            filters = null;
        }
        return FlattenedMusicBuilder.build(enumLabel, musicAssetModel, numValueOf, duration, endTime, durationMs, "", str, filters);
    }

    public MusicInfoBuilder(int i) {
    }
}
