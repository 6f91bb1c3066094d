/*
 * Parses one JSON object into a GarvoriaTappableStickerModel by collecting each recognised field
 * into a local, then copying every local into the model once END_OBJECT is reached. The nested
 * garvoria_tappable_sticker value goes through GarvoriaTappableStickerSerializer both when reading
 * and when writing. parseFromJsonParser brackets the base-class parse with enter and exit calls on
 * the parser and registers non-null results. The static serialize method emits a
 * GarvoriaTappableSticker's getters as one JSON object.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;

import redex.$StoreFenceHelper;

/**
 * Reads and writes the story sticker object that nests an optional garvoria_tappable_sticker next to
 * the shared placement, timing and flag fields. serialize writes the same set of model fields that
 * the parser fills.
 */
public final class GarvoriaTappableStickerParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * The constructors are empty, so this shared instance carries no state and the int passed here
     * is unused.
     */
    public static final GarvoriaTappableStickerParser INSTANCE = new GarvoriaTappableStickerParser(0);

    public GarvoriaTappableStickerParser() {
    }

    public GarvoriaTappableStickerParser(int i) {
    }

    /**
     * Reads exactly one object starting at the parser's current token and returns a fresh model,
     * or null for input that is not an object.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // All locals start null, so any key the JSON omits becomes a null model field rather than
        // zero, false or an empty string.
        ReelsSticker surface = null;
        Double width = null;
        Integer is_sticker = null;
        SubscriptionStickerDict subscriptionStickerDict = null;
        Double x = null;
        Double y = null;
        Double z = null;
        String attribution = null;
        Integer is_hidden = null;
        GarvoriaTappableSticker2 garvoriaTappableSticker = null;
        String custom_text_color = null;
        String display_type = null;
        Double endTimeMs = null;
        Double rotation = null;
        Double startTimeMs = null;
        Integer sticker_style = null;
        Integer is_fb_sticker = null;
        String mediaType = null;
        Double height = null;
        Integer is_pinned = null;
        String _id = null;
        String attributionUrl = null;
        // Input that does not start an object, such as an array or a bare value, is skipped whole
        // and produces null.
        if (ComposerUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each iteration handles one field: the name is read, the parser is then on its value, and
        // the switch picks a branch by the name's hash until the object's END_OBJECT token.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // cases are the hash codes of the JSON field names
            switch (fieldName.hashCode()) {
                case -1853231955:
                    // Each helper receives the real field name along with the value so far, and
                    // most also receive the expected key literal, so the name comparison for these
                    // branches happens inside the helpers.
                    surface = ParcelNumberReader.resolveSurface(surface, jsonParser, fieldName);
                    break;
                case -1221029593:
                    height = ParcelNumberReader.parseDoubleIfKey(jsonParser, height, "height", fieldName);
                    break;
                case -1128035601:
                    is_fb_sticker = BaseJsonParser.parseIntegerIfKey(jsonParser, is_fb_sticker, "is_fb_sticker", fieldName);
                    break;
                case -966120017:
                    attributionUrl = BaseJsonParser.parseStringIfKey(jsonParser, "attribution_url", fieldName, attributionUrl);
                    break;
                case -753448353:
                    is_hidden = BaseJsonParser.parseIntegerIfKey(jsonParser, is_hidden, "is_hidden", fieldName);
                    break;
                case -557632268:
                    endTimeMs = ParcelNumberReader.parseDoubleIfKey(jsonParser, endTimeMs, "end_time_ms", fieldName);
                    break;
                case -524107635:
                    is_pinned = BaseJsonParser.parseIntegerIfKey(jsonParser, is_pinned, "is_pinned", fieldName);
                    break;
                case -389942488:
                    is_sticker = BaseJsonParser.parseIntegerIfKey(jsonParser, is_sticker, "is_sticker", fieldName);
                    break;
                case -309882753:
                    attribution = ParcelNumberReader.parseAttributionOrDefault(jsonParser, fieldName, attribution);
                    break;
                case -40300674:
                    rotation = ParcelNumberReader.parseDoubleIfKey(jsonParser, rotation, "rotation", fieldName);
                    break;
                case 120:
                    x = ParcelNumberReader.parseDoubleIfKey(jsonParser, x, "x", fieldName);
                    break;
                case 121:
                    y = ParcelNumberReader.parseDoubleIfKey(jsonParser, y, "y", fieldName);
                    break;
                case 122:
                    z = ParcelNumberReader.parseDoubleIfKey(jsonParser, z, "z", fieldName);
                    break;
                case 3355:
                    _id = ParcelListReader.pickIdOrDefault(jsonParser, fieldName, _id);
                    break;
                case 113126854:
                    width = ParcelNumberReader.parseDoubleIfKey(jsonParser, width, "width", fieldName);
                    break;
                case 278043675:
                    subscriptionStickerDict = ParcelNumberReader.parseSubscriptionStickerOrDefault(jsonParser, subscriptionStickerDict, fieldName);
                    break;
                case 1106770299:
                    startTimeMs = ParcelNumberReader.parseDoubleIfKey(jsonParser, startTimeMs, "start_time_ms", fieldName);
                    break;
                case 1457597201:
                    sticker_style = BaseJsonParser.parseIntegerIfKey(jsonParser, sticker_style, "sticker_style_enum", fieldName);
                    break;
                case 1615288471:
                    display_type = BaseJsonParser.parseStringIfKey(jsonParser, "display_type", fieldName, display_type);
                    break;
                case 1912663415:
                    // The explicit equals guards against another name that shares this hash; on a
                    // mismatch nothing is stored and the value is skipped after the switch.
                    if (fieldName.equals("garvoria_tappable_sticker")) {
                        // An explicit JSON null stores null without invoking the nested parser; if
                        // the key appears twice, the later value replaces the earlier one.
                        if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                            garvoriaTappableSticker = (GarvoriaTappableSticker2) GarvoriaTappableStickerSerializer.INSTANCE.parseFromJsonParser(jsonParser);
                        } else {
                            garvoriaTappableSticker = null;
                        }
                    }
                    break;
                case 1939875509:
                    mediaType = BaseJsonParser.parseStringIfKey(jsonParser, "media_type", fieldName, mediaType);
                    break;
                case 1940351839:
                    custom_text_color = BaseJsonParser.parseStringIfKey(jsonParser, "custom_text_color", fieldName, custom_text_color);
                    break;
                // Fields no branch recognises are not stored, and their values are dropped by the
                // skipChildren call that follows.
                default:
                    break;
            }
            // Skips an object or array value that no branch read, so the next nextToken lands on a
            // field name or the closing END_OBJECT; after a scalar or a nested object already
            // parsed to its end there is nothing to skip.
            jsonParser.skipChildren();
        }
        // Construction waits until every field has been read, and each local is assigned whether
        // or not its key appeared; the literal passed to the constructor is used unchanged.
        GarvoriaTappableStickerModel garvoriaTappableStickerModel = new GarvoriaTappableStickerModel("XDTStoryGarvoriaTappableObject");
        garvoriaTappableStickerModel.attribution = attribution;
        garvoriaTappableStickerModel.attributionUrl = attributionUrl;
        garvoriaTappableStickerModel.garvoriaTappableSticker = garvoriaTappableSticker;
        garvoriaTappableStickerModel.customTextColor = custom_text_color;
        garvoriaTappableStickerModel.displayType = display_type;
        garvoriaTappableStickerModel.endTimeMs = endTimeMs;
        garvoriaTappableStickerModel.height = height;
        garvoriaTappableStickerModel.id = _id;
        garvoriaTappableStickerModel.isFbSticker = is_fb_sticker;
        garvoriaTappableStickerModel.isHidden = is_hidden;
        garvoriaTappableStickerModel.isPinned = is_pinned;
        garvoriaTappableStickerModel.isSticker = is_sticker;
        garvoriaTappableStickerModel.mediaType = mediaType;
        garvoriaTappableStickerModel.rotation = rotation;
        garvoriaTappableStickerModel.startTimeMs = startTimeMs;
        garvoriaTappableStickerModel.stickerStyleEnum = sticker_style;
        garvoriaTappableStickerModel.subscriptionSticker = subscriptionStickerDict;
        garvoriaTappableStickerModel.surface = surface;
        garvoriaTappableStickerModel.width = width;
        garvoriaTappableStickerModel.x = x;
        garvoriaTappableStickerModel.y = y;
        garvoriaTappableStickerModel.z = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return garvoriaTappableStickerModel;
    }

    /**
     * The enter call happens before the base-class parse, and the exit call in finally receives
     * the flag it returned, so the parser is released even if parsing throws.
     */
    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        boolean parsing = ComposeFactory.enterParse(jsonParserImpl);
        try {
            GarvoriaTappableStickerModel model = (GarvoriaTappableStickerModel) super.parseFromJsonParser(jsonParserImpl);
            // Only non-null models are registered with the parser; the null returned for
            // non-object input is passed back without registration.
            if (model != null) {
                jsonParserImpl.registerParsed(model);
            }
            return model;
        } finally {
            JsonParserGuard.exitParse(jsonParserImpl, parsing);
        }
    }

    /**
     * For a null sticker no JSON is written, not even a null token, so the caller decides how a
     * missing value appears.
     */
    public static final void serialize(JsonWriter2 jsonGeneratorImpl, GarvoriaTappableSticker garvoriaTappableSticker) {
        if (garvoriaTappableSticker != null) {
            jsonGeneratorImpl.writeStartObject();
            ParcelListReader.writeAttribution(jsonGeneratorImpl, garvoriaTappableSticker.getAttribution());
            ParcelListReader.writeAttributionUrl(jsonGeneratorImpl, garvoriaTappableSticker.getAttributionUrl());
            // The nested value is typed GarvoriaTappableData and is written right after
            // attribution_url, only when non-null, so an absent one is left out rather than
            // written as null.
            GarvoriaTappableData garvoriaTappableData = garvoriaTappableSticker.getGarvoriaTappableSticker();
            if (garvoriaTappableData != null) {
                jsonGeneratorImpl.writeFieldName("garvoria_tappable_sticker");
                GarvoriaTappableStickerSerializer.serialize(jsonGeneratorImpl, garvoriaTappableData);
            }
            ParcelListReader.writeCustomTextColor(jsonGeneratorImpl, garvoriaTappableSticker.getCustomTextColor());
            ParcelListReader.writeDisplayType(jsonGeneratorImpl, garvoriaTappableSticker.getDisplayType());
            ParcelNumberReader.writeEndTimeMs(jsonGeneratorImpl, garvoriaTappableSticker.getEndTimeMs());
            ParcelNumberReader.writeHeight(jsonGeneratorImpl, garvoriaTappableSticker.getHeight());
            ResultFactory.writeId(jsonGeneratorImpl, garvoriaTappableSticker.getId());
            ParcelNumberReader.writeIsFbSticker(jsonGeneratorImpl, garvoriaTappableSticker.getIsFbSticker());
            ParcelNumberReader.writeIsHidden(jsonGeneratorImpl, garvoriaTappableSticker.getIsHidden());
            ParcelNumberReader.writeIsPinned(jsonGeneratorImpl, garvoriaTappableSticker.getIsPinned());
            ParcelNumberReader.writeIsSticker(jsonGeneratorImpl, garvoriaTappableSticker.getIsSticker());
            ParcelListReader.writeMediaType(jsonGeneratorImpl, garvoriaTappableSticker.getMediaType());
            ParcelNumberReader.writeRotation(jsonGeneratorImpl, garvoriaTappableSticker.getRotation());
            ParcelNumberReader.writeStartTimeMs(jsonGeneratorImpl, garvoriaTappableSticker.getStartTimeMs());
            ParcelNumberReader.writeStickerStyle(jsonGeneratorImpl, garvoriaTappableSticker.getStickerStyleEnum());
            ParcelNumberReader.writeSubscriptionSticker(jsonGeneratorImpl, garvoriaTappableSticker.getSubscriptionSticker());
            ParcelNumberReader.writeSurface(jsonGeneratorImpl, garvoriaTappableSticker.getSurface());
            ParcelNumberReader.writeWidth(jsonGeneratorImpl, garvoriaTappableSticker.getWidth());
            ParcelNumberReader.writeX(jsonGeneratorImpl, garvoriaTappableSticker.getX());
            ParcelNumberReader.writeY(jsonGeneratorImpl, garvoriaTappableSticker.getY());
            ParcelNumberReader.writeZ(jsonGeneratorImpl, garvoriaTappableSticker.getZ());
            jsonGeneratorImpl.writeEndObject();
        }
    }
}
