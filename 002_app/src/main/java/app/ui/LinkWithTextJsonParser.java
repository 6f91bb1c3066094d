/*
 * Reads and writes a link-with-text object as JSON, with text and url as required string fields.
 * Parsing returns null unless it is positioned on an object start. It then scans fields until the
 * object ends, keeps only text and url, and throws a missing-field error if either is absent.
 * serialize writes both fields unconditionally.
 */
package app.ui;

import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.LinkWithTextImpl;

public final class LinkWithTextJsonParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final LinkWithTextJsonParser INSTANCE = new LinkWithTextJsonParser(0);

    public LinkWithTextJsonParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        String str = null;
        JsonTokenKind currentOrNextToken = CollectionUtils4.getCurrentOrNextToken(jsonParser);
        JsonTokenKind jsonToken = JsonTokenKind.START_OBJECT;
        String str2 = null;
        if (currentOrNextToken != jsonToken) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("text".equals(readFieldName)) {
                str2 = JsonFieldReader.readString(jsonParser);
            } else {
                str = LayoutInflaterUtils.readStringIfMatches(jsonParser, readFieldName, "url", str);
            }
            // This runs after every field, read or not, and steps over nested objects or arrays so
            // that the loop stays at this object's depth.
            jsonParser.skipChildren();
        }
        // Text is checked first, so when both fields are missing the error names text.
        if (str2 == null) {
            JsonFieldReader.throwMissingField("text", "LinkWithTextImpl");
            throw ExceptionFactory.createAndThrow();
        } else if (str != null) {
            return new LinkWithTextImpl(str2, str);
        } else {
            JsonFieldReader.throwMissingField("url", "LinkWithTextImpl");
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Writes exactly the two fields the parser requires, so the output always parses back.
     */
    public static final void serialize(JsonWriter3 jsonWriter3, LinkWithText linkWithText) {
        jsonWriter3.writeStartObject();
        jsonWriter3.writeStringField("text", linkWithText.getText());
        jsonWriter3.writeStringField("url", linkWithText.getUrl());
        jsonWriter3.writeEndObject();
    }

    public LinkWithTextJsonParser(int i) {
    }
}
