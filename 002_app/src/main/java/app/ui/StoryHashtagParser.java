/*
 * Builds a NamedItem from one JSON object's id and name fields; a non-object value is skipped and
 * gives null, and fields not present stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StoryHashtagParser extends BaseJsonParser implements JsonParser3 {
    public static final StoryHashtagParser INSTANCE = new StoryHashtagParser(0);

    public StoryHashtagParser() {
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
            // Only id is matched here; all other field names, name included, pass through
            // readMatchingString with the current name value, whose return value is kept.
            if ("id".equals(field)) {
                str = JsonFieldReader.readTextValue(parser);
            } else {
                str2 = LayoutInflaterUtils.readMatchingString(parser, field, "name", str2);
            }
            parser.skipChildren();
        }
        // Type name string given to the model's constructor.
        NamedItem namedItem = new NamedItem("XDTStoryHashtagDict");
        namedItem.id = str;
        namedItem.name = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return namedItem;
    }

    public StoryHashtagParser(int i) {
    }
}
