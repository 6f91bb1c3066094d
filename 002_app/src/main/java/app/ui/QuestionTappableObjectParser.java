/*
 * Serializes and parses a story question tappable object. It carries geometry, timing, flags,
 * attribution, text color, sticker style, a nested question sticker, a subscription sticker and a
 * surface anchor. Writing emits fields through shared helpers and nests the question sticker
 * through QuestionStickerParser. parseFromJsonParser wraps the base parse with tracking state on
 * the concrete JsonParserImpl and records the parsed model as the current one. unsafeParseFromJson
 * dispatches field names by hashCode and builds a StoryQuestionTappableObject once END_OBJECT is
 * reached.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;

import redex.$StoreFenceHelper;

public final class QuestionTappableObjectParser extends BaseJsonParser implements JsonParser3 {

    public QuestionTappableObjectParser() {
    }

    /**
     * A null sticker writes nothing. The nested question_sticker is written, with its field name,
     * only when present; the other fields go through helpers in a fixed order.
     */
    public static final void writeQuestionTappableObject(JsonWriter3 jsonWriter3, QuestionSticker questionSticker) {
        if (questionSticker != null) {
            jsonWriter3.startObject();
            SerializationHelpers.writeAttribution(jsonWriter3, questionSticker.getAttribution());
            SerializationHelpers.writeAttributionUrl(jsonWriter3, questionSticker.getAttributionUrl());
            SerializationHelpers.writeCustomTextColor(jsonWriter3, questionSticker.getCustomTextColor());
            SerializationHelpers.writeDisplayType(jsonWriter3, questionSticker.getDisplayType());
            ModelParsingHelpers.writeEndTimeMs(jsonWriter3, questionSticker.getEndTimeMs());
            ModelParsingHelpers.writeHeight(jsonWriter3, questionSticker.getHeight());
            LayoutInflaterUtils.writeId(jsonWriter3, questionSticker.getId());
            ModelParsingHelpers.writeIsFbSticker(jsonWriter3, questionSticker.getIsFbSticker());
            ModelParsingHelpers.writeIsHidden(jsonWriter3, questionSticker.getIsHidden());
            ModelParsingHelpers.writeIsPinned(jsonWriter3, questionSticker.getIsPinned());
            ModelParsingHelpers.writeIsSticker(jsonWriter3, questionSticker.getIsSticker());
            SerializationHelpers.writeMediaType(jsonWriter3, questionSticker.getMediaType());
            ProfileSource2 questionStickerData = questionSticker.getQuestionSticker();
            if (questionStickerData != null) {
                jsonWriter3.writeFieldName("question_sticker");
                QuestionStickerParser.writeQuestionSticker(jsonWriter3, questionStickerData, true);
            }
            ModelParsingHelpers.writeRotation(jsonWriter3, questionSticker.getRotation());
            ModelParsingHelpers.writeStartTimeMs(jsonWriter3, questionSticker.getStartTimeMs());
            ModelParsingHelpers.writeStickerStyle(jsonWriter3, questionSticker.getStickerStyleEnum());
            ModelParsingHelpers.writeSubscriptionSticker(jsonWriter3, questionSticker.getSubscriptionSticker());
            ModelParsingHelpers.writeSurface(jsonWriter3, questionSticker.getSurface());
            ModelParsingHelpers.writeWidth(jsonWriter3, questionSticker.getWidth());
            ModelParsingHelpers.writeX(jsonWriter3, questionSticker.getX());
            ModelParsingHelpers.writeY(jsonWriter3, questionSticker.getY());
            ModelParsingHelpers.writeZ(jsonWriter3, questionSticker.getZ());
            jsonWriter3.endObject();
        }
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        // The cast means only a JsonParserImpl is accepted; any other JsonParser2 raises
        // ClassCastException before tracking starts.
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The tracking flag is taken before parsing so that the finally block can restore the
        // parser with it even when parsing throws.
        boolean startTracking = ComposeUtils.isTrackingEnabled(jsonParserImpl);
        try {
            StoryQuestionTappableObject questionSticker = (StoryQuestionTappableObject) super.parseFromJsonParser(jsonParserImpl);
            if (questionSticker != null) {
                // Only a non-null result is recorded as the current model; a null result is
                // returned without touching it.
                jsonParserImpl.setCurrentModel(questionSticker);
            }
            return questionSticker;
        } finally {
            JsonParserState.restoreState(jsonParserImpl, startTracking);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // Returns null for any current token other than START_OBJECT, such as a JSON null.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        // All values start null, so keys missing from the JSON leave the matching result fields
        // null.
        String attributionUrl = null;
        Double rotation = null;
        Double height = null;
        Integer isFbSticker = null;
        String displayType = null;
        String attribution = null;
        Double endTimeMs = null;
        String id = null;
        Integer isHidden = null;
        Integer isPinned = null;
        Integer isSticker = null;
        String mediaType = null;
        QuestionStickerModel questionStickerModel = null;
        Double width = null;
        Double startTimeMs = null;
        Integer stickerStyleEnum = null;
        SubscriptionStickerDict subscriptionStickerDict = null;
        // Holds the value parsed for the surface key; it is assigned to the result's surface
        // field.
        StickerAnchor stickerAnchor = null;
        Double x = null;
        Double y = null;
        Double z = null;
        String customTextColor = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Each case passes the read name to a helper. Most helpers also get the expected key,
            // while attribution, id, surface and subscription helpers get only the name and
            // current value. For example, id hashes to 'i' (105) times 31 plus 'd' (100) = 3355.
            // Names with no matching hash fall to default.
            switch (readFieldName.hashCode()) {
                case -1853231955:
                    stickerAnchor = ModelParsingHelpers.resolveSurface(stickerAnchor, jsonParser2, readFieldName);
                    break;
                case -1221029593:
                    height = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, height, "height", readFieldName);
                    break;
                case -1128035601:
                    isFbSticker = BaseJsonParser.parseIntegerIfKey(jsonParser2, isFbSticker, "is_fb_sticker", readFieldName);
                    break;
                case -966120017:
                    attributionUrl = BaseJsonParser.parseStringIfKey(jsonParser2, "attribution_url", readFieldName, attributionUrl);
                    break;
                case -753448353:
                    isHidden = BaseJsonParser.parseIntegerIfKey(jsonParser2, isHidden, "is_hidden", readFieldName);
                    break;
                case -557632268:
                    endTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, endTimeMs, "end_time_ms", readFieldName);
                    break;
                case -524107635:
                    isPinned = BaseJsonParser.parseIntegerIfKey(jsonParser2, isPinned, "is_pinned", readFieldName);
                    break;
                case -389942488:
                    isSticker = BaseJsonParser.parseIntegerIfKey(jsonParser2, isSticker, "is_sticker", readFieldName);
                    break;
                case -309882753:
                    attribution = ModelParsingHelpers.parseAttributionOrDefault(jsonParser2, readFieldName, attribution);
                    break;
                case -40300674:
                    rotation = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, rotation, "rotation", readFieldName);
                    break;
                case 120:
                    x = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, x, "x", readFieldName);
                    break;
                case 121:
                    y = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, y, "y", readFieldName);
                    break;
                case 122:
                    z = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, z, "z", readFieldName);
                    break;
                case 3355:
                    id = SerializationHelpers.pickIdOrDefault(jsonParser2, readFieldName, id);
                    break;
                case 113126854:
                    width = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, width, "width", readFieldName);
                    break;
                case 278043675:
                    subscriptionStickerDict = ModelParsingHelpers.parseSubscriptionStickerOrDefault(jsonParser2, subscriptionStickerDict, readFieldName);
                    break;
                case 796370404:
                    // question_sticker is the only case that checks the name inline. A JSON null
                    // gives null without calling the nested parser; otherwise the shared
                    // QuestionStickerParser reads the nested object.
                    if (readFieldName.equals("question_sticker")) {
                        questionStickerModel = jsonParser2.currentToken() == JsonToken.VALUE_NULL ? null : (QuestionStickerModel) QuestionStickerParser.instance.parseFromJsonParser(jsonParser2);
                        break;
                    }
                    break;
                case 1106770299:
                    startTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, startTimeMs, "start_time_ms", readFieldName);
                    break;
                case 1457597201:
                    stickerStyleEnum = BaseJsonParser.parseIntegerIfKey(jsonParser2, stickerStyleEnum, "sticker_style_enum", readFieldName);
                    break;
                case 1615288471:
                    displayType = BaseJsonParser.parseStringIfKey(jsonParser2, "display_type", readFieldName, displayType);
                    break;
                case 1939875509:
                    mediaType = BaseJsonParser.parseStringIfKey(jsonParser2, "media_type", readFieldName, mediaType);
                    break;
                case 1940351839:
                    customTextColor = BaseJsonParser.parseStringIfKey(jsonParser2, "custom_text_color", readFieldName, customTextColor);
                    break;
                default:
                    break;
            }
            // Runs after every field, including unknown ones, so any unread nested object or array
            // is stepped over before the next nextToken.
            jsonParser2.skipChildren();
        }
        // Values are copied only after END_OBJECT; the nested model becomes questionSticker, and
        // the anchor becomes surface.
        StoryQuestionTappableObject tappableObject = new StoryQuestionTappableObject("XDTStoryQuestionTappableObject");
        tappableObject.attribution = attribution;
        tappableObject.attributionUrl = attributionUrl;
        tappableObject.customTextColor = customTextColor;
        tappableObject.displayType = displayType;
        tappableObject.endTimeMs = endTimeMs;
        tappableObject.height = height;
        tappableObject.id = id;
        tappableObject.isFbSticker = isFbSticker;
        tappableObject.isHidden = isHidden;
        tappableObject.isPinned = isPinned;
        tappableObject.isSticker = isSticker;
        tappableObject.mediaType = mediaType;
        tappableObject.questionSticker = questionStickerModel;
        tappableObject.rotation = rotation;
        tappableObject.startTimeMs = startTimeMs;
        tappableObject.stickerStyleEnum = stickerStyleEnum;
        tappableObject.subscriptionSticker = subscriptionStickerDict;
        tappableObject.surface = stickerAnchor;
        tappableObject.width = width;
        tappableObject.x = x;
        tappableObject.y = y;
        tappableObject.z = z;
        // Store fence so the assigned fields are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tappableObject;
    }

    public QuestionTappableObjectParser(int i) {
    }

    /**
     * Shared stateless instance, also used when this parser is reached through the base parse
     * wrapper.
     */
    public static final QuestionTappableObjectParser instance = new QuestionTappableObjectParser(0);
}
