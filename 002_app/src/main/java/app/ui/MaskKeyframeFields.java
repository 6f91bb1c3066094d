/*
 * Exposes a mask keyframe's three fields by integer key, or as an ordered map of curve, time_ms
 * and value. The curve is added through the model-entry helper only when it is non-null, and
 * time_ms through the put-if-not-null helper. The value is added by a final helper whose return
 * value is the resulting map. Unknown keys throw.
 */
package app.ui;

import com.dalnera.api.schemas.BaselMaskKeyframe;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MaskKeyframeFields
{
    public static Object getKeyframeValue(final BaselMaskKeyframe baselMaskKeyframe, final int n) {
        switch (n) {
            default:
                throw HashUtils3.newUnknownFieldException(n);
            case 111972721: {
                return baselMaskKeyframe.D0L();
            }
            case 95027439: {
                return baselMaskKeyframe.B9V();
            }
            case -1313927080: {
                return baselMaskKeyframe.Cre();
            }
        }
    }
    
    public static Map toMap(final BaselMaskKeyframe baselMaskKeyframe) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        final StringTransformer2 curve = baselMaskKeyframe.B9V();
        if (curve != null) {
            MapUtils.putModelEntry(curve, "curve", linkedHashMap);
        }
        GraphQLModelHelpers.putIfNotNull("time_ms", baselMaskKeyframe.Cre(), linkedHashMap);
        return ParcelListReader.putUnlockedEntry(baselMaskKeyframe.D0L(), "value", linkedHashMap);
    }
}
