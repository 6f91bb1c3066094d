/*
 * Reads a JSON object into IgLiveDimensionsImpl. A non-object token is skipped and yields null.
 * Otherwise each field is read until END_OBJECT, and both height and width must be present or the
 * method throws.
 */
package app.ui;

import com.dalnera.api.schemas.IgLiveDimensionsImpl;

public final class IgLiveDimensionsParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IgLiveDimensionsParser instance = new IgLiveDimensionsParser(0);

    public IgLiveDimensionsParser() {
    }

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) throws Rdx {
        Number doubleValue = null;
        Integer intValue = null;
        if (CollectionUtils4.currentToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        }

        while (jsonParser.A1W() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            if ("height".equals(fieldName)) {
                // height is read as a Number, so fractional JSON values are accepted here.
                doubleValue = ModelHelpers.readNumber(jsonParser);
            } else {
                // Every field other than height goes through this helper with "width" and the
                // current value, so other names are passed to the helper as well.
                intValue = AppUtils.readIntegerField(jsonParser, intValue, fieldName, "width");
            }
            // Skipping after each field moves the parser past any value the branches left unread.
            jsonParser.A0w();
        }

        // height is checked first, so when both are absent only height is reported.
        if (doubleValue == null) {
            JsonFieldReader.reportMissingField("height", "IgLiveDimensionsImpl");
            throw ExceptionFactory.createAndThrow();
        } else if (intValue == null) {
            JsonFieldReader.reportMissingField("width", "IgLiveDimensionsImpl");
            throw ExceptionFactory.createAndThrow();
        }
        // intValue truncates toward zero; a height of 720.9 becomes 720.
        return new IgLiveDimensionsImpl(doubleValue.intValue(), intValue.intValue());
    }

    public IgLiveDimensionsParser(int i) {
    }
}
