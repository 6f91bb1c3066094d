/*
 * Parses a story tile content object into a TokenRef with an image URL and a media type. Only
 * "image_url" and "type" are read; every other field is skipped.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryLegoTileContentParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryLegoTileContentParser INSTANCE = new StoryLegoTileContentParser(0);

    public StoryLegoTileContentParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String imageUrl = null;
        // A value that is not an object is skipped and yields null.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        MediaTypeHolder type = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("image_url".equals(fieldName)) {
                imageUrl = JsonFieldReader.readText(jsonParser);
            } else if ("type".equals(fieldName)) {
                // The type is matched from the token text, and an unrecognized or unset value
                // falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing.
                type = (MediaTypeHolder) ParserUtils.parseEnum(jsonParser.getText(), MediaTypeHolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            // Nested children of the current value are skipped after each field, whether it was
            // read or ignored.
            jsonParser.skipChildren();
        }
        TokenRef content = new TokenRef("XDTStoryLegoTileContent");
        content.imageUrl = imageUrl;
        content.type = type;
        // Fields absent from the JSON stay null on the model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return content;
    }

    public StoryLegoTileContentParser(int i) {}
}
