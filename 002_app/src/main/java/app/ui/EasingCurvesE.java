/*
 * Builds, once at class load, a track that swings back and forth between two opposite values over
 * thirteen keyframes, with one easing for each of the twelve intervals.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class EasingCurvesE {

    public static final ItemSource wobbleCurve;

    static {
        // Thirteen values alternate between -0.13962634 and +0.13962634. The list starts and ends
        // on the negative value, so the track finishes where it began.
        List positions = Arrays.asList(
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f),
                Float.valueOf(0.13962634f),
                Float.valueOf(-0.13962634f)
        );
        // Times advance in quarter steps from 0 to 3.0, and the third entry comes from a helper.
        // This list must stay the same length as the positions.
        List times = Arrays.asList(
                Float.valueOf(0.0f),
                Float.valueOf(0.25f),
                ComposeModifiers.defaultHalfFloat(),
                Float.valueOf(0.75f),
                Float.valueOf(1.0f),
                Float.valueOf(1.25f),
                Float.valueOf(1.5f),
                Float.valueOf(1.75f),
                Float.valueOf(2.0f),
                Float.valueOf(2.25f),
                Float.valueOf(2.5f),
                Float.valueOf(2.75f),
                Float.valueOf(3.0f)
        );
        // Twelve segments, one per gap between the thirteen keyframes. The first is a curve
        // segment built from a control point, and the other eleven share the same threePoint
        // parameters.
        EasingSegment[] easings = new EasingSegment[]{
                PointFactory.curveSegment(PointFactory.controlPoint(0.33333334f, 0.0f), 0.6666667f, 1.0f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f)
        };
        // Positions, times and easings are combined into the single published track.
        wobbleCurve = ChampionFlowHelper.buildTrack(positions, times, easings);
    }
}
