/*
 * Exposes an opacity keyframe's three fields, using the same integer keys as the mask keyframe
 * lookup, or as an ordered map of curve, time_ms and value. The curve is added through the
 * model-entry helper only when it is non-null. time_ms goes through the put-if-not-null helper,
 * and value through the helper whose return value becomes the result. Unknown keys throw.
 */
package app.ui;

import com.dalnera.api.schemas.BaselOpacityKeyframe;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OpacityKeyframeFields
{
    public static Object getKeyframeValue(final BaselOpacityKeyframe baselOpacityKeyframe, final int n) {
        switch (n) {
            default:
                throw HashUtils3.newUnknownFieldException(n);
            case 111972721: {
                return baselOpacityKeyframe.D0Q();
            }
            case 95027439: {
                return baselOpacityKeyframe.B9V();
            }
            case -1313927080: {
                return baselOpacityKeyframe.Cre();
            }
        }
    }
    
    public static Map toMap(final BaselOpacityKeyframe baselOpacityKeyframe) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        final StringTransformer2 curve = baselOpacityKeyframe.B9V();
        if (curve != null) {
            MapUtils.putModelEntry(curve, "curve", linkedHashMap);
        }
        GraphQLModelHelpers.putIfNotNull("time_ms", baselOpacityKeyframe.Cre(), linkedHashMap);
        return ModelHelpers.copyUnmodifiableMap("value", baselOpacityKeyframe.D0Q(), linkedHashMap);
    }
}
