/*
 * Parses a failure tooltip object into a StoryPromptFailureTooltipDict with a body and a title.
 * Non-object input yields null.
 */
package app.ui;

import com.dalnera.api.schemas.StoryPromptFailureTooltipDict;

public final class StoryPromptFailureTooltipParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryPromptFailureTooltipParser INSTANCE = new StoryPromptFailureTooltipParser(0);

    public StoryPromptFailureTooltipParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String body = null;
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String title = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The body is read directly when the name matches exactly.
            if ("error_message_body".equals(fieldName)) {
                body = JsonFieldReader.readText(jsonParser);
            } else {
                // Every other field name goes to matchString with the expected title key and the
                // current title, so unrelated fields pass through this call too.
                title = ParserUtils.matchString(jsonParser, fieldName, "error_message_title", title);
            }
            jsonParser.skipChildren();
        }
        // A dict is built even when both strings are still null.
        return new StoryPromptFailureTooltipDict(body, title);
    }

    public StoryPromptFailureTooltipParser(int i) {}
}
