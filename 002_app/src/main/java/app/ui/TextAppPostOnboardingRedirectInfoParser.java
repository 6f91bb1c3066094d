/*
 * Reads a JSON object into a TextAppPostOnboardingRedirectInfoImpl whose single field,
 * redirect_url, is required; a non-object value is skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPostOnboardingRedirectInfoImpl;

import redex.$StoreFenceHelper;

public final class TextAppPostOnboardingRedirectInfoParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPostOnboardingRedirectInfoParser INSTANCE = new TextAppPostOnboardingRedirectInfoParser(0);

    public TextAppPostOnboardingRedirectInfoParser() {
    }

    public TextAppPostOnboardingRedirectInfoParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) throws ParseFailureException {
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        String str = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            // Every field name, matching or not, goes through ModelHelpers.getStringIfEqual with
            // the current value, and skipValue follows each one.
            str = ModelHelpers.getStringIfEqual(jsonParser, JsonFieldReader.readFieldName(jsonParser), "redirect_url", str);
            jsonParser.skipValue();
        }
        // When redirect_url never appears, str is still null here, and the method reports the
        // missing field and throws rather than returning a model.
        if (str != null) {
            TextAppPostOnboardingRedirectInfoImpl textAppPostOnboardingRedirectInfoImpl = new TextAppPostOnboardingRedirectInfoImpl("XDTTextAppPostOnboardingRedirectInfo");
            textAppPostOnboardingRedirectInfoImpl.redirectUrl = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return textAppPostOnboardingRedirectInfoImpl;
        }
        JsonFieldReader.throwMissingField("redirect_url", "TextAppPostOnboardingRedirectInfoImpl");
        throw ExceptionFactory.createAndThrow();
    }
}
