/*
 * Builds a keyframe config list once, at class load, from four size keyframes and the easings
 * between them.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class EasingCurvesB {

    public static final List bounceSpecs;

    static {
        // The first three sizes are made from a value and 1.0; the last is a square size of 1.0.
        List positions = Arrays.asList(
                SharedHelpers.createSize(30.0f, 1.0f),
                SharedHelpers.createSize(0.8f, 1.0f),
                SharedHelpers.createSize(1.1f, 1.0f),
                SharedHelpers.createSquareSize(1.0f)
        );
        // Four times, one per size; the third comes from a helper and is not a literal.
        List times = SharedHelpers.listOfFourFloats(
                0.0f, 0.29166666f, ComposeModifiers.defaultHalfFloat(), 0.6666667f
        );
        // Three easings, one for each gap between the four keyframes.
        List easings = Arrays.asList(
                PointFactory.curveSegment(PointFactory.controlPoint(0.05445771f, 0.299518f), 0.32088673f, 1.0f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f)
        );
        PathTrack track = new PathTrack(positions, times, easings);
        bounceSpecs = KeyframeConfig.alphaConfig(track);
    }
}
