/*
 * Holds a fixed table of nineteen three-value AnchorPoint entries, plus a helper that appends
 * three float arrays to a list. Each array is wrapped in a FloatSeries with second argument 2 and
 * added in argument order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PointSeries {
    /**
     * Arrays.asList returns a fixed-size list, so add or remove calls on it throw. The first
     * values rise from 1.14 to 5.94.
     */
    public static final List anchorPoints = Arrays.asList(new AnchorPoint(1.14F, 3.8F, 0.7F), new AnchorPoint(1.68F, 2.35F, 0.65F), new AnchorPoint(1.92F, 5.55F, 0.85F), new AnchorPoint(2.14F, 0.72F, 0.72F), new AnchorPoint(2.32F, 5.3F, 0.9F), new AnchorPoint(2.62F, 2.1F, 0.8F), new AnchorPoint(2.89F, 4.02F, 0.72F), new AnchorPoint(3.09F, 0.62F, 0.8F), new AnchorPoint(3.48F, 5.4F, 1.22F), new AnchorPoint(3.56F, 1.65F, 1.16F), new AnchorPoint(3.96F, 0.98F, 0.58F), new AnchorPoint(4.19F, 0.84F, 0.55F), new AnchorPoint(4.43F, 4.9F, 1.1F), new AnchorPoint(4.68F, 3.65F, 0.72F), new AnchorPoint(4.96F, 1.68F, 1.2F), new AnchorPoint(5.2F, 0.12F, 0.8F), new AnchorPoint(5.42F, 2.55F, 0.87F), new AnchorPoint(5.68F, 5.72F, 1.0F), new AnchorPoint(5.94F, 4.35F, 0.65F));

    public static final void addFloatSeries(ArrayList target, float[] array1, float[] array2, float[] array3) {
        target.addAll(new FloatSeries(array1, 2));
        target.addAll(new FloatSeries(array2, 2));
        target.addAll(new FloatSeries(array3, 2));
    }
}
