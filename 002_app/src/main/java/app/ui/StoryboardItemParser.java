/*
 * Streams one JSON object into a BaselStickyNoteStoryboardItem holding a video id, text, a
 * duration and a list of draft videos, each parsed by StickyNoteDraftVideoParser. Fields that
 * never appear stay null in the returned item.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickyNoteStoryboardItem;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class StoryboardItemParser extends BaseJsonParser implements JsonParser3 {
    
    public static final StoryboardItemParser INSTANCE = new StoryboardItemParser(0);

    public StoryboardItemParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and gives null, not an empty item.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ArrayList videoEdits = null;
        String videoId = null;
        Integer duration = null;
        String text = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The name's hash picks a case. For text, the edits list and duration, the exact key
            // is also compared or passed to the helper, so only that case's own name is read.
            // Names with no case are left to skipChildren.
            switch (fieldName.hashCode()) {
                case 3355:
                    videoId = ParcelListReader.pickString(parser, fieldName, videoId);
                    break;
                case 3556653:
                    text = BaseJsonParser.parseStringField(parser, "text", fieldName, text);
                    break;
                case 450438976:
                    if (fieldName.equals(StringTable.getString(1137))) {
                        // An array is rebuilt as a new list with JSON nulls left out. For example,
                        // [null, {...}] hands only the second element to
                        // StickyNoteDraftVideoParser. Any other value, including null, sets
                        // videoEdits to null, so a later occurrence of the key replaces an earlier
                        // one.
                        if (parser.currentToken() == JsonToken.START_ARRAY) {
                            ArrayList newList = CollectionUtils4.newList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.parseListItem(parser, StickyNoteDraftVideoParser.INSTANCE, newList);
                                }
                            }
                            videoEdits = newList;
                        } else {
                            videoEdits = null;
                        }
                    }
                    break;
                case 949817804:
                    duration = BaseJsonParser.parseIntegerField(parser, duration, StringTable.getString(1414), fieldName);
                    break;
            }
            parser.skipChildren();
        }
        BaselStickyNoteStoryboardItem item = new BaselStickyNoteStoryboardItem("XDTBaselAppStickyNoteStoryboardItem");
        item.videoEdits = videoEdits;
        item.videoId = videoId;
        item.duration = duration;
        item.text = text;
        // The volatile write publishes the item's field stores to threads that later read that
        // volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }

    public StoryboardItemParser(int i) {
    }
}
