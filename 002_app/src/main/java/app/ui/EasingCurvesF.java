/*
 * Builds, once at class load, a keyframe config list from fourteen values. The values run the same
 * six-step oscillation twice with a pause between the runs, and each of the thirteen intervals has
 * its own easing.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class EasingCurvesF {

    public static final List rippleSpecs;

    static {
        // Values 1–7 and 8–14 follow the same sequence from 960.1509 through 971.1564 and back,
        // except that the last ends at 960.6509 rather than 960.1509.
        List positions = Arrays.asList(
                Float.valueOf(960.1509f),
                Float.valueOf(975.2005f),
                Float.valueOf(879.6254f),
                Float.valueOf(996.83527f),
                Float.valueOf(931.3311f),
                Float.valueOf(971.1564f),
                Float.valueOf(960.1509f),
                Float.valueOf(960.1509f),
                Float.valueOf(975.2005f),
                Float.valueOf(879.6254f),
                Float.valueOf(996.83527f),
                Float.valueOf(931.3311f),
                Float.valueOf(971.1564f),
                Float.valueOf(960.6509f)
        );
        // Fourteen times from 0 to 3.0. The seventh and eighth keyframes, at 1.2916666 and
        // 1.7083334, hold the same value, so nothing moves for about 0.4167 between the two runs.
        List times = Arrays.asList(
                Float.valueOf(0.0f),
                Float.valueOf(0.18900554f),
                Float.valueOf(0.44104004f),
                Float.valueOf(0.69311523f),
                Float.valueOf(0.9136149f),
                Float.valueOf(1.1026611f),
                Float.valueOf(1.2916666f),
                Float.valueOf(1.7083334f),
                Float.valueOf(1.8973389f),
                Float.valueOf(2.1493733f),
                Float.valueOf(2.4014485f),
                Float.valueOf(2.6219482f),
                Float.valueOf(2.8109944f),
                Float.valueOf(3.0f)
        );
        // Thirteen segments, one per interval, in keyframe order. Entries 8–12 repeat entries 1–5,
        // and the two threePoint entries fall on the hold interval and on the final interval.
        EasingSegment[] easings = new EasingSegment[]{
                PointFactory.curveSegment(PointFactory.controlPoint(0.6677248f, 0.0f), 0.46203467f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.6383982f, 0.0f), 0.503457f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.5323598f, 0.0f), 0.45812324f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.4291545f, 0.0f), 0.5987496f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.37694725f, 0.0f), 0.47393787f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.52476954f, 0.0f), 0.6666667f, 1.0f),
                PointFactory.threePoint(0.6677248f, 0.0f, 0.6666667f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.6677248f, 0.0f), 0.46203467f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.6383982f, 0.0f), 0.503457f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.5323598f, 0.0f), 0.45812324f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.4291545f, 0.0f), 0.5987496f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.37694725f, 0.0f), 0.47393787f, 1.0f),
                PointFactory.threePoint(0.52476954f, 0.0f, 0.6666667f)
        };
        // The positions, times and easings become one track, which alphaConfig wraps into the
        // published list.
        rippleSpecs = KeyframeConfig.alphaConfig(ChampionFlowHelper.buildTrackWithSpecs(positions, times, easings));
    }
}
