/*
 * Computes per-frame transform values from pointer changes. Pan is the movement of the centroid,
 * zoom is the ratio of mean distances to the centroid, and rotation is a distance-weighted mean of
 * angle changes around the centroid. Only pointers pressed in both the previous and the current
 * state count. Offsets are packed longs, and the unspecified offset is the all-NaN value.
 * detectTransformGestures hands a block to the Compose gesture loop.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt$detectTransformGestures$2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TransformGesturesKt {
    /**
     * Returns -atan2(x, y) in degrees. For example, (0, 1) gives 0 and (1, 0) gives -90. The zero
     * vector returns 0 directly.
     */
    public static final float angleOf(long offset) {
        // x sits in the high 32 bits, y in the low 32 bits of the packed offset
        float x = HashUtils3.highFloat(offset);
        if (x == 0.0F && CollectionUtils4.lowFloat(offset, 4294967295L) == 0.0F) {
            return 0.0F;
        }
        return -(float) Math.atan2(x, CollectionUtils4.lowFloat(offset, 4294967295L)) * 180.0F / 3.1415927F;
    }

    public static final float rotationOf(PointerEventFrame gestures) {
        List list = gestures.changes;
        int size = list.size();
        // The first pass counts the pointers pressed both before and now; rotation needs at least
        // two of them.
        int i = 0;
        int index = 0;
        int pressedCount = 0;
        while (true) {
            int increment = 1;
            if (index >= size) {
                break;
            }
            PointerChange event = ViewMathUtils.listGet(list, index);
            if (!event.previousPressed || !event.pressed) {
                increment = 0;
            }
            pressedCount += increment;
            index++;
        }
        if (pressedCount >= 2) {
            long centroid = centroidOrZero(gestures, true);
            long previousCentroid = centroidOrZero(gestures, false);
            int changeCount = list.size();
            float weightSum = 0.0F;
            float angleSum = 0.0F;
            for (; i < changeCount; i++) {
                PointerChange event = ViewMathUtils.listGet(list, i);
                if (event.pressed && event.previousPressed) {
                    long position = event.position;
                    // Each previous position is measured from the previous centroid and each
                    // current position from the current centroid, so a pure translation adds no
                    // rotation.
                    long previousOffset = OffsetValue.minus(event.previousPosition, previousCentroid);
                    long offset = OffsetValue.minus(position, centroid);
                    float previousAngle = angleOf(previousOffset);
                    float deltaAngle = angleOf(offset) - previousAngle;
                    // The weight is half the length of the summed offsets, about the pointer's
                    // mean distance from the centroid, so pointers farther out count more.
                    float weight = OffsetValue.getDistance(OffsetValue.plus(offset, previousOffset)) / 2.0F;
                    // Wrapping keeps the change within [-180, 180]. For example, going from 170 to
                    // -170 first gives -340, which is corrected to 20.
                    if (deltaAngle > 180.0F) {
                        deltaAngle -= 360.0F;
                    } else if (deltaAngle < -180.0F) {
                        deltaAngle += 360.0F;
                    }
                    angleSum += deltaAngle * weight;
                    weightSum += weight;
                }
            }
            // A zero weight sum, for example when every pointer sits on the centroid, returns 0
            // instead of dividing by zero.
            if (weightSum != 0.0F) {
                return angleSum / weightSum;
            }
        }
        return 0.0F;
    }

    public static final float zoomOf(PointerEventFrame gestures) {
        float currentSize = scaleOf(gestures, true);
        float previousSize = scaleOf(gestures, false);
        // Returns 1, meaning no zoom, when either mean distance is 0. For example, mean distances
        // of 150 now and 100 before give 1.5.
        if (currentSize != 0.0F && previousSize != 0.0F) {
            return currentSize / previousSize;
        }
        return 1.0F;
    }

    /**
     * Returns the mean distance of the pressed pointers from the centroid of the chosen frame; an
     * unspecified centroid gives 0.
     */
    public static final float scaleOf(PointerEventFrame gestures, boolean useCurrent) {
        long centroid = centroidOrZero(gestures, useCurrent);
        float sum = 0.0F;
        // 9205357640488583168L is the packed offset with both coordinates NaN (unspecified)
        if ((centroid == 9205357640488583168L ? 1 : 0) == 0) {
            List list = gestures.changes;
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                PointerChange event = (PointerChange) list.get(index);
                if (event.pressed && event.previousPressed) {
                    sum += OffsetValue.getDistance(OffsetValue.minus(useCurrent ? event.position : event.previousPosition, centroid));
                    count++;
                }
            }
            sum /= (float) count;
        }
        return sum;
    }

    public static final long panOf(PointerEventFrame gestures) {
        // Pan is the current centroid minus the previous centroid, or zero when the current
        // centroid is unspecified. For example, (110, 50) minus (100, 50) gives (10, 0).
        long centroid = centroidOrZero(gestures, true);
        if (centroid == 9205357640488583168L) {
            return 0L;
        }
        return OffsetValue.minus(centroid, centroidOrZero(gestures, false));
    }

    /**
     * Sums the chosen positions of the changes the predicate accepts and divides by their count.
     * For example, (0, 0) and (10, 20) give (5, 10). With no accepted change it returns the
     * unspecified NaN offset.
     */
    public static final long centroidOf(PointerEventFrame gestures, Function1 function, boolean useCurrent) {
        long sum = 0L;
        List list = gestures.changes;
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            PointerChange event = ViewMathUtils.listGet(list, index);
            if (HashUtils3.matches(event, function)) {
                sum = OffsetValue.plus(sum, useCurrent ? event.position : event.previousPosition);
                count++;
            }
        }
        if (count == 0) {
            return 9205357640488583168L;
        }
        return OffsetValue.divideBy(count, sum);
    }

    public static final long centroidOrZero(PointerEventFrame gestures, boolean useCurrent) {
        return centroidOf(gestures, new FlagPredicate(0), useCurrent);
    }

    public static final Object detectTransformGestures(Scope3 scope, ContinuationBase continuation, QuadFunction block) {
        Object result = ForEachGestureKt.A01(scope, continuation,
                new TransformGestureDetectorKt$detectTransformGestures$2(null, block, false));
        // A suspended result is passed back as is, so the caller suspends; any completed result
        // becomes Unit.
        return result != CoroutineMarkers.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
