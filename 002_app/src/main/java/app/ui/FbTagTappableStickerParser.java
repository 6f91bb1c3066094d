/*
 * Converts between JSON and the story sticker model that carries an optional nested fb_tag_sticker
 * alongside shared placement, timing, style and flag fields. unsafeParseFromJson walks one JSON
 * object field by field into locals, then copies all of them into a new FbTagTappableStickerModel.
 * parseFromJsonParser wraps the base-class parse in an enter and exit pair on the parser and
 * registers each non-null model it returns. The static serialize method goes the other way,
 * writing a source object's getters as one JSON object, and the nested sticker is handed to
 * FbTagStickerSerializer in both directions.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;

import redex.$StoreFenceHelper;

public final class FbTagTappableStickerParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Both constructors are empty, so this shared instance holds no state and the int argument is
     * ignored.
     */
    public static final FbTagTappableStickerParser INSTANCE = new FbTagTappableStickerParser(0);

    public FbTagTappableStickerParser() {
    }

    public FbTagTappableStickerParser(int i) {
    }

    /**
     * Builds one model from the object the parser currently sits on, reading fields in whatever
     * order the JSON gives them.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Every field starts as null, so a key missing from the JSON leaves the matching model
        // field null rather than a default number or empty string.
        ReelsSticker surface = null;
        Double width = null;
        Integer is_sticker = null;
        SubscriptionStickerDict subscriptionStickerDict = null;
        Double x = null;
        Double y = null;
        Double z = null;
        String attribution = null;
        Integer is_hidden = null;
        String custom_text_color = null;
        String display_type = null;
        Double endTimeMs = null;
        FbTagSticker fbTagSticker = null;
        Double rotation = null;
        Double startTimeMs = null;
        Integer sticker_style = null;
        Integer is_fb_sticker = null;
        String mediaType = null;
        Double height = null;
        Integer is_pinned = null;
        String _id = null;
        String attributionUrl = null;
        // Anything other than the start of an object, such as an array or a scalar, has its
        // children skipped and yields null instead of a model, leaving the parser past that value.
        if (ComposerUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Loops until this object's closing END_OBJECT; each pass reads one field name and, as the
        // null check in the fb_tag_sticker case relies on, leaves the parser on that field's
        // value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // cases are the hash codes of the JSON field names
            switch (fieldName.hashCode()) {
                case -1853231955:
                    // Every helper call is given the actual field name and the value read so far,
                    // and most also get the expected key literal, so any name check for these
                    // cases is left to the helpers.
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
                case -229284203:
                    // The hash alone does not prove the field is fb_tag_sticker; a different name
                    // with the same hash stores nothing and its value is skipped below.
                    if (fieldName.equals("fb_tag_sticker")) {
                        // A JSON null stores null without calling the nested parser, and a
                        // repeated fb_tag_sticker key overwrites the earlier value.
                        if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                            fbTagSticker = (FbTagSticker) FbTagStickerSerializer.INSTANCE.parseFromJsonParser(jsonParser);
                        } else {
                            fbTagSticker = null;
                        }
                    }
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
                case 1939875509:
                    mediaType = BaseJsonParser.parseStringIfKey(jsonParser, "media_type", fieldName, mediaType);
                    break;
                case 1940351839:
                    custom_text_color = BaseJsonParser.parseStringIfKey(jsonParser, "custom_text_color", fieldName, custom_text_color);
                    break;
                // Unrecognised fields store nothing, and their values are skipped below, so extra
                // fields do not stop parsing.
                default:
                    break;
            }
            // skipChildren moves past an object or array value that no case consumed, so the next
            // nextToken lands on a field name or the closing END_OBJECT; after a scalar or a fully
            // parsed nested object it has nothing to skip.
            jsonParser.skipChildren();
        }
        // The model is built only after the whole object has been read, and every local is copied
        // across whether or not its key appeared; the string literal is passed to the constructor
        // as it stands.
        FbTagTappableStickerModel fbTagTappableStickerModel = new FbTagTappableStickerModel("XDTStoryFBTagTappableObject");
        fbTagTappableStickerModel.attribution = attribution;
        fbTagTappableStickerModel.attributionUrl = attributionUrl;
        fbTagTappableStickerModel.customTextColor = custom_text_color;
        fbTagTappableStickerModel.displayType = display_type;
        fbTagTappableStickerModel.endTimeMs = endTimeMs;
        fbTagTappableStickerModel.fbTagSticker = fbTagSticker;
        fbTagTappableStickerModel.height = height;
        fbTagTappableStickerModel.id = _id;
        fbTagTappableStickerModel.isFbSticker = is_fb_sticker;
        fbTagTappableStickerModel.isHidden = is_hidden;
        fbTagTappableStickerModel.isPinned = is_pinned;
        fbTagTappableStickerModel.isSticker = is_sticker;
        fbTagTappableStickerModel.mediaType = mediaType;
        fbTagTappableStickerModel.rotation = rotation;
        fbTagTappableStickerModel.startTimeMs = startTimeMs;
        fbTagTappableStickerModel.stickerStyleEnum = sticker_style;
        fbTagTappableStickerModel.subscriptionSticker = subscriptionStickerDict;
        fbTagTappableStickerModel.surface = surface;
        fbTagTappableStickerModel.width = width;
        fbTagTappableStickerModel.x = x;
        fbTagTappableStickerModel.y = y;
        fbTagTappableStickerModel.z = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fbTagTappableStickerModel;
    }

    /**
     * Marks the parser as inside a parse before delegating to the base class, and the finally
     * block makes the exit call run even when parsing throws, passing back the flag that
     * enterParse returned.
     */
    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        boolean parsing = ComposeFactory.enterParse(jsonParserImpl);
        try {
            FbTagTappableStickerModel model = (FbTagTappableStickerModel) super.parseFromJsonParser(jsonParserImpl);
            // Only non-null results are registered with the parser; input that was not an object
            // gives null, which is returned without registration.
            if (model != null) {
                jsonParserImpl.registerParsed(model);
            }
            return model;
        } finally {
            JsonParserGuard.exitParse(jsonParserImpl, parsing);
        }
    }

    /**
     * A null source writes nothing at all, not even a JSON null, so a caller that has already
     * written a field name must handle that case itself.
     */
    public static final void serialize(JsonWriter2 jsonGeneratorImpl, FbTagTappableStickerSource fbTagTappableStickerSource) {
        if (fbTagTappableStickerSource != null) {
            jsonGeneratorImpl.writeStartObject();
            ParcelListReader.writeAttribution(jsonGeneratorImpl, fbTagTappableStickerSource.getAttribution());
            ParcelListReader.writeAttributionUrl(jsonGeneratorImpl, fbTagTappableStickerSource.getAttributionUrl());
            ParcelListReader.writeCustomTextColor(jsonGeneratorImpl, fbTagTappableStickerSource.getCustomTextColor());
            ParcelListReader.writeDisplayType(jsonGeneratorImpl, fbTagTappableStickerSource.getDisplayType());
            ParcelNumberReader.writeEndTimeMs(jsonGeneratorImpl, fbTagTappableStickerSource.getEndTimeMs());
            // The fb_tag_sticker name is written only for a non-null nested value, so an absent
            // one is left out rather than written as null; the getter returns TimelineLabels,
            // which FbTagStickerSerializer writes.
            TimelineLabels timelineLabels = fbTagTappableStickerSource.getFbTagSticker();
            if (timelineLabels != null) {
                jsonGeneratorImpl.writeFieldName("fb_tag_sticker");
                FbTagStickerSerializer.serialize(jsonGeneratorImpl, timelineLabels);
            }
            ParcelNumberReader.writeHeight(jsonGeneratorImpl, fbTagTappableStickerSource.getHeight());
            ResultFactory.writeId(jsonGeneratorImpl, fbTagTappableStickerSource.getId());
            ParcelNumberReader.writeIsFbSticker(jsonGeneratorImpl, fbTagTappableStickerSource.getIsFbSticker());
            ParcelNumberReader.writeIsHidden(jsonGeneratorImpl, fbTagTappableStickerSource.getIsHidden());
            ParcelNumberReader.writeIsPinned(jsonGeneratorImpl, fbTagTappableStickerSource.getIsPinned());
            ParcelNumberReader.writeIsSticker(jsonGeneratorImpl, fbTagTappableStickerSource.getIsSticker());
            ParcelListReader.writeMediaType(jsonGeneratorImpl, fbTagTappableStickerSource.getMediaType());
            ParcelNumberReader.writeRotation(jsonGeneratorImpl, fbTagTappableStickerSource.getRotation());
            ParcelNumberReader.writeStartTimeMs(jsonGeneratorImpl, fbTagTappableStickerSource.getStartTimeMs());
            ParcelNumberReader.writeStickerStyle(jsonGeneratorImpl, fbTagTappableStickerSource.getStickerStyleEnum());
            ParcelNumberReader.writeSubscriptionSticker(jsonGeneratorImpl, fbTagTappableStickerSource.getSubscriptionSticker());
            ParcelNumberReader.writeSurface(jsonGeneratorImpl, fbTagTappableStickerSource.getSurface());
            ParcelNumberReader.writeWidth(jsonGeneratorImpl, fbTagTappableStickerSource.getWidth());
            ParcelNumberReader.writeX(jsonGeneratorImpl, fbTagTappableStickerSource.getX());
            ParcelNumberReader.writeY(jsonGeneratorImpl, fbTagTappableStickerSource.getY());
            ParcelNumberReader.writeZ(jsonGeneratorImpl, fbTagTappableStickerSource.getZ());
            jsonGeneratorImpl.writeEndObject();
        }
    }
}
