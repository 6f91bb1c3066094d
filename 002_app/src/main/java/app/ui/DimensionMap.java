/*
 * Holds a constant map built once from nine pairs sharing the float 10.0.
 */
package app.ui;

import java.util.Map;

public abstract class DimensionMap {
    public static final Map DIMENSION_VALUES;

    static {
        Long firstKey = 1L;
        Float value = 10.0F;
        // Only the first pair puts the Long first; the others pass the float first to entryOf,
        // with Long values 2, 3, 13, 23, 36, 73, 87 and 99.
        DIMENSION_VALUES = MapFactory.mapOf(new Pair2[]{CollectionUtils4.pairOf(firstKey, value), BitmapPixelCounter.entryOf(value, 2L), BitmapPixelCounter.entryOf(value, 3L), BitmapPixelCounter.entryOf(value, 13L), BitmapPixelCounter.entryOf(value, 23L), BitmapPixelCounter.entryOf(value, 36L), BitmapPixelCounter.entryOf(value, 73L), BitmapPixelCounter.entryOf(value, 87L), BitmapPixelCounter.entryOf(value, 99L)});
    }
}
