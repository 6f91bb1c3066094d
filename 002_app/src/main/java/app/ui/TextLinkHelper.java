/*
 * Converts a text link model to plain values. A00 returns one field picked by integer key, and A01
 * builds a map of the end, id, start and type fields.
 */
package app.ui;

import com.dalnera.api.schemas.RIXUTextLink;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TextLinkHelper {
    public static Object A00(RIXUTextLink rIXUTextLink, int i) {
        // Key 3355 gives getId, 100571 gives BK1, 3575610 gives getType and 109757538 gives Cfj;
        // any other key throws the unknown-field error.
        if (i != 3355) {
            if (i != 100571) {
                if (i != 3575610) {
                    if (i != 109757538) {
                        throw HashUtils3.createUnknownFieldError(i);
                    }
                    return rIXUTextLink.Cfj();
                }
                return rIXUTextLink.getType();
            }
            return rIXUTextLink.BK1();
        }
        return rIXUTextLink.getId();
    }

    public static Map A01(RIXUTextLink rIXUTextLink) {
        LinkedHashMap newLinkedHashMap = CommonUtils.newLinkedHashMap();
        // end, id and start are each skipped when null. type is written last by
        // copyUnmodifiableMap, whose result is returned.
        JsonMapHelper.putIfNotNull("end", rIXUTextLink.BK1(), newLinkedHashMap);
        JsonMapHelper.putIfNotNull("id", rIXUTextLink.getId(), newLinkedHashMap);
        JsonMapHelper.putIfNotNull("start", rIXUTextLink.Cfj(), newLinkedHashMap);
        return MapFactory.copyUnmodifiableMap("type", rIXUTextLink.getType(), newLinkedHashMap);
    }
}
