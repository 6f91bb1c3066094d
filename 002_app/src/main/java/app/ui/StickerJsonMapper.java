/*
 * Reads the fields of a LinkStickerModel in two ways. getStickerField returns one field by its
 * integer field id. toStickerMap writes all fields into a map keyed by their JSON names. When a
 * field is added to the model, both methods need a matching entry.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StickerJsonMapper {

    public static Object getStickerField(LinkStickerModel model, int fieldId) {
        // Case labels are field ids in ascending order. An id not listed throws the exception
        // built by HashUtils3.unknownField rather than returning null.
        switch (fieldId) {
            case -1853231955: return model.getSurface();
            case -1221029593: return model.getHeight();
            case -1128035601: return model.isFbSticker();
            case -1096551945: return model.getLocation();
            case -966120017: return model.getAttributionUrl();
            case -753448353: return model.isHidden();
            case -557632268: return model.getEndTimeMs();
            case -524107635: return model.isPinned();
            case -389942488: return model.isSticker();
            case -309882753: return model.getAttribution();
            case -40300674: return model.getRotation();
            case 120: return model.getX();
            case 121: return model.getY();
            case 122: return model.getZ();
            case 3355: return model.getId();
            case 113126854: return model.getWidth();
            case 278043675: return model.getSubscriptionSticker();
            case 1106770299: return model.getStartTimeMs();
            case 1457597201: return model.getStickerStyleEnum();
            case 1494270212: return model.getLinkInfo();
            case 1615288471: return model.getDisplayType();
            case 1939875509: return model.getMediaType();
            case 1940351839: return model.getCustomTextColor();
            default: throw HashUtils3.unknownField(fieldId);
        }
    }

    public static Map toStickerMap(TraversalOptions options, LinkStickerModel model) {
        // The map is a LinkedHashMap, so entries keep insertion order. The keys written here run
        // alphabetically from attribution to z, and a new field belongs at its sorted position.
        LinkedHashMap map = ComposeFactory.createMap(options);
        JsonMapHelper.putIfNotNull("attribution", model.getAttribution(), map);
        JsonMapHelper.putIfNotNull("attribution_url", model.getAttributionUrl(), map);
        // Location is written under client_local and link info under story_link, names that differ
        // from their getters.
        JsonMapHelper.putModelIfPresent(model.getLocation(), "client_local", map);
        JsonMapHelper.putIfNotNull("custom_text_color", model.getCustomTextColor(), map);
        JsonMapHelper.putIfNotNull("display_type", model.getDisplayType(), map);
        JsonMapHelper.putIfNotNull("end_time_ms", model.getEndTimeMs(), map);
        JsonMapHelper.putIfNotNull("height", model.getHeight(), map);
        JsonMapHelper.putIfNotNull("id", model.getId(), map);
        JsonMapHelper.putIfNotNull("is_fb_sticker", model.isFbSticker(), map);
        JsonMapHelper.putIfNotNull("is_hidden", model.isHidden(), map);
        JsonMapHelper.putIfNotNull("is_pinned", model.isPinned(), map);
        JsonMapHelper.putIfNotNull("is_sticker", model.isSticker(), map);
        JsonMapHelper.putIfNotNull("media_type", model.getMediaType(), map);
        JsonMapHelper.putIfNotNull("rotation", model.getRotation(), map);
        JsonMapHelper.putIfNotNull("start_time_ms", model.getStartTimeMs(), map);
        JsonMapHelper.putIfNotNull("sticker_style_enum", model.getStickerStyleEnum(), map);
        JsonMapHelper.putModelIfPresent(model.getLinkInfo(), "story_link", map);
        // The subscription sticker and the surface go through their own writers, and only the
        // subscription writer receives the traversal options.
        ParcelListReader.putSubscriptionStickerEntry(model.getSubscriptionSticker(), options, map);
        ParcelNumberReader.putSurface(model.getSurface(), map);
        JsonMapHelper.putIfNotNull("width", model.getWidth(), map);
        JsonMapHelper.putIfNotNull("x", model.getX(), map);
        JsonMapHelper.putIfNotNull("y", model.getY(), map);
        // z is added by this final call, whose result is the map returned to the caller.
        return MapFactory.copyUnmodifiableMap("z", model.getZ(), map);
    }
}
