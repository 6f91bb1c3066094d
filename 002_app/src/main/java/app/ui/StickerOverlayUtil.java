/*
 * Two static views of a static overlay sticker model. valueAt returns one property for an int key
 * and boxes the double-valued ones. toParamMap copies all properties into a map built by
 * CollectionUtils4, and the nested model goes through GraphQLModelHelpers.putModelIfPresent under
 * a key from StringTable.
 */
package app.ui;

import com.dalnera.api.schemas.StoryTemplateStaticOverlayDictIntf;

import java.util.AbstractMap;
import java.util.Map;

public abstract class StickerOverlayUtil {
    public static Object valueAt(StoryTemplateStaticOverlayDictIntf it, int i) {
        switch (i) {
            case -2030994180:
                return it.getStickerType();
            case -1221029593:
                return Double.valueOf(it.getHeight());
            case -891995671:
                return it.getStrId();
            case -573585203:
                return it.getZIndex();
            case -40300674:
                return Double.valueOf(it.getRotation());
            case 120:
                return Double.valueOf(it.getX());
            case 121:
                return Double.valueOf(it.getY());
            case 113126854:
                return Double.valueOf(it.getWidth());
            case 682612812:
                return it.getNestedModel();
            default:
                // Any key outside the listed cases throws the exception built by
                // HashUtils3.unknownKey.
                throw HashUtils3.unknownKey(i);
        }
    }

    public static Map toParamMap(StoryTemplateStaticOverlayDictIntf it) {
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelIfPresent(it.getNestedModel(), StringTable.lookup(1196), newLinkedHashMap);
        // The double getters are autoboxed here, as valueAt boxes them with Double.valueOf.
        newLinkedHashMap.put("height", it.getHeight());
        newLinkedHashMap.put("rotation", it.getRotation());
        newLinkedHashMap.put("sticker_type", it.getStickerType());
        newLinkedHashMap.put("str_id", it.getStrId());
        newLinkedHashMap.put("width", it.getWidth());
        newLinkedHashMap.put("x", it.getX());
        newLinkedHashMap.put("y", it.getY());
        // z_index is added last by LayoutInflaterUtils.putEntry, and its return value becomes this
        // method's result.
        return LayoutInflaterUtils.putEntry("z_index", it.getZIndex(), newLinkedHashMap);
    }
}
