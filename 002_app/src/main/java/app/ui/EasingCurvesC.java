/*
 * Builds, once at class load, a one-element list whose config pairs a three-keyframe scale track
 * with a short two-keyframe path track.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public abstract class EasingCurvesC {

    public static final List overshootSpecs;

    static {
        // The value starts at 1.6929693, swings below zero to -0.44551826 and ends at 0.
        List positions = SharedHelpers.listOfThreeFloats(
                Float.valueOf(1.6929693f),
                Float.valueOf(-0.44551826f),
                Float.valueOf(0.0f)
        );
        List times = SharedHelpers.listOfThreeFloats(
                Float.valueOf(0.0f),
                Float.valueOf(0.375f),
                Float.valueOf(0.7083333f)
        );
        // Two easings cover the two intervals between the three keyframes.
        EasingSegment[] easings = new EasingSegment[]{
                PointFactory.curveSegment(PointFactory.unitPoint(0.16666667f), 0.16490677f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.65136296f, 0.0f), 0.10201876f, 1.0f)
        };
        ScaleTrack scaleTrack = ChampionFlowHelper.buildTrack(positions, times, easings);
        // A square size of 0 paired with 1.0, over times 0 to 0.16666667; its single easing
        // repeats the first segment of the scale track.
        PathTrack pathTrack = new PathTrack(
                ChampionModifierHelper.specPair(SharedHelpers.createSquareSize(0.0f), 1.0f),
                ChampionStringHelper.floatPair(Float.valueOf(0.0f), Float.valueOf(0.16666667f)),
                Collections.singletonList(PointFactory.curveSegment(PointFactory.unitPoint(0.16666667f), 0.16490677f, 1.0f))
        );
        overshootSpecs = Collections.singletonList(KeyframeConfig.ofTracks(scaleTrack, pathTrack));
    }
}
