/*
 * Gives two static views of a BaselVideoElement. getVideoElementField maps thirteen numeric keys
 * to thirteen getters and throws for any other key, while toFieldMap stores each getter's value
 * under the snake_case key written beside it. The getter names are short codes, so the map keys
 * are the only place in this file that pairs them with field names.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoElement;

import java.util.LinkedHashMap;

public abstract class VideoElementFields {
    // Returns the field selected by its numeric key.
    public static Object getVideoElementField(BaselVideoElement element, int fieldId) {
        // CQU and CQu are different getters that differ only in letter case; mixing them up swaps
        // the restyle and reuse data.
        switch (fieldId) {
            case -1844295464:
                return element.D1m();
            case -1680255344:
                return element.CdA();
            case -1673267807:
                return element.Cuh();
            case -1618174478:
                return element.D1x();
            case -1277145543:
                return element.B1G();
            case -1076739616:
                return element.Crr();
            case 164479967:
                return element.BkA();
            case 575938878:
                return element.BHt();
            case 631976358:
                return element.CfD();
            case 859187050:
                return element.B4I();
            case 866849007:
                return element.CQU();
            case 897902913:
                return element.D3u();
            case 919592857:
                return element.CQu();
            default:
                throw HashUtils3.unknownFieldException(fieldId);
        }
    }

    public static java.util.Map toFieldMap(BaselVideoElement element) {
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        // Most nested models use putModelIfPresent, but timeline_track_info goes through putModel
        // and the two scalars, content_aspect_ratio and element_id, through putIfNotNull.
        GraphQLModelHelpers.putModelIfPresent(element.B1G(), "color_filter_info", result);
        GraphQLModelHelpers.putIfNotNull("content_aspect_ratio", element.B4I(), result);
        GraphQLModelHelpers.putIfNotNull("element_id", element.BHt(), result);
        GraphQLModelHelpers.putModelIfPresent(element.BkA(), "keyframe_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.CQU(), "restyle_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.CQu(), "reuse_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.CdA(), "snippet_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.CfD(), "speed_info", result);
        GraphQLModelHelpers.putModel(element.Crr(), "timeline_track_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.Cuh(), "transform_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.D1m(), "video_effect_info", result);
        GraphQLModelHelpers.putModelIfPresent(element.D1x(), "video_info", result);
        // visual_adjustment_info is added last by SerializationHelpers.putUnlockedEntry, and that
        // call's return value is the method's result.
        return SerializationHelpers.putUnlockedEntry(element.D3u(), "visual_adjustment_info", result);
    }
}
