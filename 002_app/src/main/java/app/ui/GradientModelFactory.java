/*
 * Builds a GradientModel from the StrokePath held by GradientStore. The label is copied, the end
 * and start points are packed as float pairs into longs, the points become ColorValue3 entries and
 * the colors are copied as the ordering.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

public abstract class GradientModelFactory {
    public static final GradientModel createGradientModel() {
        // The cast fails if the store holds another type; the check below requires a current
        // value.
        StrokePath qh = (StrokePath) GradientStore.current.getValue();
        Preconditions.requireNonNull(qh);

        String label = qh.label;

        float endX = (float) qh.endX;
        float endY = (float) qh.endY;
        long highBits = Float.floatToRawIntBits(endX);
        // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
        long packed = Float.floatToRawIntBits(endY) & 0xffffffffL | highBits << 32;

        // The start point goes through the helper packer, while the end point is packed inline
        // above.
        long start = HashUtils3.packFloats((float) qh.startX, (float) qh.startY);

        List points = qh.points;
        Preconditions.requireNonNull(points);

        int[] values = IntArrayConverter.toArray(points);
        int size = values.length;

        AbstractCollection result = ImageUrlFactory.createList(size);

        for (int i = 0; i < size; i++) {
            // Each int goes into the high 32 bits with the low half zero; for example 0x00FF0000
            // becomes 0x00FF000000000000.
            long shifted = (long) values[i] << 32;
            result.add(new ColorValue3(shifted));
        }

        ItemList2 colorsList = ImmutableList2.copyOf(result);
        ItemList2 ordering = ImmutableList2.copyOf(qh.colors);

        return new GradientModel(label, colorsList, ordering, packed, start);
    }
}
