/*
 * Parses a JSON object into a ShoppingIGFundedIncentiveBannerBottomsheetContentImpl that needs
 * both a "description" and a "name" string. A value that is not an object is skipped and yields
 * null, and if either field is absent the method throws instead of returning a partial object.
 */
package app.ui;

import com.dalnera.api.schemas.ShoppingIGFundedIncentiveBannerBottomsheetContentImpl;

import redex.$StoreFenceHelper;

public final class FundedIncentiveBannerBottomsheetContentParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final FundedIncentiveBannerBottomsheetContentParser INSTANCE = new FundedIncentiveBannerBottomsheetContentParser(0);

    public FundedIncentiveBannerBottomsheetContentParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        // The parser is not at an object start, so skipChildren steps over the whole value and
        // leaves the parser just past it.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String description = null;
        String name = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("description".equals(readFieldName)) {
                description = JsonFieldReader.readStringValue(jsonParser);
            } else {
                // Every field other than description goes to readNameField with the expected key
                // and the value found so far, and its return value replaces name.
                name = LayoutInflaterUtils.readNameField(jsonParser, readFieldName, "name", name);
            }
            // Skips any nested array or object left under the current field, so the next nextToken
            // call lands on the following field name or on END_OBJECT.
            jsonParser.skipChildren();
        }
        // Description is checked first, so when both fields are missing the error names
        // description.
        if (description != null) {
            if (name != null) {
                // The constructor key comes from string table entry 950 and does not depend on the
                // parsed JSON.
                String key = StringTable.lookupString(950);
                ShoppingIGFundedIncentiveBannerBottomsheetContentImpl content = new ShoppingIGFundedIncentiveBannerBottomsheetContentImpl(key);
                content.description = description;
                content.name = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return content;
            }
            JsonFieldReader.missingRequiredField("name", "ShoppingIGFundedIncentiveBannerBottomsheetContentImpl");
        } else {
            JsonFieldReader.missingRequiredField("description", "ShoppingIGFundedIncentiveBannerBottomsheetContentImpl");
        }
        // Both failing branches reach this throw after missingRequiredField has reported the
        // absent field.
        throw ExceptionFactory.createAndThrow();
    }

    public FundedIncentiveBannerBottomsheetContentParser(int i) {
    }
}
