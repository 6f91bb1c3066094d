/*
 * Converts a MerchandisingInfo into an immutable map. loop_time is always put, even when it is
 * null. The merchandising_pill_types list is added only when the source list is non-null, and the
 * mutable working map is copied at the end.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MerchandisingPillMapper {
    public static java.util.Map toMap(MerchandisingInfo merchandisingInfo) {
        AbstractMap newMap = CollectionUtils4.newMap();
        newMap.put("loop_time", merchandisingInfo.getLoopTime());
        List merchandisingPillTypes = merchandisingInfo.getMerchandisingPillTypes();
        if (merchandisingPillTypes != null) {
            ArrayList newArrayList = ListFactory2.newArrayList(merchandisingPillTypes);
            // Each step hands the shared iterator to the helper, which must advance it on every
            // call or this loop never ends.
            Iterator it = merchandisingPillTypes.iterator();
            while (it.hasNext()) {
                SerializationHelpers.addStringIterator(newArrayList, it);
            }
            newMap.put("merchandising_pill_types", newArrayList);
        }
        return ImmutableMaps.copyOf(newMap);
    }
}
