/*
 * Streams one JSON object into a BaselTextInfo whose "text" field is required.
 */
package app.ui;

import X.Rdx;

import com.dalnera.api.schemas.BaselTextInfo;

import redex.$StoreFenceHelper;

public final class TextInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final TextInfoParser INSTANCE = new TextInfoParser(0);

    public TextInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws Rdx {
        // A non-object value is skipped and yields null rather than an error.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String text = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            text = ModelHelpers.getStringIfEqual(parser, JsonFieldReader.readFieldName(parser), "text", text);
            parser.skipChildren();
        }
        // With no "text" field, throwMissingField is called with the field and type names. The
        // throw after it ends the method on this path even if that call returns.
        if (text == null) {
            JsonFieldReader.throwMissingField("text", "BaselTextInfo");
            throw ExceptionFactory.createAndThrow();
        }
        BaselTextInfo baselTextInfo = new BaselTextInfo("XDTBaseTextInfo");
        baselTextInfo.text = text;
        // The volatile write publishes the text store to threads that later read that volatile
        // field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselTextInfo;
    }

    public TextInfoParser(int i) {
    }
}
