/*
 * Builds, once at class load, a keyframe config list from four uniform sizes that rise from 0 past
 * 1, dip below it and settle at 1.0.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class EasingCurvesG {

    public static final List springSpecs;

    static {
        List positions = Arrays.asList(
                SharedHelpers.createSquareSize(0.0f),
                SharedHelpers.createSquareSize(1.15f),
                SharedHelpers.createSquareSize(0.9f),
                SharedHelpers.createSquareSize(1.0f)
        );
        // Keyframe times are 0, 0.33333334, 0.5833333 and 0.75, one for each size.
        List times = SharedHelpers.listOfFourFloats(
                0.0f, 0.33333334f, 0.5833333f, 0.75f
        );
        // Three easings, one for each interval between the four sizes.
        List easings = Arrays.asList(
                PointFactory.curveSegment(PointFactory.defaultPoint(), 0.5113054f, 1.0f),
                PointFactory.curveSegment(PointFactory.controlPoint(0.6122483f, 0.0f), 0.6666667f, 1.0f),
                PointFactory.threePoint(0.33333334f, 0.0f, 0.6666667f)
        );
        PathTrack pathTrack = new PathTrack(positions, times, easings);
        springSpecs = KeyframeConfig.alphaConfig(pathTrack);
    }
}
