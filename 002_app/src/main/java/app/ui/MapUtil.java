/*
 * Static map helpers: a capacity estimate, a single-entry map, and an ordered sequence that
 * applies merged changes to an InspectorState.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtil extends MapFactory2 {
    /**
     * Negative sizes come back unchanged and sizes 0 to 2 get one added. Larger sizes are divided
     * by the 0.75 load factor and then one is added, so 12 gives 17. Sizes of 2^30 and above give
     * Integer.MAX_VALUE.
     */
    public static final int hashMapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }

    public static final Map singletonPairMap(Pair2 pair) {
        Checks.checkIndex(pair, 0);
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static void applyMapChanges(CardOwner planKtViewModel, InspectorState plan, Map sharedKeyValues, Map map) {
        LinkedHashMap merged = MapFactory.mergeMaps(sharedKeyValues, map);
        plan.applyToStates(new CallbackDispatcher4(merged, 6));
        MapChangeHelper.notifyChanges(plan, merged, CardDetailsFactory.createDetails(merged));
        ChangeApplier.applyChanges(plan, map);
        plan.applyToStates(new CallbackDispatcher4(merged, 3));
        MapChangeHelper.finishChanges(planKtViewModel, plan);
    }
}
