/*
 * Averages interleaved x,y coordinates and packs the mean point into a long; for example {0,0,2,4}
 * gives (1,2), and an empty array gives NaN for both.
 */
package app.ui;

public abstract class CentroidCalculator {
    public static final long averagePoint(float[] points) {
        float sumY = 0.0f;
        float sumX = 0.0f;
        // x and y values alternate in the array
        for (int i = 0; i < points.length; i += 2) {
            sumX += points[i];
            sumY += points[i + 1];
        }
        int pointCount = points.length / 2;
        float count = pointCount;
        return PointPacker.packPoint(sumX / count, sumY / count);
    }
}
