/*
 * Converts a live replay sticker tappable object to and from JSON. serialize writes the object's
 * fields through a JsonWriter2, with the live_replay child as a nested object. unsafeParseFromJson
 * reads the same field names back into a StoryLiveReplayStickerTappableObjectImpl and delegates
 * the nested object to StoryLiveReplayStickerParser.
 */
package app.ui;

import com.dalnera.api.schemas.StoryLiveReplayStickerReplay;
import com.dalnera.api.schemas.StoryLiveReplayStickerReplayImpl;
import com.dalnera.api.schemas.StoryLiveReplayStickerTappableObject;
import com.dalnera.api.schemas.StoryLiveReplayStickerTappableObjectImpl;

public final class StoryLiveReplayStickerTappableObjectParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance; parsing keeps all its state in locals, so one instance can serve every
     * call.
     */
    public static final StoryLiveReplayStickerTappableObjectParser INSTANCE = new StoryLiveReplayStickerTappableObjectParser(0);

    public StoryLiveReplayStickerTappableObjectParser() {
    }

    /**
     * A null object writes nothing, not even a JSON null, so the caller decides how an absent
     * value appears. The parser matches fields by name, so the order written here carries no
     * meaning for it.
     */
    public static final void serialize(JsonWriter2 writer, StoryLiveReplayStickerTappableObject storyLiveReplayStickerTappableObject) {
        if (storyLiveReplayStickerTappableObject != null) {
            writer.startObject();
            ParcelNumberReader.writeEndTimeMs(writer, storyLiveReplayStickerTappableObject.getEndTimeMs());
            ParcelNumberReader.writeHeight(writer, storyLiveReplayStickerTappableObject.getHeight());
            ResultFactory.writeId(writer, storyLiveReplayStickerTappableObject.getId());
            ParcelNumberReader.writeIsFbSticker(writer, storyLiveReplayStickerTappableObject.getIsFbSticker());
            ParcelNumberReader.writeIsHidden(writer, storyLiveReplayStickerTappableObject.getIsHidden());
            ParcelNumberReader.writeIsPinned(writer, storyLiveReplayStickerTappableObject.getIsPinned());
            ParcelNumberReader.writeIsSticker(writer, storyLiveReplayStickerTappableObject.getIsSticker());
            StoryLiveReplayStickerReplay liveReplay = storyLiveReplayStickerTappableObject.getLiveReplay();
            // live_replay is omitted entirely when null, and inside it expires_at is skipped when
            // null.
            if (liveReplay != null) {
                writer.writeFieldName("live_replay");
                writer.startObject();
                Number expiresAt = liveReplay.getExpiresAt();
                if (expiresAt != null) {
                    // intValue narrows the Number to an int, so any fractional part is dropped.
                    writer.writeIntField("expires_at", expiresAt.intValue());
                }
                ResultFactory.writeId(writer, liveReplay.getId());
                writer.endObject();
            }
            ParcelNumberReader.writeRotation(writer, storyLiveReplayStickerTappableObject.getRotation());
            ParcelNumberReader.writeStartTimeMs(writer, storyLiveReplayStickerTappableObject.getStartTimeMs());
            ParcelNumberReader.writeWidth(writer, storyLiveReplayStickerTappableObject.getWidth());
            ParcelNumberReader.writeX(writer, storyLiveReplayStickerTappableObject.getX());
            ParcelNumberReader.writeY(writer, storyLiveReplayStickerTappableObject.getY());
            ParcelNumberReader.writeZ(writer, storyLiveReplayStickerTappableObject.getZ());
            writer.endObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Anything other than an object, including a JSON null, is skipped and parsed as null.
        if (CollectionUtils4.getCurrentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String str = null;
        Double d = null;
        Double d2 = null;
        StoryLiveReplayStickerReplayImpl storyLiveReplayStickerReplayImpl = null;
        Double d3 = null;
        Double d4 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Double d5 = null;
        Double d6 = null;
        Double d7 = null;
        Double d8 = null;
        // Each field starts null and stays null when absent, so the result tells a missing field
        // apart from zero or false.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(parser);
            // Switching on the name's String.hashCode narrows the choice, and each case then
            // passes or checks the exact name, so that a colliding name is not mistaken for the
            // field. Example: "x".hashCode() is 120 and "id".hashCode() is 105*31+100 = 3355.
            switch (readFieldName.hashCode()) {
                case -1221029593:
                    d6 = ParcelNumberReader.parseDoubleIfKey(parser, d6, "height", readFieldName);
                    break;
                case -1128035601:
                    // The is_ flags are read as Integer values, not booleans, and are stored that
                    // way on the result.
                    num4 = BaseJsonParser.parseIntegerIfKey(parser, num4, "is_fb_sticker", readFieldName);
                    break;
                case -1078398310:
                    if (readFieldName.equals("live_replay")) {
                        // A JSON null sets live_replay to null without calling the nested parser;
                        // otherwise StoryLiveReplayStickerParser reads the whole nested object.
                        storyLiveReplayStickerReplayImpl = parser.peekToken() == JsonToken.VALUE_NULL ? null : (StoryLiveReplayStickerReplayImpl) StoryLiveReplayStickerParser.INSTANCE.parseFromJsonParser(parser);
                        break;
                    }
                    break;
                case -753448353:
                    num = BaseJsonParser.parseIntegerIfKey(parser, num, "is_hidden", readFieldName);
                    break;
                case -557632268:
                    d = ParcelNumberReader.parseDoubleIfKey(parser, d, "end_time_ms", readFieldName);
                    break;
                case -524107635:
                    num3 = BaseJsonParser.parseIntegerIfKey(parser, num3, "is_pinned", readFieldName);
                    break;
                case -389942488:
                    num2 = BaseJsonParser.parseIntegerIfKey(parser, num2, "is_sticker", readFieldName);
                    break;
                case -40300674:
                    d4 = ParcelNumberReader.parseDoubleIfKey(parser, d4, "rotation", readFieldName);
                    break;
                case 120:
                    d3 = ParcelNumberReader.parseDoubleIfKey(parser, d3, "x", readFieldName);
                    break;
                case 121:
                    d5 = ParcelNumberReader.parseDoubleIfKey(parser, d5, "y", readFieldName);
                    break;
                case 122:
                    d7 = ParcelNumberReader.parseDoubleIfKey(parser, d7, "z", readFieldName);
                    break;
                case 3355:
                    str = ParcelListReader.pickIdOrDefault(parser, readFieldName, str);
                    break;
                case 113126854:
                    d8 = ParcelNumberReader.parseDoubleIfKey(parser, d8, "width", readFieldName);
                    break;
                case 1106770299:
                    d2 = ParcelNumberReader.parseDoubleIfKey(parser, d2, "start_time_ms", readFieldName);
                    break;
            }
            // Runs after every field, known or not, so a nested value left unread, such as one
            // under an unknown name, is passed over and the loop resumes at the next field name.
            parser.skipChildren();
        }
        // The fixed type name goes to the implementation's constructor; all fourteen fields are
        // then copied from the locals, nulls included.
        StoryLiveReplayStickerTappableObjectImpl storyLiveReplayStickerTappableObjectImpl = new StoryLiveReplayStickerTappableObjectImpl("XDTStoryLiveReplayStickerTappableObject");
        storyLiveReplayStickerTappableObjectImpl.endTimeMs = d;
        storyLiveReplayStickerTappableObjectImpl.height = d6;
        storyLiveReplayStickerTappableObjectImpl.id = str;
        storyLiveReplayStickerTappableObjectImpl.isFbSticker = num4;
        storyLiveReplayStickerTappableObjectImpl.isHidden = num;
        storyLiveReplayStickerTappableObjectImpl.isPinned = num3;
        storyLiveReplayStickerTappableObjectImpl.isSticker = num2;
        storyLiveReplayStickerTappableObjectImpl.liveReplay = storyLiveReplayStickerReplayImpl;
        storyLiveReplayStickerTappableObjectImpl.rotation = d4;
        storyLiveReplayStickerTappableObjectImpl.startTimeMs = d2;
        storyLiveReplayStickerTappableObjectImpl.width = d8;
        storyLiveReplayStickerTappableObjectImpl.x = d3;
        storyLiveReplayStickerTappableObjectImpl.y = d5;
        storyLiveReplayStickerTappableObjectImpl.z = d7;
        return storyLiveReplayStickerTappableObjectImpl;
    }

    public StoryLiveReplayStickerTappableObjectParser(int i) {
    }
}
