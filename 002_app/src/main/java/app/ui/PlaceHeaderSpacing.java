/*
 * Converts summed dimension resources to dp and builds padding specs for Styleable targets. The
 * padding helpers fill a PaddingValueSpec whose left and right are always zero, while start, end,
 * top and bottom carry the given values. Each spec is published with a volatile write before it is
 * returned or applied.
 */
package app.ui;

import android.content.res.Resources;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class PlaceHeaderSpacing {
    /**
     * Returns the sum of the listed dimension resources in dp. An empty list returns 0.
     */
    public static final float totalDimensionDp(Resources resources, List list) {
        Iterator it = list.iterator();
        float f = 0.0f;
        while (it.hasNext()) {
            // getDimension gives pixels, so dividing by density turns them into dp. For example,
            // 32 px at density 2.0 adds 16.
            f += resources.getDimension(ComposerHelpers.nextInt(it)) / resources.getDisplayMetrics().density;
        }
        return f;
    }

    /**
     * Uses f for start, end, top and bottom alike.
     */
    public static final Styleable withPadding(Styleable modifier, float f) {
        DimensionUnits units = DimensionUnits.DEFAULT;
        PaddingDimension value = new PaddingDimension(units, f);
        // Left and right stay 0 so that only the start and end values decide the horizontal
        // padding.
        PaddingDimension left = new PaddingDimension(units, 0.0f);
        PaddingDimension right = new PaddingDimension(units, 0.0f);
        PaddingValueSpec spec = new PaddingValueSpec(0);
        spec.left = left;
        spec.start = value;
        spec.end = value;
        spec.right = right;
        spec.top = value;
        spec.bottom = value;
        // Publishes the field writes above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return modifier.withStyle(spec);
    }

    /**
     * Start is f, end is f2, top is f3 and bottom is f4, all in the default units.
     */
    public static final Styleable withPaddingValues(Styleable modifier, float f, float f2, float f3, float f4) {
        DimensionUnits units = DimensionUnits.DEFAULT;
        return modifier.withStyle(buildPaddingSpec(new PaddingDimension(units, f), new PaddingDimension(units, f2), units, f3, f4));
    }

    /**
     * The two given dimensions become start and end. Top and bottom are built from f and f2 in the
     * supplied units, and left and right are 0.
     */
    public static PaddingValueSpec buildPaddingSpec(PaddingDimension paddingDimension, PaddingDimension paddingDimension2, List list, float f, float f2) {
        PaddingDimension top = new PaddingDimension(list, f);
        PaddingDimension bottom = new PaddingDimension(list, f2);
        PaddingDimension left = new PaddingDimension(list, 0.0f);
        PaddingDimension right = new PaddingDimension(list, 0.0f);
        PaddingValueSpec spec = new PaddingValueSpec(0);
        spec.left = left;
        spec.start = paddingDimension;
        spec.end = paddingDimension2;
        spec.right = right;
        spec.top = top;
        spec.bottom = bottom;
        // Publishes the field writes above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spec;
    }
}
