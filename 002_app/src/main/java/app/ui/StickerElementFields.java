/*
 * Exposes a sticker element's four fields by integer key, or as an ordered map of opacity,
 * sticker_info, timeline_track_info and transform_info. Opacity goes through the put-if-not-null
 * helper, and the two nested infos through the optional child-model helper. transform_info is
 * added by a final helper whose result is returned. Unknown keys throw.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickerElement;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StickerElementFields
{
    /**
     * The transform and timeline track keys here are the same values the overlay element lookup
     * uses for those fields.
     */
    public static Object getFieldValue(final BaselStickerElement baselStickerElement, final int n) {
        switch (n) {
            default:
                throw HashUtils3.newUnknownFieldException(n);
            case -1267206133: {
                return baselStickerElement.C4G();
            }
            case -1673267807: {
                return baselStickerElement.Cuh();
            }
            case -1076739616: {
                return baselStickerElement.Crr();
            }
            case -2031332752: {
                return baselStickerElement.Cha();
            }
        }
    }
    
    public static Map toMap(final BaselStickerElement baselStickerElement) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("opacity", baselStickerElement.C4G(), linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselStickerElement.Cha(), "sticker_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselStickerElement.Crr(), "timeline_track_info", linkedHashMap);
        return ParcelListReader.putUnlockedEntry(baselStickerElement.Cuh(), "transform_info", linkedHashMap);
    }
}
