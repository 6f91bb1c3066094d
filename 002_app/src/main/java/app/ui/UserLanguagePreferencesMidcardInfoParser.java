/*
 * Reads one JSON object into an IGUserLanguagePreferencesMidcardInfoDictImpl with two strings,
 * languages_metadata and user_country; any other token yields null once its children are skipped.
 */
package app.ui;

import com.dalnera.api.schemas.IGUserLanguagePreferencesMidcardInfoDictImpl;

import X._2fs;

import redex.$StoreFenceHelper;

public final class UserLanguagePreferencesMidcardInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final UserLanguagePreferencesMidcardInfoParser INSTANCE = new UserLanguagePreferencesMidcardInfoParser(0);

    public UserLanguagePreferencesMidcardInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.readToken(jsonParser) == _2fs.START_OBJECT) {
            String str2 = null;
            String str3 = null;
            while (jsonParser.nextToken() != _2fs.END_OBJECT) {
                String readFieldName = JsonFieldReader.readFieldName(jsonParser);
                // languages_metadata is taken directly on each occurrence, so a repeated key keeps
                // the last value; every other name goes to ResultFactory.readStringOrKeep with
                // "user_country" and the current value, whose result replaces str3.
                if ("languages_metadata".equals(readFieldName)) {
                    str2 = JsonFieldReader.readStringValue(jsonParser);
                } else {
                    str3 = ResultFactory.readStringOrKeep(jsonParser, readFieldName, "user_country", str3);
                }
                jsonParser.skipChildren();
            }
            IGUserLanguagePreferencesMidcardInfoDictImpl iGUserLanguagePreferencesMidcardInfoDictImpl = new IGUserLanguagePreferencesMidcardInfoDictImpl("XDTIGUserLanguagePreferencesMidcardInfoDict");
            iGUserLanguagePreferencesMidcardInfoDictImpl.languagesMetadata = str2;
            iGUserLanguagePreferencesMidcardInfoDictImpl.userCountry = str3;
            // A volatile write after the field stores; under Java's memory model a thread that
            // later reads the same volatile sees those stores.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return iGUserLanguagePreferencesMidcardInfoDictImpl;
        }
        jsonParser.skipChildren();
        return null;
    }

    public UserLanguagePreferencesMidcardInfoParser(int i) {
    }
}
