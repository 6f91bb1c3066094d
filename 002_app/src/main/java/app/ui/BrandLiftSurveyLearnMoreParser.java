/*
 * Turns a JSON object into a BrandLiftSurveyLearnMoreImpl with body, title and a nested
 * call-to-action, and returns null when the current token does not open an object. Fields are
 * picked out by String hash code, unknown ones are skipped, and call_to_action is handed to
 * BrandLiftSurveyCallToActionParser.
 */
package app.ui;

import com.dalnera.api.schemas.BrandLiftSurveyLearnMoreCallToActionImpl;
import com.dalnera.api.schemas.BrandLiftSurveyLearnMoreImpl;

import redex.$StoreFenceHelper;

public final class BrandLiftSurveyLearnMoreParser extends BaseJsonParser implements JsonParser3 {
    public static final BrandLiftSurveyLearnMoreParser INSTANCE = new BrandLiftSurveyLearnMoreParser(0);

    public BrandLiftSurveyLearnMoreParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // A non-object value is skipped with all its children and yields null rather than an
        // exception.
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        BrandLiftSurveyLearnMoreCallToActionImpl brandLiftSurveyCallToActionImpl = null;
        String str2 = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            int hashCode = fieldName.hashCode();
            // Fields are matched by hash first; only call_to_action is confirmed with equals here,
            // while the other two branches pass fieldName on to their readers.
            if (hashCode != -178465831) {
                if (hashCode != 3029410) {
                    if (hashCode == 110371416) {
                        str2 = JsonFieldReaders.readTitleOrDefault(jsonParser, fieldName, str2);
                    }
                } else {
                    str = BaseJsonParser.readStringField(jsonParser, "body", fieldName, str);
                }
            } else if (fieldName.equals("call_to_action")) {
                // An explicit JSON null leaves the call to action null instead of invoking the
                // nested parser.
                brandLiftSurveyCallToActionImpl = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null
                        : (BrandLiftSurveyLearnMoreCallToActionImpl) BrandLiftSurveyCallToActionParser.INSTANCE.parseFromJsonParser(jsonParser);
            }
            // Skips any nested value the branch did not consume, so the loop resumes at the next
            // field name.
            jsonParser.skipChildren();
        }
        BrandLiftSurveyLearnMoreImpl brandLiftSurveyLearnMoreImpl = new BrandLiftSurveyLearnMoreImpl("XDTBrandLiftSurveyLearnMore");
        brandLiftSurveyLearnMoreImpl.body = str;
        brandLiftSurveyLearnMoreImpl.callToAction = brandLiftSurveyCallToActionImpl;
        brandLiftSurveyLearnMoreImpl.title = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return brandLiftSurveyLearnMoreImpl;
    }

    public BrandLiftSurveyLearnMoreParser(int i) {
    }
}
