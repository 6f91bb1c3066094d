/*
 * Exposes a WhatsApp channel story-sticker tappable object in two ways. getField returns any
 * single field of the object, picked by integer key, and throws for a key it does not know.
 * buildParams builds an ordered parameter map from a map created for the given traversal options.
 * Most fields are copied only when they are not null. The nested sticker, the surface and the
 * WhatsApp channel model are handed to dedicated helpers. The final entry is added by a helper
 * that also returns the unmodifiable map given back to the caller.
 */
package app.ui;

import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerTappableObject;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WhatsAppStickerParams {
    /**
     * The switch covers twenty-two keys, one for each getter on the object, and returns the
     * getter's value as it is, which may be null.
     */
    public static Object getField(WhatsAppChannelShareToIgStoryStickerTappableObject whatsAppChannelShareToIgStoryStickerTappableObject, int i) {
        switch (i) {
            case -1853231955:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getSurface();
            case -1221029593:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getHeight();
            case -1128035601:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getIsFbSticker();
            case -966120017:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getAttributionUrl();
            case -753448353:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getIsHidden();
            case -557632268:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getEndTimeMs();
            case -524107635:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getIsPinned();
            case -412877875:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getWhatsappChannel();
            case -389942488:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getIsSticker();
            case -309882753:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getAttribution();
            case -40300674:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getRotation();
            // The small keys 120, 121 and 122 select the x, y and z coordinates, and 3355 selects
            // the id.
            case 120:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getX();
            case 121:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getY();
            case 122:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getZ();
            case 3355:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getId();
            case 113126854:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getWidth();
            case 278043675:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getSticker();
            case 1106770299:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getStartTimeMs();
            case 1457597201:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getStickerStyleEnum();
            case 1615288471:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getDisplayType();
            case 1939875509:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getMediaType();
            case 1940351839:
                return whatsAppChannelShareToIgStoryStickerTappableObject.getCustomTextColor();
            // A key outside this table is an error rather than a null result, so a caller sees a
            // mismatch at once.
            default:
                throw ModelFieldErrors.unknownValue(i);
        }
    }

    /**
     * The traversal options both create the map and are passed on to the sticker helper, so the
     * two must agree.
     */
    public static Map buildParams(TraversalOptions traversalOptions, WhatsAppChannelShareToIgStoryStickerTappableObject whatsAppChannelShareToIgStoryStickerTappableObject) {
        // Entries are added mostly in alphabetical key order, and the map keeps that insertion
        // order for any consumer that iterates it.
        LinkedHashMap newMediaMap = ComposeUtils.newMediaMap(traversalOptions);
        GraphQLModelHelpers.putIfNotNull("attribution", whatsAppChannelShareToIgStoryStickerTappableObject.getAttribution(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", whatsAppChannelShareToIgStoryStickerTappableObject.getAttributionUrl(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", whatsAppChannelShareToIgStoryStickerTappableObject.getCustomTextColor(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("display_type", whatsAppChannelShareToIgStoryStickerTappableObject.getDisplayType(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", whatsAppChannelShareToIgStoryStickerTappableObject.getEndTimeMs(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("height", whatsAppChannelShareToIgStoryStickerTappableObject.getHeight(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("", whatsAppChannelShareToIgStoryStickerTappableObject.getId(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", whatsAppChannelShareToIgStoryStickerTappableObject.getIsFbSticker(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", whatsAppChannelShareToIgStoryStickerTappableObject.getIsHidden(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", whatsAppChannelShareToIgStoryStickerTappableObject.getIsPinned(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", whatsAppChannelShareToIgStoryStickerTappableObject.getIsSticker(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("media_type", whatsAppChannelShareToIgStoryStickerTappableObject.getMediaType(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("rotation", whatsAppChannelShareToIgStoryStickerTappableObject.getRotation(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", whatsAppChannelShareToIgStoryStickerTappableObject.getStartTimeMs(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", whatsAppChannelShareToIgStoryStickerTappableObject.getStickerStyleEnum(), newMediaMap);
        // The nested sticker is written by a helper that also receives the traversal options,
        // instead of by a plain put.
        SerializationHelpers.putSubscriptionStickerEntry(whatsAppChannelShareToIgStoryStickerTappableObject.getSticker(), traversalOptions, newMediaMap);
        // The surface goes through its own parsing helper, which decides how it is written into
        // the map.
        ModelParsingHelpers.putSurface(whatsAppChannelShareToIgStoryStickerTappableObject.getSurface(), newMediaMap);
        // The channel model is added under whatsapp_channel_share_to_ig_story_sticker only when
        // present.
        GraphQLModelHelpers.putModelIfPresent(whatsAppChannelShareToIgStoryStickerTappableObject.getWhatsappChannel(), "whatsapp_channel_share_to_ig_story_sticker", newMediaMap);
        GraphQLModelHelpers.putIfNotNull("width", whatsAppChannelShareToIgStoryStickerTappableObject.getWidth(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("", whatsAppChannelShareToIgStoryStickerTappableObject.getX(), newMediaMap);
        GraphQLModelHelpers.putIfNotNull("", whatsAppChannelShareToIgStoryStickerTappableObject.getY(), newMediaMap);
        // The z value is added last by this helper, which also returns the unmodifiable copy, so
        // any new field must be added before this line.
        return ModelHelpers.copyUnmodifiableMap("", whatsAppChannelShareToIgStoryStickerTappableObject.getZ(), newMediaMap);
    }
}
