package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.ArrayList;

public abstract class MediaCompositionUtil {
    /**
     * Returns the options' caption when the track source is enabled and the config check
     * passes; otherwise the first video entry of the composition, falling back to the caption.
     */
    public static final String getFirstVideoCaption(MediaComposition composition, MediaOptions options) {
        // The caption is both the early return and the final fallback, so the result is null only
        // when the caption is null.
        String str = options.caption;
        SourceRef source = options.source;
        if (source instanceof TrackSource) {
            TrackSource trackSource = (TrackSource) source;
            if (trackSource.enabled
                    && CollectionUtils4.isConfigEnabled(CollectionUtils4.getConfigValue(trackSource.track), 36322723105948279L)) {
                return str;
            }
        }
        // A null composition or one with no video entries falls back to the caption.
        if (composition != null) {
            ArrayList filterByType = CompositionQueries.filterByType(TrackType2.VIDEO, composition);
            if (!filterByType.isEmpty()) {
                Object first = filterByType.get(0);
                // A null first entry fails here instead of being returned.
                Preconditions.checkNotNullValue(first);
                return (String) first;
            }
        }
        return str;
    }
}
