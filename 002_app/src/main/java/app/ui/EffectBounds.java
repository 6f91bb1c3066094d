/*
 * Computes a padded bounding box around all doodle strokes of an item, and turns a stroke's stored
 * deltas into absolute points. computeBounds unions every absolute point into one crop. It then
 * grows that crop by half the thickest stroke plus a fixed margin.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EffectBounds {
    public static final java.util.Set SUPPORTED_EFFECTS = CollectionUtils.setOf(new BrushType[]{BrushType.NOISY, BrushType.WATER, BrushType.GLITTER, BrushType.ELECTRIC, BrushType.PIXELATE});

    public static final Crop computeBounds(ItemMetadata item) {
        float f;
        List<DoodleBuilder> list = item.builders;
        Crop crop = null;
        for (DoodleBuilder doodleBuilder : list) {
            Iterator iterator = collectPoints(doodleBuilder).iterator();
            while (iterator.hasNext()) {
                PointPair pair = ObjectHelpers.nextPair(iterator);
                float x = InteropUtils.pairFloatValue(pair);
                float y = PairFloats.secondValue(pair);
                // Each point starts as a zero-size crop, and the union grows the running box to
                // cover it.
                Crop crop2 = new Crop(x, y, x, y);
                if (crop != null) {
                    crop2 = Crop.union(crop, crop2);
                }
                crop = crop2;
            }
        }
        Iterator<DoodleBuilder> it = list.iterator();
        // An empty builder list gives zero thickness. The null check below still returns null if
        // no builder had any points.
        if (!it.hasNext()) {
            f = 0.0f;
        } else {
            float f2 = it.next().thickness;
            while (it.hasNext()) {
                f2 = Math.max(f2, it.next().thickness);
            }
            f = ApiParamsBuilder.unboxFloat(f2);
        }
        if (crop == null) {
            return null;
        }
        // Grow the bounds by half the thickest stroke plus a small margin
        float f3 = (f / 2.0f) + 0.04f;
        // For example, a thickest stroke of 0.2 gives a margin of 0.14, so a single point at (0.5,
        // 0.5) yields bounds from 0.36 to 0.64 on both axes.
        return Crop.create(crop.left - f3, crop.top - f3, crop.right + f3, crop.bottom + f3);
    }

    public static final List collectPoints(DoodleBuilder builder) {
        Preconditions.requireNonNullValue(builder);
        List<DoodlePoint> list = builder.points;
        // Presized to the point count, with one absolute point per stored delta. For example,
        // deltas (1,2) and (3,-1) become (1,2) and (4,1).
        ArrayList copyList = new ArrayList(list.size());
        float f = 0.0f;
        float f2 = 0.0f;
        // Points are stored as deltas; accumulate them into absolute positions
        for (DoodlePoint doodlePoint : list) {
            f += doodlePoint.x;
            f2 += doodlePoint.y;
            ComposeUtils.addPoint(f, f2, copyList);
        }
        return copyList;
    }
}
