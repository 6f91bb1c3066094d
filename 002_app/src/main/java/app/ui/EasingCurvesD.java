/*
 * Builds one keyframe config at class load from a single path spec over three values.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public abstract class EasingCurvesD {

    public static final KeyframeConfig pathCurve;

    static {
        // Starts at 960.1509, dips to 891.06604 and ends at 1148.1509, 188 above the start.
        List positions = SharedHelpers.listOfThreeFloats(
                Float.valueOf(960.1509f),
                Float.valueOf(891.06604f),
                Float.valueOf(1148.1509f)
        );
        // The keyframes are evenly spaced, 0.875 apart, and end at 1.75.
        List times = SharedHelpers.listOfThreeFloats(
                Float.valueOf(0.0f),
                Float.valueOf(0.875f),
                Float.valueOf(1.75f)
        );
        // One spec combines a curve segment, a paired point, and the positions and times above.
        List specs = Collections.singletonList(ChampionModifierHelper.pathSpec(
                PointFactory.curveSegment(PointFactory.controlPoint(0.5233512f, 0.0f), 0.0f, 1.0f),
                PointFactory.pairPoint(0.6800548f, 0.0f),
                positions,
                times
        ));
        pathCurve = new KeyframeConfig(specs);
    }
}
