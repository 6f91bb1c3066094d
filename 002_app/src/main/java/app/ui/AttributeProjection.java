/*
 * Hands out numbered projections of an attribute: each create call takes the next index for that
 * attribute from a process-wide count map and pairs it with the given function.
 */
package app.ui;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AttributeProjection {

    public static final HashMap<Integer, Integer> projectionCounts = ModelHelpers.newHashMap();

    public int attributeIndex;
    public int projectionIndex;
    public Function1 function;

    public static final AttributeProjection create(Function1 function, int attributeIndex) {
        int count;
        // The read and increment share the map's lock, so concurrent callers get distinct indices.
        synchronized (projectionCounts) {
            Integer key = attributeIndex;
            Integer current = projectionCounts.get(key);
            if (current != null) {
                count = current.intValue();
            } else {
                count = 0;
            }
            ViewUtils.putCount(key, projectionCounts, count + 1);
        }
        // Indices 0 to 63 are allowed; the 65th call for one attribute reads 64 and throws, after
        // its count was already raised.
        if (count > 63) {
            throw ModelHelpers.newIllegalArgument("More than 64 projections of attribute ", attributeIndex);
        }
        AttributeProjection projection = new AttributeProjection();
        projection.attributeIndex = attributeIndex;
        projection.projectionIndex = count;
        projection.function = function;
        // This volatile write follows the field stores, so they are ordered before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return projection;
    }
}
