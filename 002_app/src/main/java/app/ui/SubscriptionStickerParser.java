/*
 * Converts a music-clip sticker to and from JSON. serializeToJson writes each property as a field
 * of one object, and unsafeParseFromJson reads such an object field by field into a
 * SubscriptionSticker. Parsing holds each recognised field in a local variable, so fields may
 * arrive in any order, and the result is built only once the closing brace is reached.
 * parseFromJsonParser wraps the base parsing between saving and restoring a parser state, and
 * records any non-null result on the parser. Nested music and sound objects are handed to the
 * shared instances of their own serializers in both directions.
 */
package app.ui;

import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDict;

public final class SubscriptionStickerParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final SubscriptionStickerParser INSTANCE = new SubscriptionStickerParser(0);

    public SubscriptionStickerParser() {}

    // Writes the sticker as a JSON object; a null sticker writes nothing.
    public static final void serializeToJson(JsonWriter3 jsonWriter3, MusicClipDict musicClipDict) {
        if (musicClipDict != null) {
            jsonWriter3.writeStartObject();
            SerializationHelpers.writeAttribution(jsonWriter3, musicClipDict.getAttribution());
            SerializationHelpers.writeAttributionUrl(jsonWriter3, musicClipDict.getAttributionUrl());
            FlattenedMusicInfoIntf musicInfo = musicClipDict.getMusicInfo();
            // The three nested objects are written only when present, so a missing one is left out
            // rather than written as null. The parser treats an absent field and an explicit null
            // the same way, leaving the property null.
            if (musicInfo != null) {
                // getMusicInfo goes under client_original_sound_overlay, while
                // getOriginalMusicInfo goes under music_asset_info. The parser maps these names
                // back to clientOriginalSoundOverlay and originalMusicInfo respectively.
                jsonWriter3.writeFieldName("client_original_sound_overlay");
                // The field name must be written first, because the nested serializer writes only
                // the value that belongs to it.
                FlattenedMusicInfoSerializer.serialize(jsonWriter3, musicInfo, true);
            }
            SerializationHelpers.writeCustomTextColor(jsonWriter3, musicClipDict.getCustomTextColor());
            SerializationHelpers.writeDisplayType(jsonWriter3, musicClipDict.getDisplayType());
            ModelParsingHelpers.writeEndTimeMs(jsonWriter3, musicClipDict.getEndTimeMs());
            ModelParsingHelpers.writeHeight(jsonWriter3, musicClipDict.getHeight());
            SerializationUtils.writeId(jsonWriter3, musicClipDict.getId());
            ModelParsingHelpers.writeIsFbSticker(jsonWriter3, musicClipDict.isFbSticker());
            ModelParsingHelpers.writeIsHidden(jsonWriter3, musicClipDict.isHidden());
            ModelParsingHelpers.writeIsPinned(jsonWriter3, musicClipDict.isPinned());
            ModelParsingHelpers.writeIsSticker(jsonWriter3, musicClipDict.isSticker());
            SerializationHelpers.writeMediaType(jsonWriter3, musicClipDict.getMediaType());
            FlattenedMusicInfoIntf originalMusicInfo = musicClipDict.getOriginalMusicInfo();
            if (originalMusicInfo != null) {
                jsonWriter3.writeFieldName("music_asset_info");
                FlattenedMusicInfoSerializer.serialize(jsonWriter3, originalMusicInfo, true);
            }
            OriginalSoundDataIntf originalSoundData = musicClipDict.getOriginalSoundData();
            if (originalSoundData != null) {
                jsonWriter3.writeFieldName("original_sound_info");
                OriginalSoundDataSerializer.serialize(jsonWriter3, originalSoundData);
            }
            ModelParsingHelpers.writeRotation(jsonWriter3, musicClipDict.getRotation());
            ModelParsingHelpers.writeStartTimeMs(jsonWriter3, musicClipDict.getStartTimeMs());
            ModelParsingHelpers.writeStickerStyle(jsonWriter3, musicClipDict.getStickerStyle());
            ModelParsingHelpers.writeStickerDict(jsonWriter3, musicClipDict.getStickerDict());
            ModelParsingHelpers.writeSurface(jsonWriter3, musicClipDict.getSurface());
            ModelParsingHelpers.writeWidth(jsonWriter3, musicClipDict.getWidth());
            ModelParsingHelpers.writeX(jsonWriter3, musicClipDict.getX());
            ModelParsingHelpers.writeY(jsonWriter3, musicClipDict.getY());
            ModelParsingHelpers.writeZ(jsonWriter3, musicClipDict.getZ());
            // Closes the object opened at the start, so every write above lands inside it.
            jsonWriter3.writeEndObject();
        }
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The saved value is restored in the finally block, so the restore also happens when
        // parsing throws.
        boolean savedState = ComposeUtils.saveParserState(jsonParserImpl);
        try {
            // The result is stored on the parser only when it is not null, but it is returned
            // either way.
            Object parseFromJsonParser = super.parseFromJsonParser(jsonParserImpl);
            if (parseFromJsonParser != null) {
                jsonParserImpl.setResult(parseFromJsonParser);
            }
            return parseFromJsonParser;
        } finally {
            JsonParserState.restoreState(jsonParserImpl, savedState);
        }
    }

    // Returns null and skips the value when the current token does not start an object.
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        TokenType currentToken = CollectionUtils4.getCurrentToken(jsonParser2);
        TokenType jsonToken = TokenType.START_OBJECT;
        if (currentToken != jsonToken) {
            // Skipping the value's children moves past a whole array or object that is not a
            // sticker, so the caller's stream continues after it.
            jsonParser2.skipChildren();
            return null;
        }
        // One nullable local per field. Any field missing from the input stays null on the built
        // sticker.
        String str = null;
        String str2 = null;
        FlattenedMusicInfo flattenedMusicInfo = null;
        String str3 = null;
        String str4 = null;
        Double d = null;
        Double d2 = null;
        String str5 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        String str6 = null;
        FlattenedMusicInfo flattenedMusicInfo2 = null;
        OriginalSoundData originalSoundData = null;
        Double d3 = null;
        Double d4 = null;
        Integer num5 = null;
        SubscriptionStickerDict subscriptionStickerDict = null;
        StickerSurface stickerSurface = null;
        Double d5 = null;
        Double d6 = null;
        Double d7 = null;
        Double d8 = null;
        // Each pass reads one field name and dispatches on it, until the token that closes the
        // sticker object is reached.
        while (jsonParser2.nextFieldToken() != TokenType.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // A hash code only narrows the choice, because unrelated strings can share one. The
            // three nested-object cases therefore confirm the name with equals before reading.
            switch (readFieldName.hashCode()) {
                case -1853231955:
                    stickerSurface = ModelParsingHelpers.parseSurface(stickerSurface, jsonParser2, readFieldName);
                    break;
                case -1221029593:
                    d2 = ModelParsingHelpers.parseDoubleField(jsonParser2, d2, "height", readFieldName);
                    break;
                case -1128035601:
                    num = BaseJsonParser.parseIntegerField(jsonParser2, num, "is_fb_sticker", readFieldName);
                    break;
                case -966120017:
                    str2 = BaseJsonParser.parseStringField(jsonParser2, "attribution_url", readFieldName, str2);
                    break;
                case -753448353:
                    num2 = BaseJsonParser.parseIntegerField(jsonParser2, num2, "is_hidden", readFieldName);
                    break;
                case -557632268:
                    d = ModelParsingHelpers.parseDoubleField(jsonParser2, d, "end_time_ms", readFieldName);
                    break;
                case -524107635:
                    num3 = BaseJsonParser.parseIntegerField(jsonParser2, num3, "is_pinned", readFieldName);
                    break;
                case -389942488:
                    num4 = BaseJsonParser.parseIntegerField(jsonParser2, num4, "is_sticker", readFieldName);
                    break;
                case -309882753:
                    str = ModelParsingHelpers.parseAttribution(jsonParser2, readFieldName, str);
                    break;
                case -40300674:
                    d3 = ModelParsingHelpers.parseDoubleField(jsonParser2, d3, "rotation", readFieldName);
                    break;
                // A one-character string hashes to its char code, so x, y and z map to 120, 121
                // and 122.
                case 120:
                    d6 = ModelParsingHelpers.parseDoubleField(jsonParser2, d6, "x", readFieldName);
                    break;
                case 121:
                    d7 = ModelParsingHelpers.parseDoubleField(jsonParser2, d7, "y", readFieldName);
                    break;
                case 122:
                    d8 = ModelParsingHelpers.parseDoubleField(jsonParser2, d8, "z", readFieldName);
                    break;
                // This is the hash of "id": 105 * 31 + 100 = 3355. The value is stored as
                // stickerId on the result.
                case 3355:
                    str5 = SerializationHelpers.parseId(jsonParser2, readFieldName, str5);
                    break;
                case 113126854:
                    d5 = ModelParsingHelpers.parseDoubleField(jsonParser2, d5, "width", readFieldName);
                    break;
                case 278043675:
                    subscriptionStickerDict = ModelParsingHelpers.parseStickerDict(jsonParser2, subscriptionStickerDict, readFieldName);
                    break;
                case 541071095:
                    // advanceToken moves onto the value. An explicit JSON null leaves the field
                    // null; otherwise the shared nested parser reads the object.
                    if (readFieldName.equals("music_asset_info")) {
                        flattenedMusicInfo2 = jsonParser2.advanceToken() == TokenType.VALUE_NULL ? null : (FlattenedMusicInfo) FlattenedMusicInfoSerializer.INSTANCE.parseFromJsonParser(jsonParser2);
                    }
                    break;
                case 908355110:
                    if (readFieldName.equals("client_original_sound_overlay")) {
                        flattenedMusicInfo = jsonParser2.advanceToken() == TokenType.VALUE_NULL ? null : (FlattenedMusicInfo) FlattenedMusicInfoSerializer.INSTANCE.parseFromJsonParser(jsonParser2);
                    }
                    break;
                case 1082512652:
                    if (readFieldName.equals("original_sound_info")) {
                        originalSoundData = jsonParser2.advanceToken() == TokenType.VALUE_NULL ? null : (OriginalSoundData) OriginalSoundDataSerializer.INSTANCE.parseFromJsonParser(jsonParser2);
                    }
                    break;
                case 1106770299:
                    d4 = ModelParsingHelpers.parseDoubleField(jsonParser2, d4, "start_time_ms", readFieldName);
                    break;
                case 1457597201:
                    num5 = BaseJsonParser.parseIntegerField(jsonParser2, num5, "sticker_style_enum", readFieldName);
                    break;
                case 1615288471:
                    str4 = BaseJsonParser.parseStringField(jsonParser2, "display_type", readFieldName, str4);
                    break;
                case 1939875509:
                    str6 = BaseJsonParser.parseStringField(jsonParser2, "media_type", readFieldName, str6);
                    break;
                case 1940351839:
                    str3 = BaseJsonParser.parseStringField(jsonParser2, "custom_text_color", readFieldName, str3);
                    break;
                // Unrecognised field names are ignored here; their values are skipped just below.
                default:
                    break;
            }
            // Runs after every field, known or not, so a nested value that no case read is skipped
            // and the next call lands on the following field name.
            jsonParser2.skipChildren();
        }
        // The sticker is created only after the whole object has been read, and every field is
        // then assigned from its local in one place.
        SubscriptionSticker subscriptionSticker = new SubscriptionSticker(StringTable.lookup(455));
        subscriptionSticker.attribution = str;
        subscriptionSticker.attributionUrl = str2;
        subscriptionSticker.clientOriginalSoundOverlay = flattenedMusicInfo;
        subscriptionSticker.customTextColor = str3;
        subscriptionSticker.displayType = str4;
        subscriptionSticker.endTimeMs = d;
        subscriptionSticker.height = d2;
        subscriptionSticker.stickerId = str5;
        // The flag fields keep the integers read from JSON rather than converting them to
        // booleans.
        subscriptionSticker.isFbSticker = num;
        subscriptionSticker.isHidden = num2;
        subscriptionSticker.isPinned = num3;
        subscriptionSticker.isSticker = num4;
        subscriptionSticker.mediaType = str6;
        subscriptionSticker.originalMusicInfo = flattenedMusicInfo2;
        subscriptionSticker.originalSoundData = originalSoundData;
        subscriptionSticker.rotation = d3;
        subscriptionSticker.startTimeMs = d4;
        // sticker_style_enum is kept as its raw integer.
        subscriptionSticker.stickerStyle = num5;
        subscriptionSticker.subscriptionStickerDict = subscriptionStickerDict;
        subscriptionSticker.surface = stickerSurface;
        subscriptionSticker.width = d5;
        subscriptionSticker.x = d6;
        subscriptionSticker.y = d7;
        subscriptionSticker.z = d8;
        return subscriptionSticker;
    }

    /**
     * The int argument is not used. This constructor exists to build INSTANCE.
     */
    public SubscriptionStickerParser(int i) {}
}
