/*
 * Converts a story quiz sticker between its in-memory model and a JSON object. The static writer
 * emits the shared sticker layout fields through helper writers, plus a nested quiz_sticker
 * object. parseFromJsonParser wraps the inherited parsing in a parser scope and registers the
 * result, while unsafeParseFromJson reads the object field by field. The parser gathers recognized
 * keys into locals, then builds one StoryQuizTappableObject and copies the locals onto it, so key
 * order in the input does not matter.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;

import redex.$StoreFenceHelper;

public final class StoryQuizStickerParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Single shared instance, built with the int constructor. The class keeps no per-parse state
     * in fields, so this one instance can serve every call.
     */
    public static final StoryQuizStickerParser INSTANCE = new StoryQuizStickerParser(0);

    public StoryQuizStickerParser() {}

    /**
     * A null sticker writes nothing. Otherwise one object is written with its fields in a fixed
     * order, one helper call per field. The quiz question goes under the quiz_sticker key, the
     * same key the parser reads back.
     */
    public static final void writeQuizSticker(JsonWriter3 writer, QuizSticker sticker) {
        if (sticker != null) {
            writer.writeStartObject();
            SerializationHelpers.writeAttribution(writer, sticker.getAttribution());
            SerializationHelpers.writeAttributionUrl(writer, sticker.getAttributionUrl());
            SerializationHelpers.writeCustomTextColor(writer, sticker.getCustomTextColor());
            SerializationHelpers.writeDisplayType(writer, sticker.getDisplayType());
            ModelParsingHelpers.writeEndTimeMs(writer, sticker.getEndTimeMs());
            ModelParsingHelpers.writeHeight(writer, sticker.getHeight());
            LayoutInflaterUtils.writeId(writer, sticker.getId());
            ModelParsingHelpers.writeIsFbSticker(writer, sticker.getIsFbSticker());
            ModelParsingHelpers.writeIsHidden(writer, sticker.getIsHidden());
            ModelParsingHelpers.writeIsPinned(writer, sticker.getIsPinned());
            ModelParsingHelpers.writeIsSticker(writer, sticker.getIsSticker());
            SerializationHelpers.writeMediaType(writer, sticker.getMediaType());
            QuizQuestion quizQuestion = sticker.getQuizQuestion();
            if (quizQuestion != null) {
                // The field name must be written right before the nested object, and only when a
                // question exists, so a missing question leaves no dangling key.
                writer.writeFieldName("quiz_sticker");
                QuizQuestionParser.writeQuizQuestion(writer, quizQuestion, true);
            }
            ModelParsingHelpers.writeRotation(writer, sticker.getRotation());
            ModelParsingHelpers.writeStartTimeMs(writer, sticker.getStartTimeMs());
            // Written with writeStickerStyleEnum, matching the stickerStyleEnum model field that
            // the parser fills from sticker_style_enum.
            ModelParsingHelpers.writeStickerStyleEnum(writer, sticker.getStickerStyle());
            ModelParsingHelpers.writeSubscriptionSticker(writer, sticker.getSubscriptionSticker());
            ModelParsingHelpers.writeSurface(writer, sticker.getSurface());
            ModelParsingHelpers.writeWidth(writer, sticker.getWidth());
            ModelParsingHelpers.writeX(writer, sticker.getX());
            ModelParsingHelpers.writeY(writer, sticker.getY());
            ModelParsingHelpers.writeZ(writer, sticker.getZ());
            writer.writeEndObject();
        }
    }

    @Override
    public Object parseFromJsonParser(JsonParser2 jsonParser) {
        // The cast requires the concrete JsonParserImpl; any other JsonParser2 passed here throws
        // ClassCastException before parsing starts.
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        // The flag returned by enterScope is handed to restore in the finally block, so the
        // parser's scope is put back even when parsing throws.
        boolean enterScope = ComposeUtils.enterScope(jsonParserImpl);
        try {
            StoryQuizTappableObject model = (StoryQuizTappableObject) super.parseFromJsonParser(jsonParserImpl);
            // A null result is returned as-is, without registration.
            if (model != null) {
                jsonParserImpl.registerParsedModel(model);
            }
            return model;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, enterScope);
        }
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Input that is not an object, including a JSON null, is consumed by skipChildren and
        // gives null.
        if (ParserHelpers.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every field starts as null, so a key absent from the input stays null on the model
        // rather than taking a default.
        String attribution = null;
        String attributionUrl = null;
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
        QuizStickerDict quizSticker = null;
        Double rotation = null;
        Double startTimeMs = null;
        Integer stickerStyleEnum = null;
        SubscriptionStickerDict subscriptionSticker = null;
        StickerAnchor surface = null;
        Double width = null;
        Double x = null;
        Double y = null;
        Double z = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // dispatch on the field name's hash; the helpers receive the name itself
            switch (fieldName.hashCode()) {
                case -1853231955:
                    surface = ModelParsingHelpers.parseSurfaceOrDefault(surface, jsonParser, fieldName);
                    break;
                case -1221029593:
                    height = ModelParsingHelpers.parseDoubleIfKey(jsonParser, height, "height", fieldName);
                    break;
                case -1128035601:
                    isFbSticker = BaseJsonParser.parseIntegerIfKey(jsonParser, isFbSticker, "is_fb_sticker", fieldName);
                    break;
                case -966120017:
                    attributionUrl = BaseJsonParser.parseStringIfKey(jsonParser, "attribution_url", fieldName, attributionUrl);
                    break;
                case -753448353:
                    isHidden = BaseJsonParser.parseIntegerIfKey(jsonParser, isHidden, "is_hidden", fieldName);
                    break;
                case -557632268:
                    endTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser, endTimeMs, "end_time_ms", fieldName);
                    break;
                case -524107635:
                    isPinned = BaseJsonParser.parseIntegerIfKey(jsonParser, isPinned, "is_pinned", fieldName);
                    break;
                case -389942488:
                    isSticker = BaseJsonParser.parseIntegerIfKey(jsonParser, isSticker, "is_sticker", fieldName);
                    break;
                case -309882753:
                    attribution = ModelParsingHelpers.parseAttributionOrDefault(jsonParser, fieldName, attribution);
                    break;
                case -40300674:
                    rotation = ModelParsingHelpers.parseDoubleIfKey(jsonParser, rotation, "rotation", fieldName);
                    break;
                case 120:
                    x = ModelParsingHelpers.parseDoubleIfKey(jsonParser, x, "x", fieldName);
                    break;
                case 121:
                    y = ModelParsingHelpers.parseDoubleIfKey(jsonParser, y, "y", fieldName);
                    break;
                case 122:
                    z = ModelParsingHelpers.parseDoubleIfKey(jsonParser, z, "z", fieldName);
                    break;
                case 3355:
                    id = SerializationHelpers.pickIdOrDefault(jsonParser, fieldName, id);
                    break;
                case 113126854:
                    width = ModelParsingHelpers.parseDoubleIfKey(jsonParser, width, "width", fieldName);
                    break;
                case 278043675:
                    subscriptionSticker = ModelParsingHelpers.parseSubscriptionStickerOrDefault(jsonParser, subscriptionSticker, fieldName);
                    break;
                case 1106770299:
                    startTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser, startTimeMs, "start_time_ms", fieldName);
                    break;
                case 1457597201:
                    stickerStyleEnum = BaseJsonParser.parseIntegerIfKey(jsonParser, stickerStyleEnum, "sticker_style_enum", fieldName);
                    break;
                case 1615288471:
                    displayType = BaseJsonParser.parseStringIfKey(jsonParser, "display_type", fieldName, displayType);
                    break;
                case 1754312019:
                    // The explicit equals check stops a different name that shares this hash from
                    // being parsed as a quiz question.
                    if (fieldName.equals("quiz_sticker")) {
                        // A JSON null yields null without invoking the nested parser. Otherwise
                        // the nested parser's public entry point reads the whole object, and its
                        // result is cast to QuizStickerDict.
                        quizSticker = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (QuizStickerDict) QuizQuestionParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case 1939875509:
                    mediaType = BaseJsonParser.parseStringIfKey(jsonParser, "media_type", fieldName, mediaType);
                    break;
                case 1940351839:
                    customTextColor = BaseJsonParser.parseStringIfKey(jsonParser, "custom_text_color", fieldName, customTextColor);
                    break;
                default:
                    break;
            }
            // Called after each field whether or not a case consumed it, so nested values of
            // unknown keys are skipped before the next name is read.
            jsonParser.skipChildren();
        }
        // The model is created only after the loop, and then every local is copied onto it. A new
        // key needs a local, a case and an assignment here.
        StoryQuizTappableObject model = new StoryQuizTappableObject("XDTStoryQuizTappableObject");
        model.attribution = attribution;
        model.attributionUrl = attributionUrl;
        model.customTextColor = customTextColor;
        model.displayType = displayType;
        model.endTimeMs = endTimeMs;
        model.height = height;
        model.id = id;
        model.isFbSticker = isFbSticker;
        model.isHidden = isHidden;
        model.isPinned = isPinned;
        model.isSticker = isSticker;
        model.mediaType = mediaType;
        model.quizSticker = quizSticker;
        model.rotation = rotation;
        model.startTimeMs = startTimeMs;
        // Holds the raw Integer read from sticker_style_enum; no mapping to an enum happens here.
        model.stickerStyleEnum = stickerStyleEnum;
        model.subscriptionSticker = subscriptionSticker;
        model.surface = surface;
        model.width = width;
        model.x = x;
        model.y = y;
        model.z = z;
        // The volatile write follows all the field stores above; keep it last, just before the
        // return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Used by INSTANCE; both constructors do nothing.
     */
    public StoryQuizStickerParser(int i) {}
}
