/*
 * Converts multi-product sticker data between JSON and model objects. serializeSticker writes a
 * source object as one JSON object, field by field, through shared helper writers. The nested
 * multi-product payload is written under "multi_product_sticker" only when it is present.
 * parseFromJsonParser wraps the base class's parse in a guard on the concrete parser, attaches any
 * non-null result to that parser, and always restores the guard flag. unsafeParseFromJson reads
 * one object's keys into locals and builds a MultiProductItemData from them once the closing brace
 * is reached.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;
import com.dalnera.model.shopping.reels.MultiProductSticker;
import com.dalnera.model.shopping.reels.MultiProductStickerIntf;

import redex.$StoreFenceHelper;

public final class MultiProductStickerParser extends BaseJsonParser implements JsonDeserializer2 {

    /**
     * Shared instance, built through the int constructor; neither constructor does any work, so
     * the two are interchangeable.
     */
    public static final MultiProductStickerParser INSTANCE = new MultiProductStickerParser(0);

    public MultiProductStickerParser() {}

    // Writes the sticker as a JSON object; each helper writes its own field.
    public static final void serializeSticker(JsonWriter2 writer, MultiProductStickerSource sticker) {
        // A null sticker produces no output at all, not even braces or a JSON null, so a caller
        // that has already written a field name has to handle null itself.
        if (sticker == null) return;

        writer.writeStartObject();
        JsonStringFields.writeMediaId(writer, sticker.getAttribution());
        JsonStringFields.writeAttributionUrl(writer, sticker.getAttributionUrl());
        ParcelNumberReader.writeClientLocal(writer, sticker.getLocation());
        JsonStringFields.writeCustomTextColor(writer, sticker.getCustomTextColor());
        JsonStringFields.writeDisplayType(writer, sticker.getDisplayType());
        ParcelNumberReader.writeEndTimeMs(writer, sticker.getEndTimeMs());
        ParcelNumberReader.writeHeight(writer, sticker.getHeight());
        ResultFactory.writeId(writer, sticker.getId());
        ParcelNumberReader.writeIsFbSticker(writer, sticker.getIsFbSticker());
        ParcelNumberReader.writeIsHidden(writer, sticker.getIsHidden());
        ParcelNumberReader.writeIsPinned(writer, sticker.getIsPinned());
        ParcelNumberReader.writeIsSticker(writer, sticker.getIsSticker());
        JsonStringFields.writeMediaType(writer, sticker.getMediaType());

        // Unlike the scalar fields, which are passed straight to their helpers, the nested sticker
        // is checked here so that the key and value are written together or not at all.
        MultiProductStickerIntf multiProductSticker = sticker.getProductStickers();
        if (multiProductSticker != null) {
            writer.writeFieldName("multi_product_sticker");
            // The nested object is written by the same mapper whose shared instance reads it back
            // in unsafeParseFromJson.
            MultiProductStickerMapper.writeSticker(writer, multiProductSticker);
        }

        ParcelNumberReader.writeRotation(writer, sticker.getRotation());
        ParcelNumberReader.writeStartTimeMs(writer, sticker.getStartTimeMs());
        ParcelNumberReader.writeStickerStyle(writer, sticker.getStickerStyle());
        ParcelNumberReader.writeSubscriptionSticker(writer, sticker.getSubscriptionSticker());
        ParcelNumberReader.writeSurface(writer, sticker.getSurface());
        ParcelNumberReader.writeWidth(writer, sticker.getWidth());
        ParcelNumberReader.writeX(writer, sticker.getX());
        ParcelNumberReader.writeY(writer, sticker.getY());
        ParcelNumberReader.writeZ(writer, sticker.getZ());
        writer.writeEndObject();
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 parser) {
        // The cast requires the concrete JsonParser2Impl; any other JsonParser2 implementation
        // fails here with a ClassCastException before any parsing starts.
        JsonParser2Impl guardedParser = (JsonParser2Impl) parser;
        // The earlier state is kept so the finally block can put it back, whether the parse
        // returns or throws.
        boolean wasParserAttached = ComposeFactory.beginGuardedParse(guardedParser);
        try {
            MultiProductItemData result = (MultiProductItemData) super.parseFromJsonParser(guardedParser);
            // attachModel is only called for a real result, so a skipped or non-object value
            // leaves the parser without an attached model.
            if (result != null) {
                guardedParser.attachModel(result);
            }
            return result;
        } finally {
            // Runs on every exit path, so a failed parse does not leave the parser in the guarded
            // state.
            JsonParserGuard.restoreFlag(guardedParser, wasParserAttached);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Any value that is not an object, such as a JSON null, an array or a scalar, is skipped
        // whole and mapped to null instead of failing.
        if (ComposerUtils.peekToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Each key has its own local that starts null, so every key absent from the JSON ends up
        // as null on the built object rather than as a zero or an empty string.
        String attribution = null;
        String attributionUrl = null;
        StickerClientLocal location = null;
        String customTextColor = null;
        String displayType = null;
        Double endTimeMs = null;
        Double height = null;
        String id = null;
        Integer isFbSticker = null;
        Integer isHidden = null;
        Integer isPinned = null;
        Integer isSticker = null;
        String mediaType = null;
        MultiProductSticker multiProductSticker = null;
        Double rotation = null;
        Double startTimeMs = null;
        Integer stickerStyleEnum = null;
        SubscriptionStickerDict subscriptionSticker = null;
        ReelsSticker surface = null;
        Double width = null;
        Double x = null;
        Double y = null;
        Double z = null;

        // Reads one key per iteration until the object's own closing brace; nested objects must be
        // fully consumed, or skipped below, so that an inner END_OBJECT does not end this loop
        // early.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "attribution":
                    attribution = ParcelNumberReader.parseAttributionOrDefault(parser, fieldName,
                            attribution);
                    break;
                case "attribution_url":
                    attributionUrl = BaseJsonParser.parseStringIfKey(parser, "attribution_url",
                            fieldName, attributionUrl);
                    break;
                case "client_local":
                    location = ParcelNumberReader.parseClientLocalOrDefault(parser, location,
                            fieldName);
                    break;
                case "custom_text_color":
                    customTextColor = BaseJsonParser.parseStringIfKey(parser, "custom_text_color",
                            fieldName, customTextColor);
                    break;
                case "display_type":
                    displayType = BaseJsonParser.parseStringIfKey(parser, "display_type",
                            fieldName, displayType);
                    break;
                case "end_time_ms":
                    endTimeMs = ParcelNumberReader.parseDoubleIfKey(parser, endTimeMs,
                            "end_time_ms", fieldName);
                    break;
                case "height":
                    height = ParcelNumberReader.parseDoubleIfKey(parser, height, "height",
                            fieldName);
                    break;
                case "id":
                    id = JsonStringFields.pickIdOrDefault(parser, fieldName, id);
                    break;
                case "is_fb_sticker":
                    isFbSticker = BaseJsonParser.parseIntegerIfKey(parser, isFbSticker,
                            "is_fb_sticker", fieldName);
                    break;
                case "is_hidden":
                    isHidden = BaseJsonParser.parseIntegerIfKey(parser, isHidden, "is_hidden",
                            fieldName);
                    break;
                case "is_pinned":
                    isPinned = BaseJsonParser.parseIntegerIfKey(parser, isPinned, "is_pinned",
                            fieldName);
                    break;
                case "is_sticker":
                    isSticker = BaseJsonParser.parseIntegerIfKey(parser, isSticker, "is_sticker",
                            fieldName);
                    break;
                case "media_type":
                    mediaType = BaseJsonParser.parseStringIfKey(parser, "media_type", fieldName,
                            mediaType);
                    break;
                case "multi_product_sticker":
                    // An explicit JSON null is mapped to null without calling the nested mapper;
                    // any other value is handed to that mapper's shared instance and cast to
                    // MultiProductSticker.
                    multiProductSticker = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (MultiProductSticker) MultiProductStickerMapper.INSTANCE
                                    .parseFromJsonParser(parser);
                    break;
                case "rotation":
                    rotation = ParcelNumberReader.parseDoubleIfKey(parser, rotation, "rotation",
                            fieldName);
                    break;
                case "start_time_ms":
                    startTimeMs = ParcelNumberReader.parseDoubleIfKey(parser, startTimeMs,
                            "start_time_ms", fieldName);
                    break;
                case "sticker_style_enum":
                    stickerStyleEnum = BaseJsonParser.parseIntegerIfKey(parser,
                            stickerStyleEnum, "sticker_style_enum", fieldName);
                    break;
                case "subscription_sticker":
                    subscriptionSticker = ParcelNumberReader.parseSubscriptionStickerOrDefault(parser,
                            subscriptionSticker, fieldName);
                    break;
                case "surface":
                    surface = ParcelNumberReader.resolveSurface(surface, parser, fieldName);
                    break;
                case "width":
                    width = ParcelNumberReader.parseDoubleIfKey(parser, width, "width", fieldName);
                    break;
                case "x":
                    x = ParcelNumberReader.parseDoubleIfKey(parser, x, "x", fieldName);
                    break;
                case "y":
                    y = ParcelNumberReader.parseDoubleIfKey(parser, y, "y", fieldName);
                    break;
                case "z":
                    z = ParcelNumberReader.parseDoubleIfKey(parser, z, "z", fieldName);
                    break;
                // Unknown keys are ignored here, and their values are passed over by the
                // skipChildren call after the switch.
                default:
                    break;
            }
            // Runs after every key, known or unknown. For an unknown key whose value is an object
            // or array, it skips the whole nested value, so the next nextToken lands on the
            // following key.
            parser.skipChildren();
        }

        // Fields are copied from the locals only after the whole object has been read, so a parse
        // that throws partway through never produces a half-filled result.
        MultiProductItemData result = new MultiProductItemData("XDTStoryMultiProductItemsTappableData");
        result.attribution = attribution;
        result.attributionUrl = attributionUrl;
        result.location = location;
        result.customTextColor = customTextColor;
        result.displayType = displayType;
        result.endTimeMs = endTimeMs;
        result.height = height;
        result.id = id;
        result.isFbSticker = isFbSticker;
        result.isHidden = isHidden;
        result.isPinned = isPinned;
        result.isSticker = isSticker;
        result.mediaType = mediaType;
        result.multiProductSticker = multiProductSticker;
        result.rotation = rotation;
        result.startTimeMs = startTimeMs;
        result.stickerStyleEnum = stickerStyleEnum;
        result.subscriptionSticker = subscriptionSticker;
        result.surface = surface;
        result.width = width;
        result.x = x;
        result.y = y;
        result.z = z;
        // The volatile write comes after all the plain field stores above. Under the Java memory
        // model, those stores are visible to any thread that later reads the same volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Used by INSTANCE; the int argument is ignored.
     */
    public MultiProductStickerParser(int i) {}
}
