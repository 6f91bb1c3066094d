/*
 * Exposes the fields of a mask info schema object in two ways. One is a lookup that picks one
 * accessor by integer field key. The other is a conversion into an ordered map keyed by snake_case
 * names. Both paths cover the same eleven accessors. Map entries are added in alphabetical key
 * order. Most entries go through a put-if-not-null helper, and the shape type is added only when
 * it is non-null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselMaskInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MaskInfoFields
{
    /**
     * Any key not listed throws the exception built by the hash helper, so callers must pass one
     * of these eleven keys. The adjacent keys -852420849 and -852420850 select center_y and
     * center_x respectively, judged by the map below, so an off-by-one key reads the other
     * coordinate.
     */
    public static Object getFieldValue(final BaselMaskInfo baselMaskInfo, final int n) {
        switch (n) {
            case -1777423352: {
                return baselMaskInfo.CcL();
            }
            case -1693837630: {
                return baselMaskInfo.BPC();
            }
            case -852420849: {
                return baselMaskInfo.AyW();
            }
            case -852420850: {
                return baselMaskInfo.AyU();
            }
            case 627674869: {
                return baselMaskInfo.Bis();
            }
            case 732009752: {
                return baselMaskInfo.CXe();
            }
            case 48012732: {
                return baselMaskInfo.B5m();
            }
            case 301456165: {
                return baselMaskInfo.CcI();
            }
            case 964805478: {
                return baselMaskInfo.CRp();
            }
            case 1723544976: {
                return baselMaskInfo.AsL();
            }
            case 1741829107: {
                return baselMaskInfo.AsO();
            }
            default:
                throw HashUtils3.newUnknownFieldException(n);
        }
    }
    
    public static Map toMap(final BaselMaskInfo baselMaskInfo) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("border_color", baselMaskInfo.AsL(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("border_width", baselMaskInfo.AsO(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("center_x", baselMaskInfo.AyU(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("center_y", baselMaskInfo.AyW(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("corner_radius", baselMaskInfo.B5m(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("feather_alpha", baselMaskInfo.BPC(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("inverted", baselMaskInfo.Bis(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("rotation_degrees", baselMaskInfo.CRp(), linkedHashMap);
        // The shape type goes through the model-entry helper rather than the plain put, and only
        // when it is present.
        final ShapeType shapeType = baselMaskInfo.CXe();
        if (shapeType != null) {
            MapUtils.putModelEntry(shapeType, "shape_type", linkedHashMap);
        }
        GraphQLModelHelpers.putIfNotNull("size_height", baselMaskInfo.CcI(), linkedHashMap);
        // size_width is added last, by the helper whose result this method returns, so any new
        // field must be put before this call.
        return ModelHelpers.copyUnmodifiableMap("size_width", baselMaskInfo.CcL(), linkedHashMap);
    }
}
