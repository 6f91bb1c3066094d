/*
 * Parses one JSON object into an ElectionStickerDict with find_location_text and link, returning
 * null after skipping anything that is not an object start.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryElectionStickerParser extends BaseJsonParser implements JsonParser3 {
    public static final StoryElectionStickerParser INSTANCE = new StoryElectionStickerParser(0);

    public StoryElectionStickerParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // find_location_text is read directly as text; every other field, link included, goes
            // to readMatchingString with the name link and the current str2, whose result replaces
            // str2.
            if ("find_location_text".equals(field)) {
                str = JsonFieldReader.readTextValue(parser);
            } else {
                str2 = LayoutInflaterUtils.readMatchingString(parser, field, "link", str2);
            }
            // Called after every field, whichever branch read it.
            parser.skipChildren();
        }
        ElectionStickerDict electionStickerDict = new ElectionStickerDict("XDTStoryElectionStickerDict");
        electionStickerDict.findLocationText = str;
        electionStickerDict.link = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return electionStickerDict;
    }

    public StoryElectionStickerParser(int i) {
    }
}
