/*
 * Reads and writes mention text fragments as JSON objects holding mention_type and mentioned_user.
 * parseFromJsonParser routes through parseImpl, which saves parser state, runs the base parse,
 * records a non-null result on the parser and then restores the state. unsafeParseFromJson does
 * the field-by-field reading into a TextAppMentionTextFragmentImpl.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.TextAppMentionTextFragment;
import com.dalnera.api.schemas.TextAppMentionTextFragmentImpl;

import dalvik.annotation.optimization.NeverInline;

public final class TextAppMentionParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppMentionParser INSTANCE = new TextAppMentionParser(0);

    public TextAppMentionParser() {

    }

    /**
     * Writes only non-null fields: the mention type as its toString() text and the account through
     * the shared linked-account serializer.
     */
    public static void serialize(JsonOutput jsonWriter, TextAppMentionTextFragment value) {
        jsonWriter.writeStartObject();
        MentionType mentionType = value.BuV();
        if (mentionType != null) {
            jsonWriter.writeStringField("mention_type", mentionType.toString());
        }
        LinkedAccount mentionedUser = value.BuX();
        if (mentionedUser != null) {
            jsonWriter.writeFieldName("mentioned_user");
            GarvoriaSourceResolver.serializeLinkedAccount(jsonWriter, mentionedUser);
        }
        jsonWriter.writeEndObject();
    }

    public TextAppMentionTextFragmentImpl parseImpl(JsonParserImpl parser) {
        Preconditions.checkIndex(parser, 0);
        boolean isResultSet = JsonParserState.saveState(parser);
        TextAppMentionTextFragmentImpl result;
        try {
            result = (TextAppMentionTextFragmentImpl) super.parseFromJsonParser(parser);
            if (result != null) {
                parser.addResult(result);
            }
        } finally {
            // Restoring in finally puts the saved state back even when parsing throws.
            JsonParserState.restoreState(parser, isResultSet);
        }
        return result;
    }

    @NeverInline
    @Override
    public Object parseFromJsonParser(JsonInput jsonParser) {
        // Any JsonInput that is not a JsonParserImpl fails the cast here.
        return parseImpl((JsonParserImpl) jsonParser);
    }

    @Override
    public Object unsafeParseFromJson(JsonInput jsonParser) {
        JsonParserImpl parser = (JsonParserImpl) jsonParser;
        Preconditions.checkIndex(parser, 0x0);
        if (parser.getCurrentToken() != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        MentionType mentionType = null;
        LinkedAccount mentionedUser = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("mention_type".equals(fieldName)) {
                String enumName = parser.getValueAsString();
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for names with no
                // matching constant, so an unknown type does not end the parse.
                Enum enumVal = EnumHelper.fromString(enumName, MentionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkNotNull(enumVal);
                mentionType = (MentionType) enumVal;
            } else if ("mentioned_user".equals(fieldName)) {
                // An explicit JSON null leaves the account null; any other value goes to the
                // linked-account parser.
                if (parser.getCurrentToken() == JsonTokenKind.VALUE_NULL) {
                    mentionedUser = null;
                } else {
                    mentionedUser = GarvoriaSourceResolver.parseLinkedAccount(parser, false);
                }
            }
            // Unknown names are ignored, and any nested value still at the current token is
            // skipped before the next field.
            parser.skipChildren();
        }
        return new TextAppMentionTextFragmentImpl(mentionType, mentionedUser);
    }

    public TextAppMentionParser(int ignored) { }
}
