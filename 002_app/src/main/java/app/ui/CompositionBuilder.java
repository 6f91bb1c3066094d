/*
 * Turns an audio URI plus an optional filter, volume, duration and playback speed into a
 * single-track audio MediaComposition. buildComposition resolves the filter to a descriptor with a
 * default pitch and speed, and builds a media segment from the URI. It then hands off to
 * buildCompositionFromEffect, which places the segment on one audio track and layers the filter,
 * pitch and volume effects over a range scaled by the speed. Checked exceptions, such as those
 * from URI parsing, are rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.net.Uri;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.concurrent.TimeUnit;

public abstract class CompositionBuilder {
    public static final MediaComposition buildComposition(
            Uri audioUri,
            AudioFilter filter,
            Float volume,
            Integer durationMs,
            float playbackSpeed
    ) {
        try {
            AudioFilterType filterType = AudioFilterType.fromFilter(filter);
            // An unrecognized filter falls back to NoneForIG, so the rest of the method always has
            // a filter type to read defaults from.
            if (filterType == null) filterType = AudioFilterType.NoneForIG;

            EffectDescriptor effect = filterType.createDescriptor();

            MediaSegment segment;
            // A file URI with a path goes through AnimatorFactory.fromFile. A file URI without a
            // path, and every other scheme, is converted to a java.net.URL, which throws for
            // relative or unsupported URIs.
            if ("file".equals(audioUri.getScheme())) {
                String path = audioUri.getPath();
                segment = path != null ? AnimatorFactory.fromFile(path) : new MediaSegment(new java.net.URI(audioUri.toString()).toURL());
            } else {
                segment = new MediaSegment(new java.net.URI(audioUri.toString()).toURL());
            }

            // With no duration given, 10000 ms is used.
            long duration = durationMs != null ? durationMs : 10_000L;
            // The caller's speed is multiplied by the filter's own speed; for example, 2.0 times
            // 0.5 gives 1.0.
            float effectiveSpeedCombined = playbackSpeed * filterType.defaultSpeed;
            
            return buildCompositionFromEffect(effect, segment, filterType.defaultPitch, volume, effectiveSpeedCombined, duration);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final MediaComposition buildCompositionFromEffect(
            MediaEffect effect,
            MediaSegment segment,
            Float pitch,
            Float volume,
            float previewSpeed,
            long baseDuration
    ) {
        CompositionBuilder2 builder = new CompositionBuilder2();
        MediaTrackRef track = new MediaTrackRef(TrackType.AUDIO, 0L);

        TimeRange2 segmentRange = CanvasFactory2.newTimeRange(TimeUnit.MILLISECONDS, 0L, baseDuration);
        // Effects span the played-back length, baseDuration divided by speed: 10000 ms at speed 2
        // gives 5000 ms. A speed of 0 produces an infinite float, which the long cast turns into
        // Long.MAX_VALUE.
        TimeRange2 effectRange = CanvasFactory2.newTimeRange(TimeUnit.MILLISECONDS, 0L, (long)(baseDuration / previewSpeed));

        segment.timeRange = segmentRange;
        CanvasFactory2.appendEntry(track, segment);

        if (effect != null) {
            track.addEffect(CanvasFactory2.newEffectNode(effectRange, effect));
        }

        track.setSpeed(previewSpeed);


        if (pitch != null) {
            float pitchValue = pitch.floatValue();
            PitchEffect pitchEffect = new PitchEffect();
            pitchEffect.pitch = pitchValue;
            // The ternary maps a pitch below, equal to or above 1 to -1, 0 or 1, and preservePitch
            // is the negation of signIsNonZero on that value.
            pitchEffect.preservePitch = CollectionUtils4.signIsNonZero(pitchValue < 1f ? -1 : (pitchValue == 1f ? 0 : 1)) ? false : true;

            track.addEffect(CanvasFactory2.newEffectNode(effectRange, pitchEffect));
        }

        // A volume equal to 1 adds no volume effect, and a null volume adds none either.
        if (volume != null && !Preconditions.areEqualFloat(volume, 1f)) {
            float volumeValue = volume.floatValue();
            track.addEffect(CanvasFactory2.newEffectNode(effectRange, new VolumeEffect(volumeValue)));
        }

        MediaHelpers.addListener(builder, track);
        return CanvasFactory2.newMediaComposition(builder);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
