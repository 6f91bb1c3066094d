/*
 * Parses a JSON object into a SnippetsOverlayElementImpl from its "element_id" and "element_type"
 * fields. Unlike the required-field parsers, it never throws for a missing field and passes null
 * instead. A value that is not an object is skipped and gives null.
 */
package app.ui;

import com.dalnera.api.schemas.SnippetsOverlayElementImpl;

public final class SnippetsOverlayElementParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final SnippetsOverlayElementParser INSTANCE = new SnippetsOverlayElementParser(0);

    public SnippetsOverlayElementParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        SnippetElementType elementType = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("element_id".equals(readFieldName)) {
                str = JsonFieldReader.readStringValue(jsonParser);
            } else if ("element_type".equals(readFieldName)) {
                // Text that matches no SnippetElementType becomes
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                elementType = (SnippetElementType) LayoutInflaterUtils.parseEnumOrDefault(jsonParser.nextText(), SnippetElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            // Fields other than the two known ones are skipped, together with any nested value.
            jsonParser.skipChildren();
        }
        // Either argument is null when its field was absent from the object.
        return new SnippetsOverlayElementImpl(elementType, str);
    }

    public SnippetsOverlayElementParser(int i) {
    }
}
