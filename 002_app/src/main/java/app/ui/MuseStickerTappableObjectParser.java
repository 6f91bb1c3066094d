/*
 * Serializes and parses a sticker tappable object: attribution, display and media type, id, flags,
 * timing, and geometry (x, y, z, width, height, rotation, scale). Writing hands most fields to
 * shared helper writers and writes the sticker id and both scales inline, skipping nulls. Parsing
 * dispatches each field name by its String.hashCode through a switch, and each helper receives the
 * expected key as well as the read name. Only after END_OBJECT are the collected values copied
 * into a new MuseStickerTappableObjectImpl. The parser holds no state of its own, so a single
 * static instance is shared.
 */
package app.ui;

import com.dalnera.api.schemas.MuseStickerTappableObject;
import com.dalnera.api.schemas.MuseStickerTappableObjectImpl;

import redex.$StoreFenceHelper;

public final class MuseStickerTappableObjectParser extends BaseJsonParser implements JsonParser3 {

    public MuseStickerTappableObjectParser() {
    }

    /**
     * A null object writes nothing. Otherwise keys are emitted in alphabetical order of their JSON
     * names, from attribution through z.
     */
    public static final void writeMuseStickerTappableObject(JsonWriter3 jsonWriter3, MuseStickerTappableObject museStickerTappableObject) {
        if (museStickerTappableObject != null) {
            jsonWriter3.startObject();
            SerializationHelpers.writeAttribution(jsonWriter3, museStickerTappableObject.getAttribution());
            SerializationHelpers.writeAttributionUrl(jsonWriter3, museStickerTappableObject.getAttributionUrl());
            SerializationHelpers.writeDisplayType(jsonWriter3, museStickerTappableObject.getDisplayType());
            ModelParsingHelpers.writeEndTimeMs(jsonWriter3, museStickerTappableObject.getEndTimeMs());
            ModelParsingHelpers.writeHeight(jsonWriter3, museStickerTappableObject.getHeight());
            LayoutInflaterUtils.writeId(jsonWriter3, museStickerTappableObject.getId());
            ModelParsingHelpers.writeIsFbSticker(jsonWriter3, museStickerTappableObject.getIsFbSticker());
            ModelParsingHelpers.writeIsHidden(jsonWriter3, museStickerTappableObject.getIsHidden());
            ModelParsingHelpers.writeIsPinned(jsonWriter3, museStickerTappableObject.getIsPinned());
            ModelParsingHelpers.writeIsSticker(jsonWriter3, museStickerTappableObject.getIsSticker());
            SerializationHelpers.writeMediaType(jsonWriter3, museStickerTappableObject.getMediaType());
            // Only a non-null sticker id is written, so absence and null look the same on output.
            String museStickerId = museStickerTappableObject.getMuseStickerId();
            if (museStickerId != null) {
                jsonWriter3.writeStringField("muse_sticker_id", museStickerId);
            }
            ModelParsingHelpers.writeRotation(jsonWriter3, museStickerTappableObject.getRotation());
            // Scales are typed Number, so any numeric subclass is accepted and written through
            // doubleValue; a null scale is omitted.
            Number scaleX = museStickerTappableObject.getScaleX();
            if (scaleX != null) {
                jsonWriter3.writeDoubleField("scale_x", scaleX.doubleValue());
            }
            Number scaleY = museStickerTappableObject.getScaleY();
            if (scaleY != null) {
                jsonWriter3.writeDoubleField("scale_y", scaleY.doubleValue());
            }
            ModelParsingHelpers.writeStartTimeMs(jsonWriter3, museStickerTappableObject.getStartTimeMs());
            ModelParsingHelpers.writeWidth(jsonWriter3, museStickerTappableObject.getWidth());
            ModelParsingHelpers.writeX(jsonWriter3, museStickerTappableObject.getX());
            ModelParsingHelpers.writeY(jsonWriter3, museStickerTappableObject.getY());
            ModelParsingHelpers.writeZ(jsonWriter3, museStickerTappableObject.getZ());
            jsonWriter3.endObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // Returns null for any current token other than START_OBJECT, such as a JSON null or a
        // scalar.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        // Every value starts null, so a key absent from the JSON stays null on the result rather
        // than getting a default.
        String attributionUrl = null;
        Double endTimeMs = null;
        Double height = null;
        // Flag fields such as is_fb_sticker are held as Integer, not Boolean, matching the Integer
        // fields assigned on the implementation.
        Integer isFbSticker = null;
        String attribution = null;
        String id = null;
        Integer isHidden = null;
        Integer isPinned = null;
        Integer isSticker = null;
        String displayType = null;
        String museStickerId = null;
        Double width = null;
        Double rotation = null;
        Double scaleX = null;
        Double scaleY = null;
        Double startTimeMs = null;
        Double x = null;
        Double y = null;
        Double z = null;
        String mediaType = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The hash picks a case without comparing the name against every key. A single
            // character hashes to its char code, so x, y and z map to 120, 121 and 122, and id is
            // 105*31+100 = 3355. A name that matches no case does nothing here.
            switch (readFieldName.hashCode()) {
                case -1537644862:
                    museStickerId = ModelHelpers.pickStringIfEqual(jsonParser2, "muse_sticker_id", readFieldName, museStickerId);
                    break;
                case -1221029593:
                    height = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, height, "height", readFieldName);
                    break;
                case -1128035601:
                    isFbSticker = ModelHelpers.getIntegerIfEqual(jsonParser2, isFbSticker, "is_fb_sticker", readFieldName);
                    break;
                case -966120017:
                    attributionUrl = ModelHelpers.pickStringIfEqual(jsonParser2, "attribution_url", readFieldName, attributionUrl);
                    break;
                case -753448353:
                    isHidden = ModelHelpers.getIntegerIfEqual(jsonParser2, isHidden, "is_hidden", readFieldName);
                    break;
                case -557632268:
                    endTimeMs = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, endTimeMs, "end_time_ms", readFieldName);
                    break;
                case -524107635:
                    isPinned = ModelHelpers.getIntegerIfEqual(jsonParser2, isPinned, "is_pinned", readFieldName);
                    break;
                case -389942488:
                    isSticker = ModelHelpers.getIntegerIfEqual(jsonParser2, isSticker, "is_sticker", readFieldName);
                    break;
                case -309882753:
                    attribution = ModelHelpers.pickStringIfEqual(jsonParser2, "attribution", readFieldName, attribution);
                    break;
                case -40300674:
                    rotation = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, rotation, "rotation", readFieldName);
                    break;
                case 120:
                    x = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, x, "x", readFieldName);
                    break;
                case 121:
                    y = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, y, "y", readFieldName);
                    break;
                case 122:
                    z = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, z, "z", readFieldName);
                    break;
                // id hashes to 3355: 'i' (105) times 31 plus 'd' (100).
                case 3355:
                    id = ModelHelpers.pickStringIfEqual(jsonParser2, "id", readFieldName, id);
                    break;
                case 113126854:
                    width = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, width, "width", readFieldName);
                    break;
                case 1106770299:
                    startTimeMs = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, startTimeMs, "start_time_ms", readFieldName);
                    break;
                case 1615288471:
                    displayType = ModelHelpers.pickStringIfEqual(jsonParser2, "display_type", readFieldName, displayType);
                    break;
                // scale_x and scale_y hash one apart because they differ only in the last
                // character, which String.hashCode adds without a multiplier.
                case 1910893251:
                    scaleX = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, scaleX, "scale_x", readFieldName);
                    break;
                case 1910893252:
                    scaleY = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, scaleY, "scale_y", readFieldName);
                    break;
                case 1939875509:
                    mediaType = ModelHelpers.pickStringIfEqual(jsonParser2, "media_type", readFieldName, mediaType);
                    break;
            }
            // Runs for every field, including names that match no case, so nested values of
            // unknown keys are stepped over and the next token is a field name.
            jsonParser2.skipChildren();
        }
        // Construction waits until the whole object has been read, so a parse that throws midway
        // never returns a partly filled instance.
        MuseStickerTappableObjectImpl museStickerTappableObjectImpl = new MuseStickerTappableObjectImpl("XDTMuseStickerTappableObject");
        museStickerTappableObjectImpl.attribution = attribution;
        museStickerTappableObjectImpl.attributionUrl = attributionUrl;
        museStickerTappableObjectImpl.displayType = displayType;
        museStickerTappableObjectImpl.endTimeMs = endTimeMs;
        museStickerTappableObjectImpl.height = height;
        museStickerTappableObjectImpl.id = id;
        museStickerTappableObjectImpl.isFbSticker = isFbSticker;
        museStickerTappableObjectImpl.isHidden = isHidden;
        museStickerTappableObjectImpl.isPinned = isPinned;
        museStickerTappableObjectImpl.isSticker = isSticker;
        museStickerTappableObjectImpl.mediaType = mediaType;
        museStickerTappableObjectImpl.museStickerId = museStickerId;
        museStickerTappableObjectImpl.rotation = rotation;
        museStickerTappableObjectImpl.scaleX = scaleX;
        museStickerTappableObjectImpl.scaleY = scaleY;
        museStickerTappableObjectImpl.startTimeMs = startTimeMs;
        museStickerTappableObjectImpl.width = width;
        museStickerTappableObjectImpl.x = x;
        museStickerTappableObjectImpl.y = y;
        museStickerTappableObjectImpl.z = z;
        // Store fence so the assigned fields are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return museStickerTappableObjectImpl;
    }

    public MuseStickerTappableObjectParser(int i) {
    }

    /**
     * Shared instance; the parser has no fields, so concurrent callers can use the same object.
     */
    public static final MuseStickerTappableObjectParser instance = new MuseStickerTappableObjectParser(0);
}
