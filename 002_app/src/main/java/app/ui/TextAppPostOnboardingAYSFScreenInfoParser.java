/*
 * Reads a JSON object into a TextAppPostOnboardingAYSFScreenInfoImpl, and returns null after
 * skipping a non-object value. Fields are gathered in any order. After END_OBJECT,
 * recommendation_type, subtitle and title are required and a missing one makes the method throw,
 * while on_completion_url stays optional.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppPostOnboardingAYSFScreenInfoImpl;

import redex.$StoreFenceHelper;

public final class TextAppPostOnboardingAYSFScreenInfoParser extends BaseJsonParser implements JsonModelParser {
    public static final TextAppPostOnboardingAYSFScreenInfoParser INSTANCE = new TextAppPostOnboardingAYSFScreenInfoParser(0);

    public TextAppPostOnboardingAYSFScreenInfoParser() {
    }

    public TextAppPostOnboardingAYSFScreenInfoParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(TokenStreamParser jsonParser) throws ParseFailureException {
        if (SharedHelpers.firstToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        String str = null;
        String str2 = null;
        String str4 = null;
        RecommendationType recommendationType = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Nested hash comparisons pick the branch. recommendation_type also checks equals, and
            // the string branches give parseStringField the literal name; any other name only
            // reaches skipValue.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -2095148820) {
                if (hashCode != -2060497896) {
                    if (hashCode != 110371416) {
                        if (hashCode == 767620096 && readFieldName.equals("recommendation_type")) {
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback given to parseEnum
                            // for strings that RecommendationType does not know.
                            recommendationType = (RecommendationType) ValueHelpers.parseEnum(jsonParser.getStringValue(), RecommendationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                    } else {
                        str4 = BaseJsonParser.parseStringField(jsonParser, "title", readFieldName, str4);
                    }
                } else {
                    str = BaseJsonParser.parseStringField(jsonParser, "subtitle", readFieldName, str);
                }
            } else {
                str2 = BaseJsonParser.parseStringField(jsonParser, "on_completion_url", readFieldName, str2);
            }
            jsonParser.skipValue();
        }
        // The checks run in a fixed order, recommendation_type, then subtitle, then title, so only
        // the first missing field is reported: a payload lacking both subtitle and title fails
        // naming subtitle. Each throwMissingField call is followed by an explicit throw, so every
        // failure path ends in a throw statement.
        if (recommendationType == null) {
            JsonFieldReader.throwMissingField("recommendation_type", "TextAppPostOnboardingAYSFScreenInfoImpl");
            throw ExceptionFactory.createAndThrow();
        } else if (str != null) {
            if (str4 != null) {
                TextAppPostOnboardingAYSFScreenInfoImpl textAppPostOnboardingAYSFScreenInfoImpl = new TextAppPostOnboardingAYSFScreenInfoImpl("XDTTextAppPostOnboardingAYSFScreenInfo");
                // onCompletionUrl is the one field copied without a null check, so it may be null
                // on the result.
                textAppPostOnboardingAYSFScreenInfoImpl.onCompletionUrl = str2;
                textAppPostOnboardingAYSFScreenInfoImpl.recommendationType = recommendationType;
                textAppPostOnboardingAYSFScreenInfoImpl.subtitle = str;
                textAppPostOnboardingAYSFScreenInfoImpl.title = str4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return textAppPostOnboardingAYSFScreenInfoImpl;
            } else {
                JsonFieldReader.throwMissingField("title", "TextAppPostOnboardingAYSFScreenInfoImpl");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            JsonFieldReader.throwMissingField("subtitle", "TextAppPostOnboardingAYSFScreenInfoImpl");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
