/*
 * Exposes a sticker info's three fields by integer key, or as an ordered map of image_width_ratio,
 * source and sticker_id. The ratio goes through the put-if-not-null helper, and the source through
 * the model-entry helper only when it is non-null. sticker_id is added by the helper whose return
 * value becomes the result. Unknown keys throw.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickerInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StickerInfoFields
{
    public static Object getFieldValue(final BaselStickerInfo baselStickerInfo, final int n) {
        switch (n) {
            default:
                throw HashUtils3.newUnknownFieldException(n);
            case -896505829: {
                return baselStickerInfo.Cdy();
            }
            case -1195408547: {
                return baselStickerInfo.ChY();
            }
            case -1928344722: {
                return baselStickerInfo.BfJ();
            }
        }
    }
    
    public static Map toMap(final BaselStickerInfo baselStickerInfo) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("image_width_ratio", baselStickerInfo.BfJ(), linkedHashMap);
        final StickerSource source = baselStickerInfo.Cdy();
        if (source != null) {
            MapUtils.putModelEntry(source, "source", linkedHashMap);
        }
        return ModelHelpers.copyUnmodifiableMap("sticker_id", baselStickerInfo.ChY(), linkedHashMap);
    }
}
