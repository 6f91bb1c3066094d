/*
 * Converts a range model to plain values. A00 returns one field picked by integer key, and A01
 * builds a map of the entity, length and offset fields.
 */
package app.ui;

import com.dalnera.api.schemas.RangeIntf;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RangeHelper {
    public static Object A00(RangeIntf rangeIntf, int i) {
        // The nested ifs act as a key switch: -1298275357 gives BKq, -1106363674 gives Bn6,
        // -1019779949 gives C3X, and any other key throws.
        if (i != -1298275357) {
            if (i != -1106363674) {
                if (i != -1019779949) {
                    throw HashUtils3.createUnknownFieldError(i);
                }
                return rangeIntf.C3X();
            }
            return rangeIntf.Bn6();
        }
        return rangeIntf.BKq();
    }

    public static Map A01(RangeIntf rangeIntf) {
        LinkedHashMap newLinkedHashMap = CommonUtils.newLinkedHashMap();
        // entity goes through putModelIfPresent, while length uses putIfNotNull. The offset value
        // is written by copyUnmodifiableMap, which also produces the returned map.
        JsonMapHelper.putModelIfPresent(rangeIntf.BKq(), "entity", newLinkedHashMap);
        JsonMapHelper.putIfNotNull("length", rangeIntf.Bn6(), newLinkedHashMap);
        return MapFactory.copyUnmodifiableMap("offset", rangeIntf.C3X(), newLinkedHashMap);
    }
}
