/*
 * Streams one JSON object into a BaselStickyNoteDraftVideo that holds only a video id; if the
 * field never appears, the id stays null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickyNoteDraftVideo;

import redex.$StoreFenceHelper;

public final class StickyNoteDraftVideoParser extends BaseJsonParser implements JsonParser3 {
    
    /**
     * A shared instance that other parsers, such as StoryboardItemParser, pass in when parsing
     * list items.
     */
    public static final StickyNoteDraftVideoParser INSTANCE = new StickyNoteDraftVideoParser(0);

    public StickyNoteDraftVideoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Any value other than an object is skipped whole and yields null instead of a model.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String videoId = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Every field name is offered to ModelHelpers.getStringIfEqual, together with the key
            // from StringTable.getString(527) and the value found so far.
            videoId = ModelHelpers.getStringIfEqual(parser, fieldName, StringTable.getString(527), videoId);
            // skipChildren runs after every field, so a nested value is not read as this object's
            // next field name.
            parser.skipChildren();
        }
        BaselStickyNoteDraftVideo videoModel = new BaselStickyNoteDraftVideo("XDTBaselAppStickyNoteDraftVideo");
        videoModel.videoId = videoId;
        // The volatile write makes the field stores above visible to threads that later read the
        // same volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return videoModel;
    }

    public StickyNoteDraftVideoParser(int i) {
    }
}
