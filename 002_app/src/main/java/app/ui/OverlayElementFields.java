/*
 * Exposes an overlay element's eleven fields by integer key, or as an ordered map keyed by
 * snake_case names. In the map, the content type goes through the model-entry helper when it is
 * non-null, and element_id through the put-if-not-null helper. The nested info objects go through
 * the child-model helper. visual_adjustment_info is added by a final helper whose return value is
 * the resulting map.
 */
package app.ui;

import com.dalnera.api.schemas.BaselOverlayElement;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OverlayElementFields
{
    /**
     * Keys -1673267807 and -1076739616 are the same values the sticker element lookup uses. In
     * both classes they select the accessors that their maps name transform_info and
     * timeline_track_info, so the two element types answer those keys with matching fields.
     */
    public static Object getFieldValue(final BaselOverlayElement baselOverlayElement, final int n) {
        switch (n) {
            case -1844295464: {
                return baselOverlayElement.D1m();
            }
            case -1673267807: {
                return baselOverlayElement.Cuh();
            }
            case -1076739616: {
                return baselOverlayElement.Crr();
            }
            case 164479967: {
                return baselOverlayElement.BkA();
            }
            case 285608765: {
                return baselOverlayElement.C6m();
            }
            case 575938878: {
                return baselOverlayElement.BHt();
            }
            case 631976358: {
                return baselOverlayElement.CfD();
            }
            case 831846208: {
                return baselOverlayElement.B4j();
            }
            case 897902913: {
                return baselOverlayElement.D3u();
            }
            case 919592857: {
                return baselOverlayElement.CQu();
            }
            case 1815998273: {
                return baselOverlayElement.B9w();
            }
            default:
                throw HashUtils3.newUnknownFieldException(n);
        }
    }
    
    /**
     * Entries are appended in alphabetical key order, and the LinkedHashMap keeps that order when
     * it is iterated.
     */
    public static Map toMap(final BaselOverlayElement baselOverlayElement) {
        final LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        final ContentType contentType = baselOverlayElement.B4j();
        if (contentType != null) {
            MapUtils.putModelEntry(contentType, "content_type", linkedHashMap);
        }
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.B9w(), "cutout_info", linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("element_id", baselOverlayElement.BHt(), linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.BkA(), "keyframe_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.C6m(), "overlay_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.CQu(), "reuse_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.CfD(), "speed_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.Crr(), "timeline_track_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.Cuh(), "transform_info", linkedHashMap);
        GraphQLModelHelpers.putModelIfPresent(baselOverlayElement.D1m(), "video_effect_info", linkedHashMap);
        // This entry has to stay last, because the helper that adds it also produces the map that
        // is returned.
        return ParcelListReader.putUnlockedEntry(baselOverlayElement.D3u(), "visual_adjustment_info", linkedHashMap);
    }
}
