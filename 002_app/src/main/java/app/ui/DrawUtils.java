/*
 * Path trimming, matrix scale measurement, bitmap resizing and closing helpers for drawing code.
 * getMatrixScale and trimPath borrow scratch objects from thread-local caches, so each thread
 * reuses its own PathMeasure, Paths and float array. trimPath rewrites the caller's Path in place.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class DrawUtils {
    /**
     * trimPath casts the first three caches to PathMeasure, Path and Path. getMatrixScale needs
     * pointCache to yield a float array of at least four values.
     */
    public static final ThreadLocal measureCache = new PathMeasureLocal();
    public static final ThreadLocal pathCache = new TrimmedPathLocal();
    public static final ThreadLocal segmentCache = new SegmentPathLocal();
    public static final ThreadLocal pointCache = new PointsLocal();

    public static final float HALF_SQRT2 = (float) (Math.sqrt(2f) / 2f);

    public static float getMatrixScale(Matrix matrix) {
        float[] points = (float[]) pointCache.get();
        points[0] = 0f;
        points[1] = 0f;
        points[2] = HALF_SQRT2;
        points[3] = HALF_SQRT2;
        // Mapping the origin as well cancels any translation. The test point lies one unit from
        // the origin, so a uniform scale of 2 maps it to about (1.414, 1.414) and hypot returns 2.
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // When the size already matches, the input is returned and is not recycled. Otherwise the
        // input is recycled, so callers must use only the returned bitmap.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        BitmapGuard.verify(bitmap);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    // Trims the path to the [start, end] fraction shifted by offset, wrapping around the path length.
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureCache.get();
        Path trimmedPath = (Path) pathCache.get();
        Path segmentPath = (Path) segmentCache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if ((start == 1f && end == 0f) || length < 1f) {
            return;
        }
        if (CoreUtils.absDifference(end - start, 1f) < 0.01d) {
            return;
        }
        float trimStart = start * length;
        float trimEnd = end * length;
        // Ordering the two distances makes reversed fractions pick the same stretch: 0.9 and 0.3
        // on a length of 100 both give 30..90.
        float startValue = Math.min(trimStart, trimEnd);
        float endValue = Math.max(trimStart, trimEnd);
        float offsetValue = offset * length;
        float startValue2 = startValue + offsetValue;
        float endValue2 = endValue + offsetValue;
        if (startValue2 >= length && endValue2 >= length) {
            startValue2 = FloatMath.floorMod(startValue2, length);
            endValue2 = FloatMath.floorMod(endValue2, length);
        }
        if (startValue2 < 0f) {
            startValue2 = FloatMath.floorMod(startValue2, length);
        }
        if (endValue2 < 0f) {
            endValue2 = FloatMath.floorMod(endValue2, length);
        }
        if (startValue2 == endValue2) {
            path.reset();
            return;
        }
        // A wrapped start at or past the end moves one length back, so the span crosses zero.
        // getSegment pins its distances to 0..length.
        if (startValue2 >= endValue2) {
            startValue2 -= length;
        }
        trimmedPath.reset();
        pathMeasure.getSegment(startValue2, endValue2, trimmedPath, true);
        if (endValue2 <= length && startValue2 < 0f) {
            segmentPath.reset();
            pathMeasure.getSegment(startValue2 + length, length, segmentPath, true);
            trimmedPath.addPath(segmentPath);
        } else {
            // Example with length 100, start 0.2, end 0.5 and offset 0.6: the distances are 80 and
            // 110. The first segment is pinned to 80..100, and this branch adds 0..10.
            if (endValue2 > length) {
                segmentPath.reset();
                pathMeasure.getSegment(0f, endValue2 % length, segmentPath, true);
                trimmedPath.addPath(segmentPath);
            }
        }
        path.set(trimmedPath);
    }
}
