/*
 * Reads a JSON object into a StoryTemplateGiphyStickerImageDict by matching field names on their
 * hash codes. The fields are height, url, width and mp4_url, and any field that is not seen stays
 * null. A token other than the start of an object is skipped, and the method returns null.
 */
package app.ui;

import com.dalnera.api.schemas.StoryTemplateGiphyStickerImageDict;

import redex.$StoreFenceHelper;

public final class StoryTemplateGiphyStickerImageDictParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryTemplateGiphyStickerImageDictParser INSTANCE = new StoryTemplateGiphyStickerImageDictParser(0);

    public StoryTemplateGiphyStickerImageDictParser() {
    }

    public StoryTemplateGiphyStickerImageDictParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        String str = null;
        // Non-object input yields null rather than an error.
        if (SharedHelpers.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // The loop runs until the object's END_OBJECT, so nested objects must be skipped inside
        // the loop.
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String curField = JsonFieldReader.readFieldName(parser);
            // A field whose hash matches no case is still followed by skipChildren below.
            switch (curField.hashCode()) {
                case -1221029593:
                    str = LayoutInflaterUtils.readIntFieldOr(parser, "height", curField, str);
                    break;
                case 116079:
                    str2 = BaseJsonParser.readStringFieldOr(parser, "url", curField, str2);
                    break;
                case 113126854:
                    str3 = BaseJsonParser.readStringFieldOr(parser, "width", curField, str3);
                    break;
                case 1211087649:
                    str4 = BaseJsonParser.readStringFieldOr(parser, "mp4_url", curField, str4);
                    break;
            }
            // Runs after every field, known or unknown, before the next token is read.
            parser.skipChildren();
        }
        StoryTemplateGiphyStickerImageDict parsed = new StoryTemplateGiphyStickerImageDict("XDTStoryTemplateGiphyStickerImageDict");
        parsed.height = str;
        parsed.mp4Url = str4;
        parsed.url = str2;
        parsed.width = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return parsed;
    }
}
