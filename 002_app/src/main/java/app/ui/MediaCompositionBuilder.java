/*
 * Builds a media composition from one file, limited to the given time range. A video track is
 * always included, and an audio track is added only when probing the file finds audio. Segment
 * pairs from two lists are added under the matching track type. createComposition passes empty
 * lists, so it yields the tracks with no added segments.
 */
package app.ui;

import android.content.Context;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import X.C4S;

public abstract class MediaCompositionBuilder {
    /**
     * Returns null when the probe reports no audio, so callers must check the result before adding
     * the track.
     */
    public static final AudioStreamPlayer createAudioTrack(Context context, TimeRange2 timeRange2, File file) {
        if (new AudioProbe(context, false).probe(AtomicFactory.toUri(file)).hasAudio) {
            TrackType trackType = TrackType.AUDIO;
            MediaSourceBuilder sourceBuilder = new MediaSourceBuilder(file);
            sourceBuilder.timeRange = timeRange2;
            return QuickExperimentGroup1.createTrack(trackType, sourceBuilder.build());
        }
        return null;
    }

    /**
     * list holds the video segment pairs and list2 the audio segment pairs. Each pair's first and
     * second values are passed to addSegment on either side of the track type. When the file has
     * no audio, list2 is ignored entirely.
     */
    public static final CompositionBuilder2 createBuilder(Context context, TimeRange2 timeRange2, File file, List list, List list2) {
        C4S.A0Z(context);
        CompositionBuilder2 compositionBuilder2 = new CompositionBuilder2();
        TrackType trackType = TrackType.VIDEO;
        MediaSourceBuilder sourceBuilder = new MediaSourceBuilder(file);
        sourceBuilder.timeRange = timeRange2;
        AudioStreamPlayer videoTrack = QuickExperimentGroup1.createTrack(trackType, sourceBuilder.build());
        AudioStreamPlayer audioTrack = createAudioTrack(context, timeRange2, file);
        // Each track is added before the segments of its own type.
        compositionBuilder2.addTrack(videoTrack);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SegmentPair segmentPair = (SegmentPair) it.next();
            compositionBuilder2.addSegment(segmentPair.first, trackType, segmentPair.second);
        }
        if (audioTrack != null) {
            compositionBuilder2.addTrack(audioTrack);
            TrackType trackType2 = TrackType.AUDIO;
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                SegmentPair segmentPair2 = (SegmentPair) it2.next();
                compositionBuilder2.addSegment(segmentPair2.first, trackType2, segmentPair2.second);
            }
        }
        return compositionBuilder2;
    }

    public static final MediaComposition createComposition(Context context, TimeRange2 timeRange2, File file) {
        return CanvasFactory2.newMediaComposition(createBuilder(context, timeRange2, file, ComposerUtils.newArrayList(), ComposerUtils.newArrayList()));
    }
}
