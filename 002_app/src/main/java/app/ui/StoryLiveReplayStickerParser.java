/*
 * Reads one JSON object into a StoryLiveReplayStickerReplayImpl with an integer expires_at and a
 * string id. A value that is not an object start is skipped and null is returned; otherwise the
 * result is always a new model, with null for any field the object lacked.
 */
package app.ui;

import com.dalnera.api.schemas.StoryLiveReplayStickerReplayImpl;

import redex.$StoreFenceHelper;

public final class StoryLiveReplayStickerParser extends BaseJsonParser implements JsonParser3 {
    public static final StoryLiveReplayStickerParser INSTANCE = new StoryLiveReplayStickerParser(0);

    public StoryLiveReplayStickerParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Integer num = null;
        String str = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            if ("expires_at".equals(field)) {
                // expires_at is read as an Integer through ModelHelpers.readInteger; every other
                // field is offered to readMatchingString for id, keeping its returned value.
                num = ModelHelpers.readInteger(parser);
            } else {
                str = LayoutInflaterUtils.readMatchingString(parser, field, "id", str);
            }
            parser.skipChildren();
        }
        StoryLiveReplayStickerReplayImpl storyLiveReplayStickerReplayImpl = new StoryLiveReplayStickerReplayImpl("XDTStoryLiveReplayStickerReplay");
        storyLiveReplayStickerReplayImpl.expiresAt = num;
        storyLiveReplayStickerReplayImpl.id = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return storyLiveReplayStickerReplayImpl;
    }

    public StoryLiveReplayStickerParser(int i) {
    }
}
