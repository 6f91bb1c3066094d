/*
 * Builds, once at class load, a one-element list holding a keyframe config that combines an alpha
 * track with a path track.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public abstract class EasingCurvesA {

    public static final List easingSpecs;

    static {
        // Values run from 0 to 1 between times 0 and 0.20833333, with an empty easing list.
        AlphaTrack alphaTrack = new AlphaTrack(
                ChampionStringHelper.floatPair(Float.valueOf(0.0f), Float.valueOf(1.0f)),
                ChampionStringHelper.floatPair(Float.valueOf(0.0f), Float.valueOf(0.20833333f)),
                EmptyList2.INSTANCE
        );
        // A square size of 80 paired with 1.0 spans times 0 to 0.5, with one easing for the single
        // interval between its two keyframes.
        PathTrack pathTrack = new PathTrack(
                ChampionModifierHelper.specPair(SharedHelpers.createSquareSize(80.0f), 1.0f),
                ChampionStringHelper.floatPair(Float.valueOf(0.0f), Float.valueOf(0.5f)),
                Collections.singletonList(PointFactory.threePoint(0.02f, 0.21595046f, 0.0f))
        );
        easingSpecs = Collections.singletonList(KeyframeConfig.ofTracks(alphaTrack, pathTrack));
    }
}
